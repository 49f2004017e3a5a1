package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.INewsCountBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class NewsCountImpl implements INewsCountBiz {
    @Override
    public void getNewsCounts(Context context, INetWorkCallBack callBack) {
        // The unread count is the reply's plain body, so it comes back through onError(200, count, ...).
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.NewsCountUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "");
    }
}
