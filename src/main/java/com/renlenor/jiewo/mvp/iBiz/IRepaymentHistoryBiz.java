package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IRepaymentHistoryBiz {
    /**
     * tag is a String, and the caller picks the URL mode.
     */
    void getRepaymentHistory(Context context, INetWorkCallBack callBack, String userId, String tag, OkhttpUtil
            .GetUrlMode getUrlMode);
}
