/*
 * Marks a message read by posting its msgId and its type. The type is sent as the name() of the
 * IShowNewMsgBiz.ENewMsgType constant, so renaming a constant changes what the server receives.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IReadNewsMsgBiz;
import com.renlenor.jiewo.mvp.iBiz.IShowNewMsgBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ReadNewsMsgImpl implements IReadNewsMsgBiz {
    @Override
    public void readMsg(Context context, INetWorkCallBack callBack, String msgId, IShowNewMsgBiz.ENewMsgType type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("msgId", msgId);
        params.put("msgType", type.name());
        // The tag is empty, and the reply is read as a StatusBean.
        OkhttpUtil.postGetClass(context, ConstantsUrls.ReadNewsUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
