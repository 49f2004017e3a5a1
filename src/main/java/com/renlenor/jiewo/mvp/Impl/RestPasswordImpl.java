/*
 * Resets a password by posting jhVer, the number under "mob", the new password under "pwd" and the
 * verification code under "verCode". It uses the caller's mode and tag and reads the reply as a
 * StatusBean.
 */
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
    public void restPassword(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String jhVer
            , String mobile, String password, String verifyCode, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("mob", mobile);
        params.put("pwd", password);
        // The code key here is "verCode", not the "smnNum" that registration uses.
        params.put("verCode", verifyCode);
        OkhttpUtil.postGetClass(context, ConstantsUrls.ResetPasswordUrl, params, StatusBean.class, getUrlMode,
                netWorkCallBack, tag);
    }
}
