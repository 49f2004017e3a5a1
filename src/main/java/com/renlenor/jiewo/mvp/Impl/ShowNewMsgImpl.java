/*
 * Fetches one page of messages of a single type, sending the enum's name() with page and size as
 * strings, and reads the reply as a NewMsgBean. The caller's mode is forwarded, and the tag is
 * empty.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.NewMsgBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IShowNewMsgBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ShowNewMsgImpl implements IShowNewMsgBiz {
    @Override
    public void getNewMsg(Context context, INetWorkCallBack iNetWorkCallBack, ENewMsgType msgType, OkhttpUtil.GetUrlMode modle, String page, String size) {
        // msgType goes out by name: NORMAL, NOTICE or ATC.
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgType", msgType.name());
        params.put("page", page);
        params.put("size", size);
        // ReadNewsMsgImpl sends the type in this same name() form when it marks a message read.
        OkhttpUtil.postGetClass(context, ConstantsUrls.NewMsgUrl, params, NewMsgBean.class, modle,
                iNetWorkCallBack, "");
    }
}
