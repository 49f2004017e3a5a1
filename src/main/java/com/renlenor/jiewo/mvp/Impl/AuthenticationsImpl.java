/*
 * Sends each of the three phone-authentication secrets to its own endpoint, paired with the
 * userId, and reads every reply as a StatusBean. The three methods share one shape: build a fresh
 * two-entry map, post it in NORMAL mode, and return the caller's tag unchanged. No state is kept
 * between calls, so the caller is the one that keeps the steps in order.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IAuthenticationsBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 手机认证三步：服务密码、短信验证码、查询密码。结果都以结果码经 onError 回来。
 */
public class AuthenticationsImpl implements IAuthenticationsBiz {
    @Override
    public void getPhonePwd(Context context, INetWorkCallBack callBack, String servicePwd, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("servicePwd", servicePwd);
        params.put("userId", userId);
        // The tag is passed through as given, so one callback can tell the three steps apart only
        // if the caller gives each a different tag.
        OkhttpUtil.postGetClass(context, ConstantsUrls.PhoneServicePwdUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String captcha, String userId, String tag) {
        // (captcha, userId, tag)
        HashMap<String, Object> params = new HashMap<>();
        params.put("captcha", captcha);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PhoneCaptchaUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void getChaXunPwd(Context context, INetWorkCallBack callBack, String queryPwd, String userId, String tag) {
        // (queryPwd, userId, tag)
        HashMap<String, Object> params = new HashMap<>();
        params.put("queryPwd", queryPwd);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PhoneQueryPwdUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
