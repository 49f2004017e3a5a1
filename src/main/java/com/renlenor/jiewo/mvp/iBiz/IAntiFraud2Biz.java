package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud2Biz {
    /**
     * It has the same method name as IAntiFraud1Biz, but takes appCateg and isApproval instead of
     * name.
     */
    void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String appCateg, String isApproval);
}
