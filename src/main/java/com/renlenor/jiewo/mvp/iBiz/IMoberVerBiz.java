package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMoberVerBiz {

    /**
     * It takes jhVer and mobile, and the caller chooses the tag.
     */
    void toMoberVer(Context mContext, OkhttpUtil.GetUrlMode getUrl, INetWorkCallBack callBack, String jhVer, String
            mobile, String tag);

}
