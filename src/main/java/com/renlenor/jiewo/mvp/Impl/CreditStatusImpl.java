/*
 * Asks for the credit status with an empty parameter map and reads the reply as a
 * MentionMoneyBean. The mode comes from the caller, and the tag is always empty.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.MentionMoneyBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ICreditStatusBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class CreditStatusImpl implements ICreditStatusBiz {
    @Override
    public void getCreditStatus(Context context, INetWorkCallBack callBack, OkhttpUtil.GetUrlMode getUrlMode) {
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.CreditStatusUrl, params, MentionMoneyBean.class, getUrlMode,
                callBack, "");
    }
}
