/*
 * Declares the contact-detail query for one userId, answered via callBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IDetailContactBiz {
    void getDetailContact(Context context, INetWorkCallBack callBack, String userId);
}
