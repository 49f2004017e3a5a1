/*
 * Requests wallet info with no parameters in NORMAL URL mode; postGetClass parses the reply into
 * WalletInfoBean and hands it to callBack, so the caller supplies only a Context and the callback.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.bean.WalletInfoBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IWalletInfoBiz;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class WalletInfoImpl implements IWalletInfoBiz {
    @Override
    public void getWalletInfo(Context context, INetWorkCallBack callBack) {
        Map<String, Object> params = new HashMap<>();
        OkhttpUtil.postGetClass(context, ConstantsUrls.WALLET_INFO, params, WalletInfoBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                callBack
                , "");
    }
}
