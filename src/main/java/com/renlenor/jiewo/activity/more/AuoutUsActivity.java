/*
 * Shows the app name and, on the next line, the current version name from UpdateUtils formatted
 * with about_us_version.
 */
package com.renlenor.jiewo.activity.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.utils.UpdateUtils;

/**
 * 关于我们：应用名与当前版本。
 */
public class AuoutUsActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same single-text layout that the users screens hide.
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_about_us);
        ((TextView) findViewById(R.id.tv_simple_content)).setText(getString(R.string.app_name) + "\n"
                + getString(R.string.about_us_version, UpdateUtils.getVersionName(this)));
    }
}
