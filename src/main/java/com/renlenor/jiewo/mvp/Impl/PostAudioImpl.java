/*
 * Uploads the borrowing-promise recording as a multipart post, wrapping the caller's callback in
 * an anonymous INetWorkCallBack. No-network events and successes pass straight through. The
 * five-argument onError instead builds a StatusBean from the status, message and body and delivers
 * it as a success, so the caller receives such error replies through onSuccess.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IPostAudioBiz;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 上传借款承诺的录音（multipart，每个文件一段 "files"）。
 */
public class PostAudioImpl implements IPostAudioBiz {
    /**
     * callBack is final so the anonymous wrapper below can refer to it.
     */
    @Override
    public void postAudio(Context context, final INetWorkCallBack callBack, String speakText, String tag, List<File> fileList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", speakText);
        params.put("files", fileList);
        // The presenter reads the whole envelope in onSuccess, whatever its code.
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostAudioUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
                    @Override
                    public void noNetWork() {
                        callBack.noNetWork();
                    }

                    @Override
                    public <T> void onSuccess(T t, Class cla) {
                        callBack.onSuccess(t, cla);
                    }

                    @Override
                    public void onError(int status, String body, String msg, Class cla, String tag) {
                        // The status becomes the bean's code string. For example, status 500 with
                        // message m turns into new StatusBean("500", m, body) passed to onSuccess
                        // with the same class.
                        callBack.onSuccess(new StatusBean(String.valueOf(status), msg, body), cla);
                    }

                    @Override
                    public void onError(int status, String str, Class cla, String tag) {
                    }
                }, tag);
    }
}
