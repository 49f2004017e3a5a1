package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 * 提交applist
 *
 */
public interface ISubmitappBiz {

    /**
     * Uploads the mobile data string together with the app's version code and name.
     */
    void submitApp(Context context, INetWorkCallBack iNetWorkCallBack, String mobileData, String versionCode, String versionName, String urlId);
}
