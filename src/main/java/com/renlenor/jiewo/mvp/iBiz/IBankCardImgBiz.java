/*
 * Declares two getBankCardImg overloads: one returns a String directly, the other returns nothing
 * and reports through callBack under a tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

public interface IBankCardImgBiz {
    String getBankCardImg(String userId, String bankCard, String cardholderIdNum, String url);

    void getBankCardImg(Context context,INetWorkCallBack callBack,String userId,String bankCard,String cardholderIdNum, String url, String tag);


}
