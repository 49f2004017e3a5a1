/*
 * Calls the WITH_DTAWPRE endpoint with no parameters in NORMAL URL mode; postGetClass parses the
 * reply into WithdrawpreBean and delivers it to callBack, and the caller chooses no tag.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.WithdrawpreBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IWithdrawpreBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WithdrawpreImpl implements IWithdrawpreBiz {
    @Override
    public void withdrawpre(Context context, INetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.WITH_DTAWPRE, params, WithdrawpreBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack, "");
    }
}
