/*
 * Declares one paged lookup taking page and size as strings, a userId, a GetUrlMode and a urlId
 * tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 获取分享人
 */
public interface ISharePersonsBiz {
    void getSharePersons(Context context, INetWorkCallBack iNetWorkCallBack, String page, String size, String userId, OkhttpUtil.GetUrlMode modle, String urlId);
}
