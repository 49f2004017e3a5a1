/*
 * View side of WorkInfoPersenter and SaveContinuePresenter. It fills the form, offers work
 * choices, reports a saved form and refreshed data, and controls loading and toasts.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.bean.WorkInfoBean;

/**
 * 工作信息
 */
public interface IWorkInfoView {
    void setUI(WorkInfoBean bean);

    void setWorkSelect(ChooseSelectBean bean);

    /**
     * 工作信息提交成功
     */
    void commitOK();

    /**
     * 职业认证返回后重新拿到的工作信息
     */
    void refreshImageDatas(WorkInfoBean bean);

    void showLoading();

    void hideLoading();

    void showToast(String str);
}
