/*
 * Declares getSupportBankList, which takes only a context and a callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 *获取支持的银行
 */

public interface SupBankListBiz {
    void getSupportBankList(Context context, INetWorkCallBack iNetWorkCallBack);
}
