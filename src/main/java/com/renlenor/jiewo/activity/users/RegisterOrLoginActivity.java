/*
 * Asks for a mobile number and lets RegisteredPhonePresenter choose the next screen. The presenter
 * answers through toLogin for a known number or toRegister for a new one, and each passes the
 * number on under MOBILE. Only an empty entry is rejected locally.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.mvp.presenter.RegisteredPhonePresenter;
import com.renlenor.jiewo.mvp.view.IRegisterOrLoginView;

/**
 * 登录/注册入口：输入手机号，新号码去注册，已注册号码去登录。未登录或登录失效时由 ApplicationStateManager 打开。
 */
public class RegisterOrLoginActivity extends ParentActivity implements IRegisterOrLoginView {

    /** 手机号（传给下一个页面） */
    public static final String MOBILE = "mobile";

    RegisterOrLoginActivity mActivity;
    RegisteredPhonePresenter mPresenter;
    EditText etMobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_or_login);
        mActivity = this;
        mPresenter = new RegisteredPhonePresenter(mActivity, mActivity);
        initHead(R.string.title_register_or_login);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed here, so a number typed with surrounding spaces is checked
                // the same as one typed without them.
                String mobile = etMobile.getText().toString().trim();
                if (mobile.isEmpty()) {
                    makeToast(getString(R.string.user_mobile_hint));
                    return;
                }
                mPresenter.toVerPhone(mobile);
            }
        });
    }

    @Override
    public void toLogin() {
        // The field is read again when the presenter answers, so the next screen gets whatever the
        // field holds at that moment, trimmed the same way.
        startActivity(new Intent(mActivity, LoginActivity.class).putExtra(MOBILE, etMobile.getText().toString().trim()));
    }

    @Override
    public void toRegister() {
        startActivity(new Intent(mActivity, RegisteredActivity.class).putExtra(MOBILE, etMobile.getText().toString().trim()));
    }
}
