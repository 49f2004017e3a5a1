/*
 * Logs in by posting mobile and password to LoginUrl with the caller's GetUrlMode and tag, and
 * reads the reply as a StatusBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ILoginBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 登录：回复体是纯值，经 onError(200, str, ...) 回来。
 */
public class LoginImpl implements ILoginBiz {
    @Override
    public void login(Context mContext, OkhttpUtil.GetUrlMode getUrl, INetWorkCallBack callBack, String mobile, String
            password, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", password);
        // No userId is sent; the mobile and password alone are posted.
        OkhttpUtil.postGetClass(mContext, ConstantsUrls.LoginUrl, params, StatusBean.class, getUrl, callBack, tag);
    }
}
