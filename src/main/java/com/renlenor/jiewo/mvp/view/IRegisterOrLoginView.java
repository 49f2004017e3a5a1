/*
 * Two exits after a phone number is entered: the login screen or the registration screen.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 输入手机号后：已注册去登录，未注册去注册
 */
public interface IRegisterOrLoginView {
    void toLogin();

    void toRegister();
}
