/*
 * Declares reading one message by msgId, typed by IShowNewMsgBiz.ENewMsgType.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReadNewsMsgBiz {
    void readMsg(Context context, INetWorkCallBack callBack, String msgId, IShowNewMsgBiz.ENewMsgType type);
}
