package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 选择父母穿件
 */
public interface ISelectInfoBiz {
    /**
     * Results come back through the given callback, and urlId is the tag later handed back to it.
     */
    void setInfo(Context context, INetWorkCallBack iNetWorkCallBack,String urlId, String userId);
}
