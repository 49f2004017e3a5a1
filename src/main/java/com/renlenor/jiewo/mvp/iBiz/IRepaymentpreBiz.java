package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepaymentpreBiz {
    /**
     * It takes both pageTag and tag, and amountAvailable comes before userId.
     */
    void toRepaymentpre(Context context, INetWorkCallBack callBack, String amountAvailable, String userId, String
            loanType, String pageTag, String tag);

}
