package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IOneRepay {
    /**
     * repayMoney is a String, sent with the bank card, period, task and user ids.
     */
    void postOneRepay(Context context, INetWorkCallBack callBack, String bankCardId, String periodNum, String repayMoney, String
            taskId, String userId, String tag, String transId);
}
