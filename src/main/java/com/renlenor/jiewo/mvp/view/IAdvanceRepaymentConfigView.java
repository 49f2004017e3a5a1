/*
 * Callbacks for the early-repayment screen: its config, the user's bank cards, a payment action,
 * success, failure, loading, toasts, missing network and app updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.bean.RepaymentConfigBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;

/**
 * 提前还款界面
 */
public interface IAdvanceRepaymentConfigView {
    void getAdvanceConfig(RepaymentConfigBean bean);

    void getBankInfoList(BankCardInfoListBean bean);

    void popuClickEnterWeb(PaymentActBean paymentActBean);

    /**
     * Two overloads: one carries the result bean, the other only a message string.
     */
    void posSuccessful(RepaymentSuccessfulBean repaymentSuccessfulBean);

    void posSuccessful(String msg);

    void postFail();

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void noNetWork();

    void updateApps(UpdateVisionBean updateVisionBean);
}
