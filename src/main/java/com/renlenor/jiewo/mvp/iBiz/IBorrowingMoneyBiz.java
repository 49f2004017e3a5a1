package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBorrowingMoneyBiz {
    /**
     * bankCardId and userId are Strings, and the caller chooses the tag.
     */
    void postBorrowing(Context context, INetWorkCallBack callBack, String bankCardId, String userId, String tag);

}
