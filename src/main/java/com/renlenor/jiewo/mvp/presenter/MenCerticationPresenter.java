/*
 * Fetches the credit-raise verification statuses through ICreditStatusBiz and hands them to an
 * IMenCerView. The presenter passes itself as the network callback, so every outcome ends in one
 * of the three overrides below. Each override hides the loading indicator first.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.bean.MentionMoneyBean;
import com.renlenor.jiewo.mvp.Impl.CreditStatusImpl;
import com.renlenor.jiewo.mvp.iBiz.ICreditStatusBiz;
import com.renlenor.jiewo.mvp.view.IMenCerView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 提额认证：获取公积金、信用卡、京东、淘宝的认证状态。
 */
public class MenCerticationPresenter extends INetWorkCallBack {
    Context context;
    IMenCerView iMenCerView;
    ICreditStatusBiz iCreditStatusBiz;

    public MenCerticationPresenter(Context context, IMenCerView iMenCerView) {
        this.context = context;
        this.iMenCerView = iMenCerView;
        iCreditStatusBiz = new CreditStatusImpl();
    }

    /**
     * Shows no loading indicator itself, so the caller decides whether one is visible before
     * calling.
     */
    public void getInfos(OkhttpUtil.GetUrlMode mode) {
        iCreditStatusBiz.getCreditStatus(context, this, mode);
    }

    @Override
    public void noNetWork() {
        iMenCerView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iMenCerView.hideLoading();
        // Results of any other class are dropped once loading is hidden.
        if (cla == MentionMoneyBean.class) {
            iMenCerView.getDatas((MentionMoneyBean) t);
        }
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iMenCerView.hideLoading();
        iMenCerView.showToast(str);
    }
}
