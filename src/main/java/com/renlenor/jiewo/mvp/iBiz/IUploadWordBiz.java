package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 提交姓名上传
 */

public interface IUploadWordBiz {
    /**
     * Only the content is sent, and no request tag is passed.
     */
    void postUploadWord(Context context, INetWorkCallBack iNetWorkCallBack, String content);
}
