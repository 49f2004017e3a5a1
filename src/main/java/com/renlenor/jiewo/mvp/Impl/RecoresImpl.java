/*
 * Records a channel visit by posting the channelId to ChannelRecordUrl in NORMAL mode with an
 * empty tag, and reads the reply as a StatusBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRecoresBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 记录用户点开了哪个渠道。
 */
public class RecoresImpl implements IRecoresBiz {
    @Override
    public void postRecores(Context context, INetWorkCallBack callBack, String channelId) {
        // ChannelAdapter passes the channel id.
        HashMap<String, Object> params = new HashMap<>();
        // The id goes out as the string given, and no userId is added.
        params.put("channelId", channelId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ChannelRecordUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
