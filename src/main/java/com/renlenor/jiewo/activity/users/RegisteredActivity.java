/*
 * Registers the mobile passed in from the entry screen. Getting a code takes two server calls in
 * order: toVerifyPhoneNumber answers through isEffectivePhoneNumber, which then asks the presenter
 * to send the SMS with the registration template. Submitting sends the code, password and optional
 * invite code. On success the returned body goes to LoginActivity.signIn, so a new user reaches
 * the home screen already logged in.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.mvp.presenter.RegisteredPresenter;
import com.renlenor.jiewo.mvp.view.IRegisteredView;

/**
 * 注册：获取验证码（先校验号码可注册，再发送），填写验证码、密码和邀请码（选填）后注册，成功后即登录。
 */
public class RegisteredActivity extends ParentActivity implements IRegisteredView {

    /** 注册短信模板 */
    static final String TEMP_REGISTER = "1";

    RegisteredActivity mActivity;
    RegisteredPresenter mPresenter;
    EditText etSmsCode;
    EditText etPassword;
    EditText etInviteCode;
    String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        mActivity = this;
        mPresenter = new RegisteredPresenter(mActivity, mActivity);
        mobile = getIntent().getStringExtra(RegisterOrLoginActivity.MOBILE);
        initHead(R.string.title_registered);
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        etInviteCode = (EditText) findViewById(R.id.et_invite_code);
        findViewById(R.id.btn_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mPresenter.toVerifyPhoneNumber(mobile);
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etSmsCode.getText().toString().trim();
                // The code is trimmed but the password is sent as typed. The invite code may be
                // empty and is not checked.
                String password = etPassword.getText().toString();
                if (code.isEmpty() || password.isEmpty()) {
                    makeToast(getString(R.string.user_input_empty));
                    return;
                }
                showLoading();
                mPresenter.registered("2.0", "android", etInviteCode.getText().toString().trim(), code, mobile, password);
            }
        });
    }

    @Override
    public void registSuccessful(String body) {
        LoginActivity.signIn(mActivity, body);
    }

    @Override
    public void isEffectivePhoneNumber(boolean isEffective) {
        // The loading indicator is shown again for the second request, which sends the SMS with
        // template TEMP_REGISTER.
        showLoading();
        mPresenter.senCode(TEMP_REGISTER, mobile);
    }
}
