package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInformationAuthenticationBiz {
    /**
     * All five methods take the same arguments, moxieTaskId, taskId and tag, so only the method chosen
     * differs.
     */
    void getTaoBao(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag);

    void getJingDong(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag);

    void getPayCheck(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag);

    void getFund(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag);

    void getCreditCard(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag);
}
