/*
 * Declares one lookup keyed by userId and bankCardId, with no request tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 提现页面内容展示
 */

public interface IWithDrawsBiz {
    void getMoneyInfo(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String bankCardId);
}
