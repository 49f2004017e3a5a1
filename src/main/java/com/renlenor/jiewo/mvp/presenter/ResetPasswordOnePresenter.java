/*
 * First step of a password reset: checks the phone number with the same MoberVer request as
 * registration, version passed by the caller and tag "1". The answer is read from the status in
 * onError, because onSuccess does nothing.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.MoberVerImpl;
import com.renlenor.jiewo.mvp.iBiz.IMoberVerBiz;
import com.renlenor.jiewo.mvp.view.IMoberVerView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ResetPasswordOnePresenter extends INetWorkCallBack {
    private Context context;
    IMoberVerBiz iMoberVerBiz;
    IMoberVerView iMoberVerView;
    public ResetPasswordOnePresenter(Context context, IMoberVerView iMoberVerView) {
        this.context = context;
        iMoberVerBiz = new MoberVerImpl();
        this.iMoberVerView = iMoberVerView;
    }
    public void toMobberVer(String jhVer,String userMob){
        iMoberVerBiz.toMoberVer(context, OkhttpUtil.GetUrlMode.NORMAL,this,jhVer,userMob,"1");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {
        iMoberVerView.hideLoading();
        if (tag.equals("1")){
            // Status 500 lets the user continue; any other code, 200 included, shows the error.
            // The registration check branches on 200 instead.
            if (code==500){
                iMoberVerView.toConnutue();
            }else {
                iMoberVerView.showError(code,error_msg);
            }
        }
    }
}
