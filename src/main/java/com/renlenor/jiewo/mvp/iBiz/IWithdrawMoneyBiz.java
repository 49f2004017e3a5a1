/*
 * Declares one request taking the amount as a string, plus Id, userId and biankCardId.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 提现
 */

public interface IWithdrawMoneyBiz {
    void withdrawMoney(Context context, INetWorkCallBack iNetWorkCallBack, String withdrawMoney, String Id, String userId, String biankCardId);
}
