package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardInfoBiz {
    /**
     * It takes both bankId and bankCard, and the reply comes through callBack.
     */
    void getBinkInfo(Context context, INetWorkCallBack callBack, String userId, String bankId, String bankCard);

}
