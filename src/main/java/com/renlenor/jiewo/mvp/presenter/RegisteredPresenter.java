/*
 * Runs the registration screen's three requests: registering, checking a phone number and sending
 * a verification code, tagged "0", "1" and "2". Results are handled in the five-argument onError,
 * which also receives the response body. The four-argument onError only passes to the base class,
 * and onSuccess does nothing.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.RegisteredImpl;
import com.renlenor.jiewo.mvp.iBiz.IRegistered;
import com.renlenor.jiewo.mvp.view.IRegisteredView;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.OkhttpUtil;

public class RegisteredPresenter extends INetWorkCallBack {
    Context context;
    IRegistered iRegistered;
    IRegisteredView iRegisteredView;
    public RegisteredPresenter(Context context,IRegisteredView iRegisteredView) {

        this.context = context;
        iRegistered = new RegisteredImpl();
        this.iRegisteredView = iRegisteredView;
    }
    public void registered(String jh_ver,String login_term,String plain_num,String smn_num,String mob,String pwd){
        // Tag "0" routes the answer to the registration branch of onError.
        iRegistered.toRegistered(context, OkhttpUtil.GetUrlMode.NORMAL,this,jh_ver,login_term, plain_num,smn_num,mob,pwd,"","0");
    }
    public void toVerifyPhoneNumber(String mob){
        iRegistered.toVerifyPhoneNumber(context,OkhttpUtil.GetUrlMode.NORMAL,this,"2.0",mob,"1");
    }
    public void senCode(String tempID,String mob){
        // Tag "2" marks a code request; onError shows the server message for it whatever the
        // status.
        iRegistered.sendCode(context, OkhttpUtil.GetUrlMode.NORMAL,this,tempID,mob,"2");
    }
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }
    @Override
    public void onError(int status, String msg, Class cla, String tag) {
        super.onError(status, msg, cla);
    }

    @Override
    public void onError(int status, String body, String msg, Class cla, String tag) {
        // Loading is hidden before any tag check, so every reply clears it. The tags are distinct,
        // so at most one of the branches below runs; a null tag would throw at the first check.
        iRegisteredView.hideLoading();
        LogUtil.d("status="+status+"str="+body,context.getClass());
        if (tag.equals("0")){
            if (status == 200){
                iRegisteredView.showToast(msg);
                // On success the message is shown first, then the raw body goes to the view.
                iRegisteredView.registSuccessful(body);
            }else{
                iRegisteredView.showToast(msg);
            }
        }
        if (tag.equals("1")){
            if (status == 200){
                // A failed check only shows the message; isEffectivePhoneNumber is called only
                // with true.
                iRegisteredView.isEffectivePhoneNumber(true);
            }else{
                iRegisteredView.showToast(msg);
            }
        }
        if (tag.equals("2")){
            if (status == 200){
                iRegisteredView.showToast(msg);
            }else{
                iRegisteredView.showToast(msg);
            }
        }
    }

    @Override
    public <T> void onPullDownSuccess(T t, Class cla) {
        super.onPullDownSuccess(t, cla);
    }

    @Override
    public <T> void onPullUpSuccess(T t, Class cla) {
        super.onPullUpSuccess(t, cla);
    }
}
