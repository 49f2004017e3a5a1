/*
 * Shows a header for gesture-password setup with the shared layout's text hidden, and declares the
 * one-method callback that runs when a prompt popup closes.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 手势密码设置。
 */
public class GesturesLockSetActivity extends ParentActivity {

    /**
     * 提示弹窗关闭的回调（PopupWindowManager.showPopuDialog）。
     */
    public interface OnPopuwindowDissMiss {
        /**
         * Takes no arguments, so an implementer learns only that the popup has closed, not how it
         * was closed.
         */
        void onDissMiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_gestures_lock_set);
        findViewById(R.id.tv_simple_content).setVisibility(View.GONE);
    }
}
