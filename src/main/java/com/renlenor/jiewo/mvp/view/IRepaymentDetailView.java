/*
 * Callbacks for the repayment detail screen: its data bean, loading, errors with code and message,
 * and app updates.
 */
package com.renlenor.jiewo.mvp.view;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.RepayDetailBean;

/**
 * 还款详情
 */
public interface IRepaymentDetailView {
    void setUIData(RepayDetailBean bean);

    void hideLoading();

    void showError(int code, String msg);

    void updateApps(UpdateVisionBean updateVisionBean);
}
