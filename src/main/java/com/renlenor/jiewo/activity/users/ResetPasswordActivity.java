/*
 * Second step of password recovery for the mobile passed under MOBILE. It reuses the registration
 * layout and sends the code request itself through RegisteredImpl with template TEMP_RESET.
 * Submitting hands the mobile, new password and code to ResetPasswordPresenter. Its success
 * callback returns to LoginActivity with the same number.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.mvp.Impl.RegisteredImpl;
import com.renlenor.jiewo.mvp.presenter.ResetPasswordPresenter;
import com.renlenor.jiewo.mvp.view.IResetPasswordView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 * 找回密码第二步：获取验证码，填写验证码和新密码后重置，成功后回到登录。
 */
public class ResetPasswordActivity extends ParentActivity implements IResetPasswordView {

    /** 找回密码短信模板 */
    static final String TEMP_RESET = "2";

    ResetPasswordActivity mActivity;
    ResetPasswordPresenter mPresenter;
    EditText etSmsCode;
    EditText etPassword;
    String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        mActivity = this;
        mPresenter = new ResetPasswordPresenter(mActivity, mActivity);
        mobile = getIntent().getStringExtra(RegisterOrLoginActivity.MOBILE);
        initHead(R.string.title_reset_password);
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        // The layout is shared with registration, so the invite-code field is hidden rather than
        // absent, and the submit button gets the reset label.
        findViewById(R.id.et_invite_code).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btn_submit)).setText(R.string.user_reset_password);
        etSmsCode = (EditText) findViewById(R.id.et_sms_code);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etSmsCode.getText().toString().trim();
                String password = etPassword.getText().toString();
                if (code.isEmpty() || password.isEmpty()) {
                    makeToast(getString(R.string.user_input_empty));
                    return;
                }
                showLoading();
                mPresenter.toResetPassword(mobile, password, code);
            }
        });
    }

    /**
     * ResetPasswordPresenter 不发验证码：与注册共用发送验证码接口
     */
    void sendCode() {
        showLoading();
        // Every outcome arrives through onError here. The loading indicator is hidden and the
        // server text is shown as a toast whatever the status, while onSuccess does nothing.
        new RegisteredImpl().sendCode(mActivity, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                mActivity.noNetWork();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
            }

            @Override
            public void onError(int status, String str, Class cla, String tag) {
                hideLoading();
                makeToast(str);
            }
        }, TEMP_RESET, mobile, "2");
    }

    @Override
    public void resetPasswordOK() {
        Intent intent = new Intent(mActivity, LoginActivity.class);
        // When LoginActivity is already lower in the task, CLEAR_TOP removes the screens above it.
        // The number is passed so the login screen shows the same mobile. finish() closes this
        // screen even when no login screen was below it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(RegisterOrLoginActivity.MOBILE, mobile);
        startActivity(intent);
        finish();
    }

    @Override
    public void resetPasswordOK(String body) {
        // The response body is not used, so both success callbacks lead to the same navigation.
        resetPasswordOK();
    }
}
