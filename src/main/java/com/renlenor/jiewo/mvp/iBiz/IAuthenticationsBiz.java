package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IAuthenticationsBiz {
    /**
     * The first two methods take mobileDup and the third takes cardholderIdNum instead. All three
     * share userId and bankCard.
     */
    void getPhonePwd(Context context, INetWorkCallBack callBack, String userId, String bankCard, String mobileDup);

    void getPhoneSmnPwd(Context context, INetWorkCallBack callBack, String userId, String bankCard, String mobileDup);

    void getChaXunPwd(Context context, INetWorkCallBack callBack, String userId, String bankCard, String cardholderIdNum);
}
