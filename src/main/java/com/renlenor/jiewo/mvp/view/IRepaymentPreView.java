/*
 * Callbacks for the repayment screen: its data, the bank cards, a payment action to open, success,
 * failure, loading, toasts and coded errors.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.bean.RepaymentPreBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;

/**
 * 还款界面
 */
public interface IRepaymentPreView {
    void setUIData(RepaymentPreBean bean);

    void getBankInfoList(BankCardInfoListBean bean);

    /**
     * repaySuccessful takes the result bean; RepaySuccessful, which differs only in case, is a
     * separate method that takes nothing.
     */
    void repaySuccessful(RepaymentSuccessfulBean repaymentSuccessfulBean);

    /**
     * 还款完成，关闭界面
     */
    void RepaySuccessful();

    void onPopuClickEnterWeb(PaymentActBean bean);

    void postFail();

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void showError(int code, String msg);
}
