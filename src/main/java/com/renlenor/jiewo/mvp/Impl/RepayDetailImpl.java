/*
 * Loads the repayment detail of one task by posting taskId and userId in NORMAL mode with the
 * caller's tag, and reads the reply as a RepayDetailBean.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.RepayDetailBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IRepayDetailBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class RepayDetailImpl implements IRepayDetailBiz {
    @Override
    public void getRepayDetail(Context context, INetWorkCallBack callBack, String taskId, String userId, String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskId", taskId);
        params.put("userId", userId);
        // Both ids are strings, sent without any check.
        OkhttpUtil.postGetClass(context, ConstantsUrls.RepayDetailUrl, params, RepayDetailBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
