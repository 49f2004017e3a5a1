package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ISubmitappBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提交借款申请（用途、期数）。
 */
public class SubmitappImpl implements ISubmitappBiz {
    @Override
    public void submitApp(Context context, INetWorkCallBack iNetWorkCallBack, String mobileData, String versionCode, String versionName, String urlId) {
        // IndexFragmentPresenter passes (userId, "55", loan use, loan period): the tag comes second.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", mobileData);
        params.put("loanUse", versionName);
        params.put("loanPeriod", urlId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitAppUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, versionCode);
    }
}
