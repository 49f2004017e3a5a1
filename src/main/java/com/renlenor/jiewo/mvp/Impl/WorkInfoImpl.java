/*
 * Requests one user's work info: userId is the sole parameter, the caller picks the URL mode, and
 * postGetClass parses the reply into WorkInfoBean for callBack under the fixed tag "11".
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.WorkInfoBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IWorkInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WorkInfoImpl implements IWorkInfoBiz {
    @Override
    public void getWorkInfo(Context context, INetWorkCallBack callBack, String userId, OkhttpUtil.GetUrlMode getUrlMode) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetWorkInfoUrl, params, WorkInfoBean
                .class, getUrlMode, callBack, "11");
    }
}
