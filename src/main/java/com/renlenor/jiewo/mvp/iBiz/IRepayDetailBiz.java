package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepayDetailBiz {
    /**
     * The detail is keyed by loanId and cycleNo together with userId.
     */
    void getRepayDetail(Context context, INetWorkCallBack callBack, String userId, String loanId, String cycleNo);
}
