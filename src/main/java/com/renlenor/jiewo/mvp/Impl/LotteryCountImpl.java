package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.ILotteryCountBiz;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 还款后获得的抽奖次数与活动页。
 */
public class LotteryCountImpl implements ILotteryCountBiz {
    @Override
    public void getLotteryCount(Context context, INetWorkCallBack callBack, String tag) {
        // The presenters pass only the tag ("57"); the user is known by the token header.
        HashMap<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.LotteryCountUrl, params, PaymentActBean.class,
                OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
