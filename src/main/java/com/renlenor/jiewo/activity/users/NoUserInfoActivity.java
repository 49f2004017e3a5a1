/*
 * Shows a fixed title and a fixed notice in the shared simple layout. It reads no extras and sets
 * no click handlers.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 所有资料项状态均为 "4"（无需填写）时显示。
 */
public class NoUserInfoActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_no_user_info);
        TextView tvContent = (TextView) findViewById(R.id.tv_simple_content);
        tvContent.setText(getString(R.string.no_user_info_tips));
    }
}
