/*
 * Callbacks for repayment history: the list data, an empty-history case, and loading.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.RepaymentHistoryBean;

/**
 * 还款记录
 */
public interface IRepaymentHistoryView {
    void setListData(RepaymentHistoryBean bean);

    void noHistory();

    void hideLoading();
}
