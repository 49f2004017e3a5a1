package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IOneRepay {
    /**
     * repayMoney is a String, sent with the bank card, bank code and mobile.
     */
    void postOneRepay(Context context, INetWorkCallBack callBack, String userId, String loanId, String repayMoney, String
            bankCard, String bankCode, String mobile, String tag);
}
