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
    public void toRepaymentpre(Context context, INetWorkCallBack callBack, String amountAvailable, String userId, String
            loanType, String pageTag, String tag) {
        // RepaymentPrePresenter passes (periodNum, taskId, userId, tag, bankCardId).
        HashMap<String, Object> params = new HashMap<>();
        params.put("periodNum", amountAvailable);
        params.put("taskId", userId);
        params.put("userId", loanType);
        params.put("bankCardId", tag);
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepaymentPreUrl, params, RepaymentPreBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, pageTag);
    }
}
