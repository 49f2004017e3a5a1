package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IRecoresBiz {
    /**
     * Only channelId is sent, and the outcome is reported through callBack.
     */
    void postRecores(Context context, INetWorkCallBack callBack, String channelId);

}
