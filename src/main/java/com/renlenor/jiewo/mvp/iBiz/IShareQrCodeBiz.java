/*
 * Declares one call taking userId and shareId, answered through the given callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 * 获取分享二维码
 */
public interface IShareQrCodeBiz {
    void getShareQrCodeUrl(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String shareId);
}
