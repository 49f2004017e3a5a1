package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * The result arrives through netWorkCallBack, and nothing is returned directly.
 */
public interface IGetIDCardInfoBiz {
    /**
     * 获取身份证号
     *
     * @param context
     * @param netWorkCallBack
     * @param userId
     */
    void getIDInfo(Context context, INetWorkCallBack netWorkCallBack, String userId);
}
