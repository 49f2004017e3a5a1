/*
 * Logs in a number the server already knows. The mobile arrives as an extra, the user types only
 * the password, and LoginImpl sends both. Every network result comes back through onError, and a
 * 200 response hands its body to signIn, which stores the login data and returns to MainActivity.
 * signIn is static so that RegisteredActivity can finish a successful sign-up the same way.
 */
package com.renlenor.jiewo.activity.users;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.mvp.Impl.LoginImpl;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 登录：已注册号码输入密码登录，成功后保存登录信息回到首页；可进入找回密码。
 */
public class LoginActivity extends ParentActivity {

    LoginActivity mActivity;
    EditText etPassword;
    String mobile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mActivity = this;
        // The number is shown read-only and reused for the login request and for the
        // forgot-password screen. It is null if the launching intent carried no MOBILE extra.
        mobile = getIntent().getStringExtra(RegisterOrLoginActivity.MOBILE);
        initHead(R.string.title_login);
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.tv_forget_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, ResetPasswordOneActivity.class)
                        .putExtra(RegisterOrLoginActivity.MOBILE, mobile));
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    void login() {
        String password = etPassword.getText().toString();
        // The password is not trimmed, so leading or trailing spaces are sent as typed. Only a
        // completely empty field is rejected before any request.
        if (password.isEmpty()) {
            makeToast(getString(R.string.user_password_hint));
            return;
        }
        showLoading();
        new LoginImpl().login(mActivity, OkhttpUtil.GetUrlMode.NORMAL, new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                mActivity.noNetWork();
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
            }

            @Override
            public void onError(int status, String str, Class cla, String tag) {
                // 200 时 str 是登录信息的 JSON 文本，否则是错误信息
                hideLoading();
                // Only status 200 counts as success. Any other status shows the server text as a
                // toast and leaves the user on this screen to try again.
                if (status == 200) {
                    signIn(mActivity, str);
                } else {
                    makeToast(str);
                }
            }
        }, mobile, password, "");
    }

    /**
     * 注册或登录成功：保存登录信息（PassWordBean 的 JSON 文本），回到首页并刷新
     */
    public static void signIn(Activity activity, String body) {
        // The body is parsed into PassWordBean and stored in shared data before MainActivity is
        // started.
        MySharedData.putAllDate(activity, new Gson().fromJson(body, PassWordBean.class));
        Intent intent = new Intent(activity, MainActivity.class);
        // When MainActivity is already in the task, CLEAR_TOP removes the screens above it, so the
        // entry and login screens do not stay behind the home screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MainActivity.PROGRESS_APP, "");
        activity.startActivity(intent);
        activity.finish();
    }
}
