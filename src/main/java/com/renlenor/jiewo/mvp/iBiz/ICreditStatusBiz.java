/*
 * Declares a credit-status query where the caller picks the URL mode.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ICreditStatusBiz {
    void getCreditStatus(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode getUrlMode);
}
