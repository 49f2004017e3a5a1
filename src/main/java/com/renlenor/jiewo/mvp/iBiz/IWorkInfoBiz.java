/*
 * Declares one lookup filtered by a companyType string and selected with a GetUrlMode.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 工作信息
 */
public interface IWorkInfoBiz {
    void getWorkInfo(Context context, INetWorkCallBack iNetWorkCallBack, String companyType, OkhttpUtil.GetUrlMode modle);
}
