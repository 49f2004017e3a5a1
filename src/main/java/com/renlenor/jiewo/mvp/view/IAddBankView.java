/*
 * Callbacks a bank-card binding screen receives: the binding result, bank choices, loading and
 * toast control, missing network and an app update notice.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.ChooseSelectBean;

/**
 * 添加银行卡界面
 */
public interface IAddBankView {
    /**
     * 绑卡成功，str 为新卡 id
     */
    void bindSucceful(String str);

    void getBankSelect(ChooseSelectBean bean);

    void showLoading();

    void hideLoading();

    void showToast(String str);

    void noNetWork();

    void updateApps(UpdateVisionBean updateVisionBean);
}
