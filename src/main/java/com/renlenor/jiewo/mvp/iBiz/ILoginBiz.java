package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface ILoginBiz {
    /**
     * tag is passed as given, and the caller picks the URL mode.
     */
    void login(Context mContext, OkhttpUtil.GetUrlMode getUrl, INetWorkCallBack callBack, String mobile, String
            password, String tag);

}
