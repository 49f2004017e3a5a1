/*
 * Callbacks for the withdrawal page: page data, the bank card list or its absence, a successful
 * withdrawal request, a newly bound card, loading and toasts.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.WithDrawsBean;

/**
 * 提现（现金贷）页
 */
public interface ICashLoanslView {
    void setUIData(WithDrawsBean bean);

    void getBankInfoList(BankCardInfoListBean bankInfoBean);

    /**
     * 没有可用银行卡
     */
    void noBnakInfoList();

    /**
     * 提现申请成功
     */
    void getBorrwingSucceful();

    /**
     * 绑卡成功，bankCardId 为绑定后的银行卡 id
     */
    void binkCardSuccessful(String bankCardId);

    void hideLoading();

    void showToast(String str);
}
