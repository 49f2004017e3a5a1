package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud2Biz {
    /**
     * It has the same method name as IAntiFraud1Biz, but also takes tongDunId.
     */
    void postAntFraudOne(Context context, INetWorkCallBack callBack, String tongDunId, String userId, String tag);
}
