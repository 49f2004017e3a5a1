/*
 * Declares one post carrying bodyDatas, smallId, userId, a title and a list of Base64File items,
 * tagged by urlId.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import com.renlenor.jiewo.bean.Base64File;

import java.util.List;

import utils.INetWorkCallBack;

/**
 * 提交小报告
 */
public interface ISmallBiz {
    void postLittleReport(Context context, INetWorkCallBack iNetWorkCallBack, String bodyDatas, String smallId, String userId, String title, List<Base64File> bean, String urlId);
}
