package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInformationAuthenticationBiz {
    /**
     * All five methods take the same arguments, userId, name and idCard, so only the method chosen
     * differs.
     */
    void getTaoBao(Context context, INetWorkCallBack callBack, String userId, String name, String idCard);

    void getJingDong(Context context, INetWorkCallBack callBack, String userId, String name, String idCard);

    void getPayCheck(Context context, INetWorkCallBack callBack, String userId, String name, String idCard);

    void getFund(Context context, INetWorkCallBack callBack, String userId, String name, String idCard);

    void getCreditCard(Context context, INetWorkCallBack callBack, String userId, String name, String idCard);
}
