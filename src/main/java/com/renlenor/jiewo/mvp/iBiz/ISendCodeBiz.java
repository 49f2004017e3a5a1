/*
 * Declares a single request taking a GetUrlMode, nettype, phone and urlId, reporting through the
 * INetWorkCallBack.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 发送验证码
 */
public interface ISendCodeBiz {
    void sendCode(Context context, OkhttpUtil.GetUrlMode modle, INetWorkCallBack iNetWorkCallBack, String nettype, String phone, String urlId);
}
