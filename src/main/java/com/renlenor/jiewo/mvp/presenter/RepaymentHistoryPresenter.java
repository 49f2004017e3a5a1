/*
 * Loads the user's repayment history for the view. getHistory passes the user id and URL mode to
 * the business object. A RepaymentHistoryBean in onSuccess fills the list, and any error in
 * onError switches the view to its no-history state. Pull-up and pull-down results go only to the
 * base class.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.bean.RepaymentHistoryBean;
import com.renlenor.jiewo.mvp.Impl.RepaymentHistoryImpl;
import com.renlenor.jiewo.mvp.iBiz.IRepaymentHistoryBiz;
import com.renlenor.jiewo.mvp.view.IRepaymentHistoryView;

import utils.INetWorkCallBack;
import utils.OkhttpUtil;

/**
 *
 * 还款记录
 */
public class RepaymentHistoryPresenter extends INetWorkCallBack {
    Context context;
    IRepaymentHistoryBiz iRepaymentHistoryBiz;
    IRepaymentHistoryView iRepaymentHistoryView;
    public RepaymentHistoryPresenter(Context context, IRepaymentHistoryView iRepaymentHistoryView) {
        this.context = context;
        iRepaymentHistoryBiz = new RepaymentHistoryImpl();
        this.iRepaymentHistoryView = iRepaymentHistoryView;
    }

    public void getHistory(String userId, OkhttpUtil.GetUrlMode getUrlMode){
        iRepaymentHistoryBiz.getRepaymentHistory(context,this,userId,"",getUrlMode);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T responseBody, Class cls) {
        iRepaymentHistoryView.hideLoading();
        // Any other response class is ignored once the indicator is hidden.
        if (cls == RepaymentHistoryBean.class){
            RepaymentHistoryBean hisBean = (RepaymentHistoryBean) responseBody;
            iRepaymentHistoryView.setListData(hisBean);
        }
    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {
        iRepaymentHistoryView.hideLoading();
            // Every error code and tag ends in noHistory, so a network or server failure looks the
            // same to the user as an empty history.
            iRepaymentHistoryView.noHistory();
    }

    @Override
    public <T> void onPullUpSuccess(T responseBody, Class cls) {
        // Paged results are not passed on to the view here.
        super.onPullUpSuccess(responseBody, cls);
    }

    @Override
    public <T> void onPullDownSuccess(T responseBody, Class cls) {
        super.onPullDownSuccess(responseBody, cls);
    }
}
