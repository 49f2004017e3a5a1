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
    @Override
    public void postAudio(Context context, INetWorkCallBack callBack, String userId, String tag, List<File> fileList) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("files", fileList);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PostAudioUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
