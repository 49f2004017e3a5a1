/*
 * Declares postShareContacts, which takes userId and shreId but no request tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 推荐给通讯录联系人
 */
public interface IShareContactsBiz {
    void postShareContacts(Context context, INetWorkCallBack iNetWorkCallBack, String userId, String shreId);
}
