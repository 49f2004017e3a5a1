package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRegistered {
    /**
     * password and passwordAgain are separate arguments, alongside identity and bank fields.
     */
    void toRegistered(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            phone, String password, String passwordAgain, String invitationCode, String name, String iDCardNumber,
                      String bankCard, String mobile);

    /**
     * purpose and type are passed as given.
     */
    void sendCode(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String phone,
                  String purpose, String type);

    /**
     * It checks phone against code, and type is passed as given.
     */
    void toVerifyPhoneNumber(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack netWorkCallBack, String
            phone, String code, String type);
}
