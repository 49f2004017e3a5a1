/*
 * Sends the second anti-fraud request with both the tongDunId and the user id, through the same
 * OkhttpUtil.postGetClass call as AntiFraud1Impl but to AntiFraud2Url.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IAntiFraud2Biz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class AntiFraud2Impl implements IAntiFraud2Biz {
    @Override
    public void postAntFraudOne(Context context, INetWorkCallBack callBack, String tongDunId, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tongDunId", tongDunId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AntiFraud2Url, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
