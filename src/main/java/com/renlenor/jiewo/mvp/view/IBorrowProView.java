/*
 * Callbacks for the voice borrowing-promise screen, including a switch to the typed upload and
 * error messages.
 */
package com.renlenor.jiewo.mvp.view;

/**
 * 语音借款承诺界面
 */
public interface IBorrowProView {
    void getAudioDatas(String audioStr);

    void goToInputUpload(String msg);

    void onSuccessful(String body);

    void showErrorMsg(String msg);

    void hideLoading();
}
