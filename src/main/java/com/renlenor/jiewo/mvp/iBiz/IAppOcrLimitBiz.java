/*
 * Declares the OCR-limit request for one user, answered through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAppOcrLimitBiz {
    void appOcrLimit(Context context, INetWorkCallBack callBack, String userId);
}
