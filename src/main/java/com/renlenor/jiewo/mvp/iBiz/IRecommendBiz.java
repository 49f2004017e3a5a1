package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * The caller picks the URL mode and the tag, and the result arrives through callBack.
 */
public interface IRecommendBiz {
    /**
     * 推荐下载接口
     * @param context
     * @param callBack
     * @param getUrlMode
     * @param number
     * @param size
     */
    void getRecommend(Context context, INetWorkCallBack callBack,OkhttpUtil.GetUrlMode getUrlMode,String number,String size);
}
