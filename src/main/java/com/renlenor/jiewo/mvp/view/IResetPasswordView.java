/*
 * Callbacks for password reset: two success forms (with and without the response body), loading
 * and coded errors.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 重置密码
 */
public interface IResetPasswordView {
    void resetPasswordOK();

    void resetPasswordOK(String body);

    void hideLoading();

    void showError(int code, String msg);
}
