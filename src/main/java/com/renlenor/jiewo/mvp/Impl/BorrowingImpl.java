/*
 * Posts the chosen bankCardId and the userId to BorrowingUrl and reads the reply as a StatusBean.
 * CashLoanslPresenter passes tag "37". When a status 200 comes back under that tag, it shows the
 * reply text and reports success.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IBorrowingMoneyBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提现（借款）到所选银行卡。
 */
public class BorrowingImpl implements IBorrowingMoneyBiz {
    @Override
    public void postBorrowing(Context context, INetWorkCallBack callBack, String bankCardId, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("userId", userId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.BorrowingUrl, params, StatusBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
