/*
 * Fetches withdrawal money info for one user: userId is the only parameter, the request goes out
 * in NORMAL URL mode with the caller's constantTag, and postGetClass parses the reply into
 * WithDrawsBean for callBack.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.WithDrawsBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IWithDrawsBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithDrawsImpl implements IWithDrawsBiz {
    @Override
    public void getMoneyInfo(Context context, INetWorkCallBack callBack, String userId, String constantTag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WithDrawsUrl, params, WithDrawsBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack, constantTag);
    }
}
