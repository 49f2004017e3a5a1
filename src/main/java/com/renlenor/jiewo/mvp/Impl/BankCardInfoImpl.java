package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IBankCardInfoBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class BankCardInfoImpl implements IBankCardInfoBiz {
    @Override
    public void getBinkInfo(Context context, INetWorkCallBack callBack, String userId, String bankId, String bankCard) {
        // Callers pass ("2.0", userId, tag).
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", userId);
        params.put("userId", bankId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankCardListUrl, params, BankCardInfoListBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, bankCard);
    }
}
