package com.renlenor.jiewo.activity.index;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renlenor.jiewo.ParentActivity;

//我要借钱

public class BorrowingMoneyActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
