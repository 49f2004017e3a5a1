/*
 * Tells the server that the user continues after saving work info, then returns to the profile
 * checklist. saveContinue shows loading and passes this presenter as the callback. Both onSuccess
 * and an onError with status 200 lead to toContinue; any other error shows its message.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renlenor.jiewo.activity.users.MyUserInfoActivity;
import com.renlenor.jiewo.mvp.Impl.SaveUserContinueImpl;
import com.renlenor.jiewo.mvp.iBiz.ISaveUserContinueBiz;
import com.renlenor.jiewo.mvp.view.IWorkInfoView;

import utils.INetWorkCallBack;

/**
 * 工作信息"保存并继续"：工作信息提交成功后告知服务端继续，成功后回到资料清单继续填写。
 */
public class SaveContinuePresenter extends INetWorkCallBack {
    Context context;
    IWorkInfoView iWorkInfoView;
    ISaveUserContinueBiz iSaveUserContinueBiz;

    public SaveContinuePresenter(Context context, IWorkInfoView iWorkInfoView) {
        this.context = context;
        this.iWorkInfoView = iWorkInfoView;
        iSaveUserContinueBiz = new SaveUserContinueImpl();
    }

    public void saveContinue() {
        iWorkInfoView.showLoading();
        iSaveUserContinueBiz.saveUserContinue(context, this);
    }

    /**
     * 回到资料清单并关闭当前界面
     */
    private void toContinue() {
        context.startActivity(new Intent(context, MyUserInfoActivity.class));
        // finish applies only when the context is an Activity. With another context the checklist
        // still opens but nothing is closed.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void noNetWork() {
        // Missing network shows no message; the indicator shown by saveContinue is only hidden.
        iWorkInfoView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iWorkInfoView.hideLoading();
        toContinue();
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iWorkInfoView.hideLoading();
        // A 200 status reported through onError is treated as success, so the flow continues just
        // as in onSuccess.
        if (status == 200) {
            toContinue();
        } else {
            iWorkInfoView.showToast(str);
        }
    }
}
