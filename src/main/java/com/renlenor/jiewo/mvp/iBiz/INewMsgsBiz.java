/*
 * Declares two calls, a paged getNewMsgs fetch and an argument-free readMsgs, both answered via
 * callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface INewMsgsBiz {
    void getNewMsgs(Context context, INetWorkCallBack callBack, String page);

    void readMsgs(Context context, INetWorkCallBack callBack);
}
