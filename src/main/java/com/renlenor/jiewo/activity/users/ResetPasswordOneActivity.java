/*
 * First step of password recovery. It reuses the entry screen's layout, pre-fills the number
 * passed under MOBILE and asks ResetPasswordOnePresenter to check it. The flow moves on to
 * ResetPasswordActivity only when the presenter calls toConnutue.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.mvp.presenter.ResetPasswordOnePresenter;
import com.renlenor.jiewo.mvp.view.IMoberVerView;

/**
 * 找回密码第一步：输入手机号，号码已注册才进入第二步。
 */
public class ResetPasswordOneActivity extends ParentActivity implements IMoberVerView {

    ResetPasswordOneActivity mActivity;
    ResetPasswordOnePresenter mPresenter;
    EditText etMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_or_login);
        mActivity = this;
        mPresenter = new ResetPasswordOnePresenter(mActivity, mActivity);
        initHead(R.string.title_reset_password);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etMobile.setText(getIntent().getStringExtra(RegisterOrLoginActivity.MOBILE));
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = etMobile.getText().toString().trim();
                if (mobile.isEmpty()) {
                    makeToast(getString(R.string.user_mobile_hint));
                    return;
                }
                showLoading();
                mPresenter.toMobberVer("2.0", mobile);
            }
        });
    }

    @Override
    public void toConnutue() {
        // This screen finishes after starting step two, so Back from step two skips it and returns
        // to the screen that opened recovery. The field is read again, trimmed, at this moment.
        startActivity(new Intent(mActivity, ResetPasswordActivity.class)
                .putExtra(RegisterOrLoginActivity.MOBILE, etMobile.getText().toString().trim()));
        finish();
    }
}
