/*
 * Posts an early repayment, with the card, amount, task, user and transaction ids, to
 * AheadRepayUrl and names RepaymentSuccessfulBean as the reply type.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IAskaheadrepayBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提交提前还款。
 */
public class AskaheadrepayImpl implements IAskaheadrepayBiz {
    /**
     * transId comes last, after tag, and all six of these parameters are Strings, so passing tag
     * and transId in swapped order compiles and sends the tag as the transaction id.
     */
    @Override
    public void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String bankCardId, String repayMoney, String
            taskId, String userId, String tag, String transId) {
        // A HashMap keeps no insertion order, so the order of the five puts below carries no
        // meaning.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", bankCardId);
        params.put("repayMoney", repayMoney);
        params.put("taskId", taskId);
        params.put("userId", userId);
        params.put("transId", transId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AheadRepayUrl, params, RepaymentSuccessfulBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, tag);
    }
}
