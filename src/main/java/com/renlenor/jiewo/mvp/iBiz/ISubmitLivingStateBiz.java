/*
 * Declares a single lookup by userId, tagged with urlId for the callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 通过finger获取声纹值
 */
public interface ISubmitLivingStateBiz {
    void getLivingState(Context context, INetWorkCallBack iNetWorkCallBack,String userId, String urlId);
}
