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
            phone, String password, String passwordAgain, String invitationCode, String name, String iDCardNumber,
                             String bankCard, String mobile) {
        // The caller passes (jhVer, loginTerm, plainNum, smnNum, mob, pwd, "", tag); the empty value is not sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", phone);
        params.put("loginTerm", password);
        params.put("plainNum", passwordAgain);
        params.put("smnNum", invitationCode);
        params.put("mob", name);
        params.put("pwd", iDCardNumber);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RegisteredUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, mobile);
    }

    @Override
    public void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String phone,
                         String purpose, String type) {
        // The caller passes (tempID, mob, tag).
        HashMap<String, Object> params = new HashMap<>();
        params.put("tempID", phone);
        params.put("mob", purpose);
        OkhttpUtil.postGetClass(context, ConstantsUrls.SendCodeUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, type);
    }

    @Override
    public void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            phone, String code, String type) {
        // The caller passes (jhVer, mob, tag): the same check as MoberVerImpl.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", phone);
        params.put("mob", code);
        OkhttpUtil.postGetClass(context, ConstantsUrls.MobileVerUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, type);
    }
}
