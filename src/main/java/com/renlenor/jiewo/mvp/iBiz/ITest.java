/*
 * Declares two calls that report through ICallBack rather than INetWorkCallBack: one takes a
 * keyStore and a GetUrlMode, the other a urlId tag.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.ICallBack;
import utils.OkhttpUtil;

public interface ITest {

    void getTest(Context context, String keyStore,ICallBack iNetWorkCallBack,OkhttpUtil.GetUrlMode mode);

    void getTest2(Context context, String urlId,ICallBack iCallBack);

}
