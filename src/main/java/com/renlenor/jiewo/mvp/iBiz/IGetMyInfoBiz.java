/*
 * Declares the personal-info query for one userId, answered via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IGetMyInfoBiz {
    void getMyInfos(Context context, INetWorkCallBack callBack, String userId);
}
