/*
 * Declares one paged lookup that takes the GetUrlMode first, then the callback, then page, size,
 * Id and Name as strings.
 */
package com.renlenor.jiewo.mvp.iBiz;

import android.content.Context;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *
 * 通过联系人生成的列表
 *
 */
public interface IUserInfoListBiz {
    void getUserInfoList(Context context, OkhttpUtil.GetUrlMode modlue, INetWorkCallBack callBack,String page, String size, String Id, String Name);
}
