/*
 * Submits a withdrawal: account number, bank code and amount go as three parameters to
 * ConstantsUrls.WITHDRAW in NORMAL URL mode, and postGetClass parses the reply into
 * WithdrawMoneyBean for callBack under the caller's tag.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.WithdrawMoneyBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IWithdrawMoneyBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithdrawMoneyImpl implements IWithdrawMoneyBiz {
    @Override
    public void withdrawMoney(Context context, INetWorkCallBack callBack, String accNo, String bankCode, String money,
                              String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("accNo", accNo);
        params.put("bankCode", bankCode);
        // Money stays a String, so no numeric check happens before sending.
        params.put("money", money);
        OkhttpUtil.postGetClass(context, ConstantsUrls.WITHDRAW, params, WithdrawMoneyBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack, tag);

    }
}
