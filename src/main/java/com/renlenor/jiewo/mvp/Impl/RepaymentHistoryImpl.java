/*
 * Fetches the user's repayment history by posting only the userId, and reads the reply as a
 * RepaymentHistoryBean. Unlike most calls here, the GetUrlMode comes from the caller and is the
 * last parameter.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentHistoryBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRepaymentHistoryBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentHistoryImpl implements IRepaymentHistoryBiz {
    @Override
    public void getRepaymentHistory(Context context, INetWorkCallBack callBack, String userId, String tag, OkhttpUtil
            .GetUrlMode getUrlMode) {
        // RepaymentHistoryPresenter passes an empty tag.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepaymentHistoryUrl, params, RepaymentHistoryBean.class,
                getUrlMode, callBack, tag);
    }
}
