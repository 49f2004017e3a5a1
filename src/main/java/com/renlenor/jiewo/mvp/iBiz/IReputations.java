/*
 * Declares postProblom, sending userId, Content, type, busTel, email, title and imgUrl as strings.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IReputations {
    void postProblom(Context context, INetWorkCallBack callBack, String userId, String Content, String type, String
            busTel, String email, String title, String imgUrl);

}
