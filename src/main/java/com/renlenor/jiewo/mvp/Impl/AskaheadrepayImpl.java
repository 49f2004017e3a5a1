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
    @Override
    public void askaheadrepay(Context context, INetWorkCallBack netWorkCallBack, String userId, String loanId, String
            repayInttAmt, String cycleNo, String aheadAmt, String tag) {
        // AdvanceRepaymentConfigPresenter passes (bankCardId, repayMoney, taskId, userId, tag, transId).
        HashMap<String, Object> params = new HashMap<>();
        params.put("bankCardId", userId);
        params.put("repayMoney", loanId);
        params.put("taskId", repayInttAmt);
        params.put("userId", cycleNo);
        params.put("transId", tag);
        OkhttpUtil.postGetClass(context, ConstantsUrls.AheadRepayUrl, params, RepaymentSuccessfulBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, netWorkCallBack, aheadAmt);
    }
}
