/*
 * Runs phone authentication as a multi-step exchange with the server through PhoneAuthenPersenter,
 * with one input field for every step. The step field decides which presenter call commit makes.
 * The presenter reports each server answer through getResultState, which may switch the step, and
 * through commitOK, which closes the screen with RESULT_OK. Each commit first confirms the user is
 * logged in to get the user id.
 */
package com.renlenor.jiewo.activity.users;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.mvp.presenter.PhoneAuthenPersenter;
import com.renlenor.jiewo.mvp.view.IPhoneAuthView;
import com.renlenor.jiewo.utils.ApplicationStateManager;

/**
 * 手机认证：先提交服务密码，服务器再按返回码要求查询密码或短信验证码，直到返回 100003（认证完成）。
 */
public class PhoneAuthenticationActivity extends ParentActivity implements IPhoneAuthView {

    /** 服务器要求输入查询密码 */
    public static final int CODE_NEED_QUERY_PWD = 100001;
    /** 服务器要求输入短信验证码 */
    public static final int CODE_NEED_SMS_CODE = 100002;

    private static final int STEP_SERVICE_PWD = 0;
    private static final int STEP_QUERY_PWD = 1;
    private static final int STEP_SMS_CODE = 2;

    PhoneAuthenticationActivity mActivity;
    PhoneAuthenPersenter mPresenter;
    TextView tvTips;
    EditText etInput;
    /**
     * Starts at the service-password step, and only getResultState changes it. The step stays the
     * same until the server asks for something else.
     */
    int step = STEP_SERVICE_PWD;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_authentication);
        mActivity = this;
        mPresenter = new PhoneAuthenPersenter(mActivity, mActivity);
        initHead(R.string.title_phone_authentication);
        tvTips = (TextView) findViewById(R.id.tv_phone_auth_tips);
        etInput = (EditText) findViewById(R.id.et_phone_auth_input);
        findViewById(R.id.btn_phone_auth_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
    }

    void commit() {
        // The value is final because the anonymous listener below reads it after the login check
        // completes.
        final String input = etInput.getText().toString().trim();
        if (input.isEmpty()) {
            makeToast(getString(R.string.phone_auth_empty));
            return;
        }
        showLoading();
        // The login check runs before every submission. Its listener supplies the user id that
        // each presenter call needs, and on failure only the loading indicator is hidden.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                String userId = userBean.getBody().getUserId();
                // Any step other than the two extra ones, including the starting value, submits
                // the service password.
                if (step == STEP_QUERY_PWD) {
                    mPresenter.postChaXun(input, userId);
                } else if (step == STEP_SMS_CODE) {
                    mPresenter.postYanZheng(input, userId);
                } else {
                    mPresenter.postPhone(input, userId);
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    /**
     * 服务器的下一步要求；其他返回码（如密码错误）停留在当前步骤重新输入，提示已由 presenter 显示。
     */
    @Override
    public void getResultState(int code) {
        if (code == CODE_NEED_QUERY_PWD) {
            setStep(STEP_QUERY_PWD, R.string.phone_auth_query_pwd);
        } else if (code == CODE_NEED_SMS_CODE) {
            setStep(STEP_SMS_CODE, R.string.phone_auth_sms_code);
        }
        // The field is cleared after every server answer, including unrecognised codes, so a wrong
        // entry must be typed again.
        etInput.setText("");
    }

    private void setStep(int newStep, int tipsRes) {
        step = newStep;
        tvTips.setText(getString(tipsRes));
        etInput.setHint(getString(tipsRes));
    }

    @Override
    public void commitOK() {
        // RESULT_OK lets the caller tell a finished authentication apart from a back press, which
        // leaves the result cancelled.
        setResult(RESULT_OK);
        finish();
    }
}
