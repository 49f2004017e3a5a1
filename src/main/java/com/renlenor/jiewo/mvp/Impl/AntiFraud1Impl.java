/*
 * Sends the first anti-fraud request by putting the user id in a map and passing it to
 * OkhttpUtil.postGetClass with AntiFraud1Url, StatusBean.class as the reply type, NORMAL mode, and
 * the caller's callback and tag.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IAntiFraud1Biz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraud1Impl implements IAntiFraud1Biz {
    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // The callback and tag go through unchanged, and this class keeps no state between calls.
        OkhttpUtil.postGetClass(context, ConstantsUrls.AntiFraud1Url, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
