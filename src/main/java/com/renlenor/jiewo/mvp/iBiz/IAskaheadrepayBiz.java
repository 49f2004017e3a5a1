package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAskaheadrepayBiz {
    /**
     * Amounts and cycleNo are Strings, and the caller chooses the tag.
     */
    void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String userId, String loanId, String
            repayInttAmt, String cycleNo, String aheadAmt, String tag);
}
