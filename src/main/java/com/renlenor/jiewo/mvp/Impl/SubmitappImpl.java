/*
 * Submits a loan application by posting userId, loanUse and loanPeriod in NORMAL mode with the
 * caller's tag, and reads the reply as a StatusBean.
 */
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
    public void submitApp(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String tag, String loanUse, String loanPeriod) {
        // The tag comes second, before the loan use and period.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("loanUse", loanUse);
        // The period is a string sent as given, with no range check here, so the caller must pass
        // a value the server accepts.
        params.put("loanPeriod", loanPeriod);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SubmitAppUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, tag);
    }
}
