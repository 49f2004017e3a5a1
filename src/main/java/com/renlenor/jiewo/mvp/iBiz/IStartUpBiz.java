/*
 * Declares a single request that needs only a context and a callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 首页接口
 */
public interface IStartUpBiz {
    void getIndexDatas(Context context, INetWorkCallBack iNetWorkCallBack);
}
