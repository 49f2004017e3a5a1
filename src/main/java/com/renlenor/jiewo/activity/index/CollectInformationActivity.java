/*
 * Shows a data-collection screen that, in the code here, only binds its header views and sets the
 * header title. The back control closes the screen. Binding happens in onCreate before initUI,
 * because setHeadName needs tvHeadName already filled.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

public class CollectInformationActivity extends ParentActivity {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_information);
        ButterKnife.bind(this);
        initUI();
    }

    void initUI() {
        setHeadName(tvHeadName, "数据采集");
    }

    @OnClick({R.id.tv_back})
    public void onClick() {
        finish();
    }
}
