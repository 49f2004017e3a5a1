/*
 * Submits one repayment by posting six strings to OneRepayUrl in NORMAL mode: bankCardId,
 * periodNum, repayMoney, taskId, userId and transId. The reply is read as a
 * RepaymentSuccessfulBean.
 */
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
    public void postOneRepay(Context context, INetWorkCallBack callBack, String bankCardId, String periodNum, String repayMoney, String
            taskId, String userId, String tag, String transId) {
        // transId comes last in the signature, after tag, so positional callers must mind the
        // order. The money amount is a string too, and every value is sent as given.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("periodNum", periodNum);
        params.put("repayMoney", repayMoney);
        params.put("taskId", taskId);
        params.put("userId", userId);
        params.put("transId", transId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.OneRepayUrl, params, RepaymentSuccessfulBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
