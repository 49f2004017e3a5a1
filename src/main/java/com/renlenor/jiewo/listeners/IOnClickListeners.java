/*
 * Lets one listener object answer both buttons, so the dialog keeps a single reference.
 */
package com.renlenor.jiewo.listeners;

/**
 * 提示弹窗的两个按钮：确定 / 再试试
 */
public interface IOnClickListeners {
    void onClickComfirm();

    void onClickTryAlgin();
}
