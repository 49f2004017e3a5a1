/*
 * Shows only a header titled face recognition; the text view of the shared layout is hidden, so
 * the body stays empty.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

/**
 * 人脸识别（我的资料第四项）。
 */
public class FaceRecognitionActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_face_recognition);
        TextView tvContent = (TextView) findViewById(R.id.tv_simple_content);
        // The same shared layout is used by the about screen, which puts text in this view.
        tvContent.setVisibility(View.GONE);
    }
}
