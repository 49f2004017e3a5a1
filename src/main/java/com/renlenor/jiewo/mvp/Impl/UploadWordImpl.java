/*
 * Uploads typed text by posting it under "content" to UploadWordUrl in NORMAL mode, and reads the
 * reply as a StatusBean. The tag is fixed inside, so callers don't pass one.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IUploadWordBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UploadWordImpl implements IUploadWordBiz {
    @Override
    public void postUploadWord(Context context, INetWorkCallBack iNetWorkCallBack, String content) {
        // BorrowPromiseInputPresenter passes the typed promise and compares the fixed tag "65".
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        OkhttpUtil.postGetClass(context, ConstantsUrls.UploadWordUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, iNetWorkCallBack, "65");
    }
}
