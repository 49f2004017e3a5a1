/*
 * Asks for the user's bank cards, sending jhVer and userId, and reads the reply as a
 * BankCardInfoListBean. CashLoanslPresenter calls it with jhVer "2.0" and tag "31", and treats a
 * null or empty card list as no cards.
 */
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
    public void getBinkInfo(Context context, INetWorkCallBack callBack, String jhVer, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("jhVer", jhVer);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BankCardListUrl, params, BankCardInfoListBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
