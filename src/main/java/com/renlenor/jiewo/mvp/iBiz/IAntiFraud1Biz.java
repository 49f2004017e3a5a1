/*
 * Declares an anti-fraud request taking userId and a caller-chosen tag, answered via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAntiFraud1Biz {
    void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String tag);
}
