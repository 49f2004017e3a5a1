/*
 * Callbacks for registration: the success body, whether the phone number is usable, loading and
 * toasts.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 注册界面
 */
public interface IRegisteredView {
    void registSuccessful(String body);

    void isEffectivePhoneNumber(boolean isEffective);

    void hideLoading();

    void showToast(String str);
}
