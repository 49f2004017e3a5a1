/*
 * Declares getVisionCode, which takes only a context and a callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 * 获取版本，更新APK
 */
public interface IUpdateAPKBiz  {
    void getVisionCode(Context context, INetWorkCallBack callBack);
}
