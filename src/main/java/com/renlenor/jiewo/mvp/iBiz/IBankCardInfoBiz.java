package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardInfoBiz {
    /**
     * It takes jhVer and userId, and the reply comes through callBack.
     */
    void getBinkInfo(Context context, INetWorkCallBack callBack, String jhVer, String userId, String tag);

}
