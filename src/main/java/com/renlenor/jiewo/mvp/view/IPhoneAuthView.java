/*
 * Callbacks for carrier verification: commitOK on success, getResultState for other result codes,
 * plus loading and toasts.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 手机运营商认证
 */
public interface IPhoneAuthView {
    void commitOK();

    /**
     * 非 200 的结果码
     */
    void getResultState(int code);

    void hideLoading();

    void showToast(String str);
}
