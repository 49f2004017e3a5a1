package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMoberVerBiz {

    /**
     * It has the same parameter list as ILoginBiz.login: mobile, password and from.
     */
    void toMoberVer(Context mContext, OkhttpUtil.GetUrlMode getUrl, INetWorkCallBack callBack, String mobile, String
            password, String from);

}
