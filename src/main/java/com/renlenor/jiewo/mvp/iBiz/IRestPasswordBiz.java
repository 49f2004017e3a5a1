/*
 * Declares a password reset by mobile number: besides the new password it takes a verify code,
 * jhVer, a caller-chosen URL mode and a tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRestPasswordBiz {


    /**
     * 重置密码
     *
     * @param netWorkCallBack
     * @param mobile
     * @param password
     */
    void restPassword(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String jhVer
            , String mobile, String password, String verifyCode, String tag);
}
