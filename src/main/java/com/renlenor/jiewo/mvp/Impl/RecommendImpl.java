/*
 * Fetches one page of recommendations, sending the page under "number" and its size under "size"
 * with the caller's GetUrlMode, and reads the reply as a RecommendBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RecommendBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRecommendBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RecommendImpl implements IRecommendBiz {
    @Override
    public void getRecommend(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode getUrlMode, String number, String size) {
        // RecommendPresenter passes the page number and the page size here, no tag.
        HashMap<String, Object> params = new HashMap<>();
        params.put("number", number);
        params.put("size", size);
        // Because the tag is empty, a shared callback has to recognise this reply by its
        // RecommendBean class.
        OkhttpUtil.postGetClass(context, ConstantsUrls.RecommendUrl, params, RecommendBean.class, getUrlMode,
                callBack, "");
    }
}
