/*
 * Posts periodNum, taskId, userId and bankCardId to RepaymentPreUrl in NORMAL mode with the
 * caller's tag, and reads the reply as a RepaymentPreBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentPreBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRepaymentpreBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepaymentpreImpl implements IRepaymentpreBiz {
    @Override
    public void toRepaymentpre(Context context, INetWorkCallBack callBack, String periodNum, String taskId, String
            userId, String tag, String bankCardId) {
        // As in the prepayment config call, bankCardId follows tag in the signature, so positional
        // callers must keep that order.
        HashMap<String, Object> params = new HashMap<>();
        params.put("periodNum", periodNum);
        params.put("taskId", taskId);
        params.put("userId", userId);
        params.put("bankCardId", bankCardId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepaymentPreUrl, params, RepaymentPreBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
