package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRepayDetailBiz {
    /**
     * The detail is keyed by taskId together with userId.
     */
    void getRepayDetail(Context context, INetWorkCallBack callBack, String taskId, String userId, String tag);
}
