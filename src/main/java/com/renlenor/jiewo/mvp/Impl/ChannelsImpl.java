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
    public void getChannels(Context context, INetWorkCallBack callBack, String userId, String type, OkhttpUtil
            .GetUrlMode getUrlMode
            , String tag) {
        // The presenters pass (pageNum, pageSize, mode, "-1").
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", userId);
        params.put("pageSize", type);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ChannelsUrl, params, ChannelsBean.class, getUrlMode,
                callBack, tag);
    }
}
