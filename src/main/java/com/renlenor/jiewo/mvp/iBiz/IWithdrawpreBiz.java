/*
 * Declares withdrawpre, which takes only a context and a callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IWithdrawpreBiz {
    void withdrawpre(Context context, INetWorkCallBack iNetWorkCallBack);
}
