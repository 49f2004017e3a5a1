/*
 * Opens the borrowing-money page on the shared simple-info layout, sets its header title, and
 * hides that layout's content text view.
 */
package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;

//我要借钱

public class BorrowingMoneyActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_simple);
        initHead(R.string.title_borrowing_money);
        findViewById(R.id.tv_simple_content).setVisibility(View.GONE);
    }
}
