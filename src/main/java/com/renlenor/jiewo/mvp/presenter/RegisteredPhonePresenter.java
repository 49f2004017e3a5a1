/*
 * Checks a phone number to send the user either to registration or to login. toVerPhone sends the
 * number with version "2.0". The answer is read from the status in onError, because onSuccess does
 * nothing.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.MoberVerImpl;
import com.renlenor.jiewo.mvp.iBiz.IMoberVerBiz;
import com.renlenor.jiewo.mvp.view.IRegisterOrLoginView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *
 * 注册登陆驗證手機
 */
public class RegisteredPhonePresenter extends INetWorkCallBack  {
    Context context;
    IMoberVerBiz iMoberVerBiz;
    IRegisterOrLoginView iRegisterOrLoginView;
    public RegisteredPhonePresenter(Context context, IRegisterOrLoginView iRegisterOrLoginView) {
        this.context = context;
        iMoberVerBiz = new MoberVerImpl();
        this.iRegisterOrLoginView = iRegisterOrLoginView;
    }
    public void toVerPhone(String mob){
        // Tag 1 comes back in onError and selects the branch there.
        iMoberVerBiz.toMoberVer(context, OkhttpUtil.GetUrlMode.NORMAL,this,"2.0",mob,"1");
    }
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int status, String msg, Class cla, String tag) {
        // The tag must not be null; replies with any other tag are ignored.
        if (tag.equals("1")){
            // Any status other than 200, including a failed request, sends the user to login.
            if (status == 200){//新用戶
                iRegisterOrLoginView.toRegister();
            }else{
                iRegisterOrLoginView.toLogin();
            }
        }
    }
}
