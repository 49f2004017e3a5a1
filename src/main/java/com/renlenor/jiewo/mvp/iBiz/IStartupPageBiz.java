/*
 * Declares startupPage, which takes just a context and a callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 * 获取开机启动页
 */
public interface IStartupPageBiz {
    void startupPage(Context context, INetWorkCallBack callBack);
}
