package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRestPasswordBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RestPasswordImpl implements IRestPasswordBiz {
    @Override
    public void restPassword(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String mobile
            , String password, String verifyCode, String idCardNumber, String type) {
        // ResetPasswordPresenter passes (jhVer, mob, pwd, verCode, tag).
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", mobile);
        params.put("mob", password);
        params.put("pwd", verifyCode);
        params.put("verCode", idCardNumber);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ResetPasswordUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, type);
    }
}
