/*
 * Wraps three posts of the sign-up flow. Each reads its reply as a StatusBean and passes the
 * caller's GetUrlMode and tag through unchanged. Registration and the number check both send jhVer
 * and the number under "mob", while code sending posts a tempID with the number. The keys the
 * server expects are short and differ from the parameter names, so the put calls below are where
 * the two are matched.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRegistered;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 注册、手机号校验、发送验证码；RegisteredPresenter 依次传入 tag "0"、"1"、"2"。
 */
public class RegisteredImpl implements IRegistered {
    @Override
    public void toRegistered(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            jhVer, String loginTerm, String inviteCode, String smsCode, String mobile, String password,
                             String bankCard, String tag) {
        // The caller passes an empty bankCard, which is not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("loginTerm", loginTerm);
        // The invite code goes out as "plainNum" and the SMS code as "smnNum".
        params.put("plainNum", inviteCode);
        params.put("smnNum", smsCode);
        params.put("mob", mobile);
        // The password goes under "pwd", the same key RestPasswordImpl uses.
        params.put("pwd", password);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RegisteredUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, tag);
    }

    @Override
    public void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String tempID,
                         String mobile, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        // tempID is sent exactly as the caller gives it.
        params.put("tempID", tempID);
        params.put("mob", mobile);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SendCodeUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, tag);
    }

    @Override
    public void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            jhVer, String mobile, String tag) {
        // The same check as MoberVerImpl.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("mob", mobile);
        // This uses the same URL and keys as MoberVerImpl, so a change to one should be made to
        // both.
        OkhttpUtil.postGetClass(context, ConstantsUrls.MobileVerUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, tag);
    }
}
