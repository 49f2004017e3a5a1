/*
 * Loads the start-up index data with a single POST that has no parameters, NORMAL mode and an
 * empty tag, and reads the reply as an IndexDatasBeans.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.IndexDatasBeans;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IStartUpBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class StartUpImpl implements IStartUpBiz {
    @Override
    public void getIndexDatas(Context context, INetWorkCallBack iNetWorkCallBack) {
        // No parameters: the server knows the user by the token header.
        HashMap<String, Object> params = new HashMap<>();
        // Because the tag is empty, the callback recognises this reply by its IndexDatasBeans
        // class.
        OkhttpUtil.postGetClass(context, ConstantsUrls.IndexDatasUrl, params, IndexDatasBeans.class,
                OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, "");
    }
}
