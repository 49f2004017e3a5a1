/*
 * Callbacks for the typed borrowing-promise screen: audio data, success, loading and toasts.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 文字借款承诺界面
 */
public interface IBorrowInputView {
    void getAudioDatas(String str);

    void onSuccessful();

    void hideLoading();

    void showToast(String str);
}
