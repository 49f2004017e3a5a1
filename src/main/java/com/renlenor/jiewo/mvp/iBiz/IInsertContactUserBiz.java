/*
 * Declares one call that sends userId, three numbered pairs of contact strings and a tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IInsertContactUserBiz {
    void insertContactUser(Context context, INetWorkCallBack callBack, String userId, String p1n, String p1p, String
            p2n, String p2p, String p3n, String p3p, String tag);
}
