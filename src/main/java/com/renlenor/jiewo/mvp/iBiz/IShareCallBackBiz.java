/*
 * Declares one call sending userId, shreId and a urlId tag, answered through the callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 分享回调账号
 */

public interface IShareCallBackBiz {
    void getShareCallBack(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String shreId, String urlId);
}
