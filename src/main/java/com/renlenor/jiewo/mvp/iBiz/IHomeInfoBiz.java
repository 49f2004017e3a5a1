/*
 * Declares one request that needs only a Context and a callBack to receive its reply.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IHomeInfoBiz {
    /**
     * 获取首页的信息
     *
     * @param context
     * @param callBack
     */
    void getHomeInfo(Context context, INetWorkCallBack callBack);
}
