package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentConfigBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IPrepaymentConfigurationPageBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提前还款页的配置（金额、银行卡等）。
 */
public class PrepaymentConfigurationPageImpl implements IPrepaymentConfigurationPageBiz {
    @Override
    public void prepaymentConfig(Context context, INetWorkCallBack callBack, String userId, String loanId, String cycleNo, String tag) {
        // AdvanceRepaymentConfigPresenter passes (taskId, userId, tag, bankCardId).
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", userId);
        params.put("userId", loanId);
        params.put("bankCardId", tag);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PrepaymentConfigUrl, params, RepaymentConfigBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, cycleNo);
    }
}
