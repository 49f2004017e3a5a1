/*
 * Loads the early-repayment page settings by posting taskId, userId and bankCardId in NORMAL mode
 * with the caller's tag, and reads the reply as a RepaymentConfigBean.
 */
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
    public void prepaymentConfig(Context context, INetWorkCallBack callBack, String taskId, String userId, String tag, String bankCardId) {
        // bankCardId comes after tag in the signature, so the argument order differs from the
        // order in which the map is filled.
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("userId", userId);
        params.put("bankCardId", bankCardId);
        OkhttpUtil.postGetClass(context, ConstantsUrls.PrepaymentConfigUrl, params, RepaymentConfigBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
