/*
 * Declares a paged message fetch whose ENewMsgType picks NORMAL, NOTICE or ATC, with page and size
 * passed as strings.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 消息回显，公告和一条文字推送，人工审核消息等
 */
public interface IShowNewMsgBiz {
    void getNewMsg(Context context, INetWorkCallBack iNetWorkCallBack, ENewMsgType msgType, OkhttpUtil.GetUrlMode modle, String page, String size);

    enum ENewMsgType {
        NORMAL, NOTICE, ATC;
    }
}
