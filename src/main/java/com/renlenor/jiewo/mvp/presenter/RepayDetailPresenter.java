/*
 * Fetches the details of one repayment task for the view. getDetail sends the task and user ids
 * with tag "38". A RepayDetailBean reply goes to setUIData, and any error goes to showError with
 * its status and message. Update notices are passed on to the view as well.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.bean.RepayDetailBean;
import com.renlenor.jiewo.mvp.Impl.RepayDetailImpl;
import com.renlenor.jiewo.mvp.iBiz.IRepayDetailBiz;
import com.renlenor.jiewo.mvp.view.IRepaymentDetailView;

import utils.INetWorkCallBack;

/**
 *
 * 待还详情界面
 */
public class RepayDetailPresenter extends INetWorkCallBack {
    Context context;
    IRepayDetailBiz iRepayDetailBiz;
    IRepaymentDetailView iRepaymentDetailView;
    public RepayDetailPresenter(Context context, IRepaymentDetailView iRepaymentDetailView) {
        this.context = context;
        iRepayDetailBiz = new RepayDetailImpl();
        this.iRepaymentDetailView = iRepaymentDetailView;
    }
    public void getDetail(String taskId,String userId){
        iRepayDetailBiz.getRepayDetail(context,this,taskId,userId,"38");
    }
    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iRepaymentDetailView.hideLoading();
        // Only a RepayDetailBean response is shown; other classes just hide loading.
        if (cla == RepayDetailBean.class){
            RepayDetailBean bean = (RepayDetailBean) t;
            // An exception thrown while the view fills itself is printed and dropped, so it does
            // not leave this callback.
            try {
                iRepaymentDetailView.setUIData(bean);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int status, String msg, Class cla, String tag) {
        iRepaymentDetailView.hideLoading();
        iRepaymentDetailView.showError(status,msg);
    }

    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        iRepaymentDetailView.updateApps(updateVisionBean);
        // The view is told first, then the base class's return value is returned.
        return super.onUpdateApp(updateVisionBean);
    }
}
