package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.AuthenticationsImpl;
import com.renlenor.jiewo.mvp.iBiz.IAuthenticationsBiz;
import com.renlenor.jiewo.mvp.view.IPhoneAuthView;

import utils.INetWorkCallBack;

/**
 *
 * 手机认证Persenter
 */
public class PhoneAuthenPersenter extends INetWorkCallBack {
    IPhoneAuthView iPhoneAuthView;
    IAuthenticationsBiz iAuthenticationsBiz;
    Context context;
    public PhoneAuthenPersenter(Context context, IPhoneAuthView iPhoneAuthView) {
        this.context = context;
        this.iAuthenticationsBiz = new AuthenticationsImpl();
        this.iPhoneAuthView = iPhoneAuthView;
    }

    /**
     * 用户手机服务密码请求
     *
     * @param servicePwd
     * @param userId
     */
    public void postPhone(String servicePwd, String userId) {
        // The last argument is a request tag; it comes back to onError, so 14, 17 and
        // 18 must stay distinct across this presenter's calls.
        iAuthenticationsBiz.getPhonePwd(context, this, servicePwd, userId, "14");
    }

    /**
     * 信息查询
     *
     * @param queryPwd
     * @param userId
     */
    public void postChaXun(String queryPwd, String userId) {
        iAuthenticationsBiz.getChaXunPwd(context,this,queryPwd,userId,"17");
    }
    /**
     * 验证码
     * @param captcha
     * @param userId
     */
    public void postYanZheng(String captcha, String userId) {
        iAuthenticationsBiz.getPhoneSmnPwd(context,this,captcha,userId,"18");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T responseBody, Class cls) {

    }

    /**
     * Every result arrives here, not in onSuccess, which is empty. Code 100003 ends the flow via
     * commitOK; any other code goes to getResultState, and the toast shows in both cases.
     */
    @Override
    public void onError(int code, String error_msg, Class cls, String tag) {
        iPhoneAuthView.hideLoading();
        iPhoneAuthView.showToast(error_msg);
        if (code==100003){
            iPhoneAuthView.commitOK();
        }else{
            iPhoneAuthView.getResultState(code);
        }

    }
}
