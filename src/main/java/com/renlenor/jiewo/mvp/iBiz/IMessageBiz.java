/*
 * Declares a paged message-list query: page and limit are strings, and the caller picks the URL
 * mode.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public interface IMessageBiz {
    void getMessageLists(Context context, INetWorkCallBack callBack, String userId, String page, String limit,
                         OkhttpUtil.GetUrlMode getUrlMode);
}
