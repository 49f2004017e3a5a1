package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBorrowingMoneyBiz {
    /**
     * amount and period are Strings, so callers pass them already formatted as text.
     */
    void postBorrowing(Context context, INetWorkCallBack callBack, String userId, String amount, String period);

}
