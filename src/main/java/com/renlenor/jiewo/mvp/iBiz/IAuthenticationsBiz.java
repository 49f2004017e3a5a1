package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuthenticationsBiz {
    /**
     * The first two methods take the service password and the SMS captcha; the third takes the query
     * password instead. All three share userId and tag.
     */
    void getPhonePwd(Context context, INetWorkCallBack callBack, String servicePwd, String userId, String tag);

    void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String captcha, String userId, String tag);

    void getChaXunPwd(Context context, INetWorkCallBack callBack, String queryPwd, String userId, String tag);
}
