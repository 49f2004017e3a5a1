/*
 * Declares paged lookups with page and size passed as strings. The two getTransRecord overloads
 * differ only by a trailing name, and getTransDetail narrows the lookup to one outTradeNo; none of
 * the three takes a urlId tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 交易记录接口
 */

public interface ITransRecordBiz {
    void getTransRecord(Context context, INetWorkCallBack iNetWorkCallBack,String page, String size, String UserID, OkhttpUtil.GetUrlMode modle);

    void getTransRecord(Context context, INetWorkCallBack iNetWorkCallBack, String page, String size, String userId, OkhttpUtil.GetUrlMode modle, String name);

    void getTransDetail(Context context, INetWorkCallBack iNetWorkCallBack,String page, String size, String userId, String outTradeNo, OkhttpUtil.GetUrlMode modle);
}
