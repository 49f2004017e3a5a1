/*
 * Declares getWalletInfo, which needs no identifiers beyond the context and callback.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 钱包中心(可提现金额等信息)
 */

public interface IWalletInfoBiz {
    void getWalletInfo(Context context, INetWorkCallBack iNetWorkCallBack);
}
