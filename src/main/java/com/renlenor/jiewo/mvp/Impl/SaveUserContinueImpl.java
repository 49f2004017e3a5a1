/*
 * Posts an empty parameter map to SaveUserContinueUrl in NORMAL mode with an empty tag, and reads
 * the reply as a StatusBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ISaveUserContinueBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class SaveUserContinueImpl implements ISaveUserContinueBiz {
    @Override
    public void saveUserContinue(Context context, INetWorkCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.SaveUserContinueUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
