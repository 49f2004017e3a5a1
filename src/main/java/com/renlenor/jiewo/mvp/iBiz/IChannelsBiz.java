package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IChannelsBiz {
    /**
     * The caller picks both the URL mode and the tag.
     */
    void getChannels(Context context, INetWorkCallBack callBack, String userId, String type, OkhttpUtil
            .GetUrlMode getUrlMode
            , String tag);
}
