/*
 * Sends the new password with the phone number and verification code, tagged "3". The result is
 * read in the five-argument onError, which receives the response body; the four-argument onError
 * and onSuccess do nothing.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.mvp.Impl.RestPasswordImpl;
import com.renlenor.jiewo.mvp.iBiz.IRestPasswordBiz;
import com.renlenor.jiewo.mvp.view.IResetPasswordView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

public class ResetPasswordPresenter extends INetWorkCallBack {
    Context context;
    private IRestPasswordBiz iRestPasswordBiz;
    IResetPasswordView iResetPasswordView;
    public ResetPasswordPresenter(Context context,IResetPasswordView iResetPasswordView) {
        this.context = context;
        iRestPasswordBiz = new RestPasswordImpl();
        this.iResetPasswordView = iResetPasswordView;
    }

    public void toResetPassword(String mob,String pwd,String ver_code){
        iRestPasswordBiz.restPassword(context, OkhttpUtil.GetUrlMode.NORMAL,this,"2.0",mob,pwd,ver_code,"3");
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {

    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {
    }

    @Override
    public void onError(int code, String body, String msg, Class cla, String tag) {
        iResetPasswordView.hideLoading();
        if (tag.equals("3")){
            if (code == 200){
                // An empty body calls the no-argument resetPasswordOK, and a non-empty one passes
                // the body on. A null body would throw here.
                if (body.isEmpty()) {
                    iResetPasswordView.resetPasswordOK();
                }else {
                    iResetPasswordView.resetPasswordOK(body);
                }
                // showError also runs on success, so the server message is shown in both branches.
                iResetPasswordView.showError(code, msg);
            }else{
                iResetPasswordView.showError(code, msg);
            }
        }
    }
}
