/*
 * Fetches the borrowing-promise text with a single POST that sends no parameters and reads the
 * reply as a StatusBean. The caller supplies only the context and the callback, so every reply
 * from this method carries the same tag.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IAudioPlayBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 借款承诺的文字：回复体是纯文本，经 onError(200, text, ...) 回来。
 */
public class AudioPlayImpl implements IAudioPlayBiz {
    @Override
    public void getAudio(Context context, INetWorkCallBack callBack) {
        // BorrowPromiseInputPresenter tells this reply apart by the fixed tag "64".
        HashMap<String, Object> params = new HashMap<>();
        // The map stays empty, and the callback is passed on unchanged.
        OkhttpUtil.postGetClass(context, ConstantsUrls.AudioPlayUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "64");
    }
}
