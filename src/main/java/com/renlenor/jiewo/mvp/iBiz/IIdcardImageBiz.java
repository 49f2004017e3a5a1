/*
 * Declares an ID-card image request sending userId with front and back values and a tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IIdcardImageBiz {
    void getIDCardImage(Context context, INetWorkCallBack callBack, String userId, String idCardFront, String
            idCardBack, String tag);
}
