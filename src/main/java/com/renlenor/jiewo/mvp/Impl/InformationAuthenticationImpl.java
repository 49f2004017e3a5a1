/*
 * Tells the server that a data collection has finished, with one endpoint per source. The five
 * public methods differ only in the URL they pick. Each forwards its arguments unchanged to the
 * private post, which builds a two-entry map of moxieTaskId and taskId, posts it in NORMAL mode
 * and reads the reply as a StatusBean. No state is kept between calls.
 */
package com.renlenor.jiewo.mvp.Impl;

import android.content.Context;

import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.mvp.iBiz.IInformationAuthenticationBiz;

import java.util.HashMap;

import bean.StatusBean;
import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 魔蝎采集成功后告知服务端：公积金、信用卡、京东、淘宝、工资卡。
 */
public class InformationAuthenticationImpl implements IInformationAuthenticationBiz {
    @Override
    public void getTaoBao(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag) {
        // Adding a source takes a new URL constant and a one-line method like this one.
        post(context, callBack, ConstantsUrls.TaoBaoUrl, moxieTaskId, taskId, tag);
    }

    @Override
    public void getJingDong(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag) {
        post(context, callBack, ConstantsUrls.JingDongUrl, moxieTaskId, taskId, tag);
    }

    @Override
    public void getPayCheck(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag) {
        post(context, callBack, ConstantsUrls.PayCheckUrl, moxieTaskId, taskId, tag);
    }

    @Override
    public void getFund(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag) {
        post(context, callBack, ConstantsUrls.FundUrl, moxieTaskId, taskId, tag);
    }

    @Override
    public void getCreditCard(Context context, INetWorkCallBack callBack, String moxieTaskId, String taskId, String tag) {
        post(context, callBack, ConstantsUrls.CreditCardUrl, moxieTaskId, taskId, tag);
    }

    /**
     * InformationAuthPresenter passes (Moxie task id, the stored taskID, tag).
     */
    private void post(Context context, INetWorkCallBack callBack, String url, String moxieTaskId, String taskId,
                      String tag) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("moxieTaskId", moxieTaskId);
        params.put("taskId", taskId);
        // Every source replies as StatusBean, so the tag is the only thing that lets one callback
        // tell the sources apart.
        OkhttpUtil.postGetClass(context, url, params, StatusBean.class, OkhttpUtil.GetUrlMode.NORMAL, callBack, tag);
    }
}
