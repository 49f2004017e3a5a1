package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBindCardBiz {
    /**
     * There are two overloads: one takes an account number, the other takes bank details and bluBanCode.
     */
    void toBindCard(Context context, INetWorkCallBack callBack, String accNo, String tag);

    void toBindCard(Context context, INetWorkCallBack callBack, String userId, String bankId, String bankCard, String
            bluBanCode);
}
