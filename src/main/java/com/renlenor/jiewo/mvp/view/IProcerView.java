/*
 * Callbacks for uploading job proof photos: the chosen image's path and file, upload success, and
 * loading.
 */
package com.renlenor.jiewo.mvp.view;

import java.io.File;

/**
 * 职业认证（上传证明照片）
 */
public interface IProcerView {
    void getSelectImgUrl(String imgUrl, File file);

    void postSuccessful();

    void hideLoading();
}
