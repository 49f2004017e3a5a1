package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 *
 * 提交applist
 *
 */
public interface ISubmitappBiz {

    /**
     * Sends the user id with the chosen loan use and loan period.
     */
    void submitApp(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String tag, String loanUse, String loanPeriod);
}
