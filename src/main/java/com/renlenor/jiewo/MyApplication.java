/*
 * Sets up the shared ImageLoader with its default configuration once, when the application starts
 * and before any activity loads images.
 */
package com.renlenor.jiewo;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 银行图标、渠道图片、首页轮播图都经 ImageLoader 加载
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
