/*
 * Declares one post of an image URL with idNo, inValidDate and name, plus separate urlId and TAG
 * strings.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;

/**
 * 提交 人脸识别后的最佳照片
 */

public interface ISubmitLivingBiz {
    void postLivingImg(Context context, INetWorkCallBack iNetWorkCallBack, String imgUrl, String idNo, String inValidDate, String name, String urlId, String TAG);
}
