package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IOneRepay;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提交一次性还款。
 */
public class OneRepayImpl implements IOneRepay {
    @Override
    public void postOneRepay(Context context, INetWorkCallBack callBack, String userId, String loanId, String repayMoney, String
            bankCard, String bankCode, String mobile, String tag) {
        // RepaymentPrePresenter passes (bankCardId, periodNum, repayMoney, taskId, userId, tag, transId).
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", userId);
        params.put("periodNum", loanId);
        params.put("repayMoney", repayMoney);
        params.put("taskId", bankCard);
        params.put("userId", bankCode);
        params.put("transId", tag);
        OkhttpUtil.postGetClass(context, ConstantsUrls.OneRepayUrl, params, RepaymentSuccessfulBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, mobile);
    }
}
