package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IChannelsBiz {
    /**
     * The caller picks the page, the URL mode and the tag.
     */
    void getChannels(Context context, INetWorkCallBack callBack, String pageNum, String pageSize, OkhttpUtil
            .GetUrlMode getUrlMode
            , String tag);
}
