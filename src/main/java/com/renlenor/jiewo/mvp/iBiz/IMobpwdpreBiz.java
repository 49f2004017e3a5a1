package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * It sends mobile with userId, and the result comes back through callBack.
 */
public interface IMobpwdpreBiz {
    /**
     * 修改手机号码
     *
     * @param context
     * @param callBack
     * @param userId
     * @param mobile
     */
    void modpwdpre(Context context, INetWorkCallBack callBack, String userId, String mobile);
}
