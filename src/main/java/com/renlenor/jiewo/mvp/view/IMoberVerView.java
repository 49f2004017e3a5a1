/*
 * Callbacks for the phone check that starts password recovery; errors arrive with their code and
 * message.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 找回密码第一步：手机号校验
 */
public interface IMoberVerView {
    /**
     * 手机号可用，进入下一步
     */
    void toConnutue();

    void hideLoading();

    void showError(int code, String msg);
}
