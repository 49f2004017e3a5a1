/*
 * View side of UserInfoPresenter: the checklist bean, the anti-fraud pass and fail outcomes, a
 * list-load failure, loading and toasts.
 */
package com.renlenor.jiewo.mvp.view;

import com.renlenor.jiewo.bean.UserInfoListBean;

/**
 * 我的资料（认证清单）
 */
public interface IUserInfoView {
    void getInfo(UserInfoListBean infoListBean);

    /**
     * 反欺诈通过
     */
    void onSuccessful();

    /**
     * 反欺诈未通过
     */
    void onNoPass();

    /**
     * 获取资料失败
     */
    void onError();

    void hideLoading();

    void showToast(String str);
}
