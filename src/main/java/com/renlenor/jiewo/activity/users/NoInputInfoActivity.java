/*
 * Shows a fixed title and a fixed prompt to fill in personal information first, in the shared
 * simple layout. It reads no extras and sets no click handlers.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 个人信息未填写（person 为 "0"）时点单位信息进入：提示先完善个人信息。
 */
public class NoInputInfoActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_no_input_info);
        TextView tvContent = (TextView) findViewById(R.id.tv_simple_content);
        tvContent.setText(getString(R.string.fill_person_info_first));
    }
}
