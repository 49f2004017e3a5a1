/*
 * View side of MenCerticationPresenter: receives the status bean, hides loading and shows server
 * messages.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.MentionMoneyBean;

/**
 * 提额认证界面
 */
public interface IMenCerView {
    void getDatas(MentionMoneyBean bean);

    void hideLoading();

    void showToast(String str);
}
