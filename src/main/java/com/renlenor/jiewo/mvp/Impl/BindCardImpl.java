/*
 * Binds a bank card through BindCardUrl with two overloads. One sends only the account number. The
 * other sends userId, bankId, the card number and bluBanCode. Both read the reply as a StatusBean.
 * The short form takes its tag from the caller, and CashLoanslPresenter sets it to "35". The long
 * form fixes "35" itself, so a single onError branch handles both.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IBindCardBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 绑定银行卡：成功时回复体是新卡的 id。
 */
public class BindCardImpl implements IBindCardBiz {
    @Override
    public void toBindCard(Context context, INetWorkCallBack callBack, String accNo, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accNo", accNo);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCardUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }

    @Override
    public void toBindCard(Context context, INetWorkCallBack callBack, String userId, String bankId, String bankCard, String
            bluBanCode) {
        // Tagged "35", as the presenters tag the other bind.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("bankId", bankId);
        // The card number goes out under the same "accNo" key that the short overload uses.
        params.put("accNo", bankCard);
        params.put("bluBanCode", bluBanCode);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BindCardUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, "35");
    }
}
