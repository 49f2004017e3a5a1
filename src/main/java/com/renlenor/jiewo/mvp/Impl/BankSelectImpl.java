/*
 * Requests the list of banks a card can be bound to. It posts only the userId, reads the reply as
 * a ChooseSelectBean, and passes the caller's tag through unchanged.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IBankSelectBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 可绑定的银行列表。
 */
public class BankSelectImpl implements IBankSelectBiz {
    @Override
    public void getBankSelect(Context context, INetWorkCallBack callBack, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // NORMAL mode is fixed here, unlike the paged calls, which take a mode from the caller.
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankSelectUrl, params, ChooseSelectBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
