/*
 * Checks a mobile number by posting jhVer and the number under the short key "mob". The reply is
 * read as a StatusBean, and the mode and tag come from the caller. RegisteredImpl sends the same
 * pair to the same URL.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IMoberVerBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 手机号校验：200 表示新号码，500 表示号码已注册。
 */
public class MoberVerImpl implements IMoberVerBiz {
    @Override
    public void toMoberVer(Context mContext, OkhttpUtil.GetUrlMode getUrl, INetWorkCallBack callBack, String jhVer, String
            mobile, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("mob", mobile);
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.MobileVerUrl, params, StatusBean.class, getUrl, callBack, tag);
    }
}
