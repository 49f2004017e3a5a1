/*
 * Fetches one page of channels, sending pageNum and pageSize as the strings given, and reads the
 * reply as a ChannelsBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.ChannelsBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IChannelsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ChannelsImpl implements IChannelsBiz {
    @Override
    public void getChannels(Context context, INetWorkCallBack callBack, String pageNum, String pageSize, OkhttpUtil
            .GetUrlMode getUrlMode
            , String tag) {
        // The presenters pass the tag "-1".
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The caller's GetUrlMode is forwarded instead of a fixed NORMAL, so the caller picks the
        // mode for each page request.
        OkhttpUtil.postGetClass(context, ConstantsUrls.ChannelsUrl, params, ChannelsBean.class, getUrlMode,
                callBack, tag);
    }
}
