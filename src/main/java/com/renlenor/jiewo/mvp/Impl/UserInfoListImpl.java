/*
 * Sends the user-info-list POST through OkhttpUtil.postGetClass, parsing the reply into
 * UserInfoListBean, with userId and source as parameters and the endpoint chosen by source.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.UserInfoListBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IUserInfoListBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class UserInfoListImpl implements IUserInfoListBiz {
    @Override
    public void getUserInfoList(Context context, OkhttpUtil.GetUrlMode getUrlMode, INetWorkCallBack callBack, String jhVer,
                                String constantsTag, String userId, String source) {
        Map<String, Object> params = new HashMap<>();
        params.put("jhVer", "2.0");
        params.put("userId", userId);
        params.put("source", source);
        String url;

        // Source "1" selects UserInfoList and any other value selects UserInfoList2; a null source
        // throws NullPointerException here.
        if (source.equals("1")) {
            url=ConstantsUrls.UserInfoList;
        } else {
            url= ConstantsUrls.UserInfoList2;
        }
        // The tag is fixed at "5", whatever constantsTag holds.
        OkhttpUtil.postGetClass(context, url, params, UserInfoListBean.class, getUrlMode, callBack, "5");
    }
}
