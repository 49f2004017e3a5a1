/*
 * Declares two calls, each tagged by urlId: a paged list selected by a page string, and a lookup
 * by smallId and userId.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 获取分享列表
 */
public interface ISharesListsBiz {
    void getShareLists(Context context, INetWorkCallBack iNetWorkCallBack,String page, String urlId);

    void getShareWebView(Context context, INetWorkCallBack iNetWorkCallBack, String smallId, String userId, String urlId);
}
