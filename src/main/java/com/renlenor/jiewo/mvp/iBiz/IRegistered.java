package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRegistered {
    /**
     * The SMS code and password go with the mobile, login term and invite code.
     */
    void toRegistered(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            jhVer, String loginTerm, String inviteCode, String smsCode, String mobile, String password,
                      String bankCard, String tag);

    /**
     * tempID and tag are passed as given.
     */
    void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String tempID,
                  String mobile, String tag);

    /**
     * It checks mobile, and tag is passed as given.
     */
    void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            jhVer, String mobile, String tag);
}
