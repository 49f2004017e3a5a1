/*
 * Splits the chooser's two choices into separate methods, so an implementer needs no switch.
 */
package com.renlenor.jiewo.listeners;

/**
 * 拍照 / 相册 选择弹窗的点击回调
 */
public interface OnCameraOrPhotoClickListeners {
    void setOnCameraClick();

    void setOnPhotoClick();
}
