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
    public void postAntFraudOne(Context context, INetWorkCallBack callBack, String userId, String appCateg, String isApproval) {
        // Callers pass (tongDunId, userId, tag).
        HashMap<String, Object> params = new HashMap<>();
        params.put("tongDunId", userId);
        params.put("userId", appCateg);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AntiFraud2Url, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, isApproval);
    }
}
