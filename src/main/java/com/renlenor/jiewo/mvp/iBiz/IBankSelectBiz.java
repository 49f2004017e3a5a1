package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankSelectBiz {
    /**
     * tag is passed as given along with userId, and the result comes via callBack.
     */
    void getBankSelect(Context context, INetWorkCallBack callBack, String userId, String tag);
}
