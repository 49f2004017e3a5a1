package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAskaheadrepayBiz {
    /**
     * repayMoney is a String, and the caller chooses the tag.
     */
    void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String bankCardId, String repayMoney, String
            taskId, String userId, String tag, String transId);
}
