/*
 * Loads the home page data with a single POST that has no parameters, NORMAL mode and an empty
 * tag, and reads the reply as a HomePageBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.HomePageBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IHomeInfoBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class HomeInfoImpl implements IHomeInfoBiz {
    @Override
    public void getHomeInfo(Context context, INetWorkCallBack callBack) {
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.HomeInfoUrl, params, HomePageBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
