package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepaymentpreBiz {
    /**
     * It takes both tag and bankCardId, and periodNum comes before taskId.
     */
    void toRepaymentpre(Context context, INetWorkCallBack callBack, String periodNum, String taskId, String
            userId, String tag, String bankCardId);

}
