/*
 * Declares an argument-free audio fetch whose result arrives through callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAudioPlayBiz {
    void getAudio(Context context, INetWorkCallBack callBack);
}
