/*
 * Passes itself as the INetWorkCallBack to four business objects and forwards their replies to an
 * IAdvanceRepaymentConfigView. onSuccess dispatches on the result class, and onError dispatches on
 * the request tag: "45" for repayment, "57" for the lottery count and "66" for configuration. A
 * successful repayment, seen either as a RepaymentSuccessfulBean or as status 200 on "45",
 * triggers getRepaymentActCounts. A PaymentActBean reply then shows a popup whose dismissal
 * reports success to the view, while a failed count request reports success straight away with the
 * error message.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import bean.UpdateVisionBean;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.bean.RepaymentConfigBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.mvp.Impl.AskaheadrepayImpl;
import com.renlenor.jiewo.mvp.Impl.BankCardInfoImpl;
import com.renlenor.jiewo.mvp.Impl.LotteryCountImpl;
import com.renlenor.jiewo.mvp.Impl.PrepaymentConfigurationPageImpl;
import com.renlenor.jiewo.mvp.iBiz.IAskaheadrepayBiz;
import com.renlenor.jiewo.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.jiewo.mvp.iBiz.ILotteryCountBiz;
import com.renlenor.jiewo.mvp.iBiz.IPrepaymentConfigurationPageBiz;
import com.renlenor.jiewo.mvp.view.IAdvanceRepaymentConfigView;
import com.renlenor.jiewo.utils.PopupWindowManager;

import utils.INetWorkCallBack;

public class AdvanceRepaymentConfigPresenter extends INetWorkCallBack {



    Context context;

    IPrepaymentConfigurationPageBiz iPrepaymentConfigBiz;

    IAdvanceRepaymentConfigView iAdvanceRepaymentConfigView;

    IAskaheadrepayBiz iAskaheadrepayBiz;

    IBankCardInfoBiz iBankCardInfoBiz;

    ILotteryCountBiz iLotteryCountBiz;

    PopupWindowManager popupWindowManager;

    public AdvanceRepaymentConfigPresenter(Context context, IAdvanceRepaymentConfigView iAdvanceRepaymentConfigView) {
        this.context = context;
        iPrepaymentConfigBiz = new PrepaymentConfigurationPageImpl();
        this.iAdvanceRepaymentConfigView = iAdvanceRepaymentConfigView;
        iAskaheadrepayBiz = new AskaheadrepayImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iLotteryCountBiz = new LotteryCountImpl();
        popupWindowManager = new PopupWindowManager(context);
    }

    /**
     * Tagged "57"; it runs after a repayment succeeds, and loading is hidden again in onSuccess or
     * onError.
     */
    public void getRepaymentActCounts() {
        iAdvanceRepaymentConfigView.showLoading();
        iLotteryCountBiz.getLotteryCount(context, this, "57");
    }

    public void selectBankCard(String UserID) {
        // Passes fixed "2.0" and empty-string arguments; no loading is shown, and the list arrives
        // as a BankCardInfoListBean.
        iBankCardInfoBiz.getBinkInfo(context,this,"2.0",UserID, "");
    }

    public void postHuanKuan(String BankID, String repayMoney,String taskId,String userId, String tranId) {
        // Tagged "45"; no loading indicator is shown before it.
        iAskaheadrepayBiz.askaheadrepay(context,this,BankID, repayMoney,taskId,userId,"45", tranId);
    }

    public void getConfig(String taskId,String userId, String bankCardId) {
        // Tagged "66"; status 222 on this request opens MainActivity.
        iPrepaymentConfigBiz.prepaymentConfig(context, this, taskId,userId, "66", bankCardId);
    }

    @Override
    public void noNetWork() {
        iAdvanceRepaymentConfigView.hideLoading();
        iAdvanceRepaymentConfigView.noNetWork();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        // The class checks are independent ifs on distinct classes, so at most one branch runs.
        iAdvanceRepaymentConfigView.hideLoading();
        if (cla == RepaymentConfigBean.class) {
            RepaymentConfigBean bean = (RepaymentConfigBean) t;
            iAdvanceRepaymentConfigView.getAdvanceConfig(bean);
        }
        if (cla == BankCardInfoListBean.class) {
            BankCardInfoListBean bankCardInfoListBean = (BankCardInfoListBean) t;
            iAdvanceRepaymentConfigView.getBankInfoList(bankCardInfoListBean);
        }
        if (cla == RepaymentSuccessfulBean.class) {
            RepaymentSuccessfulBean repaymentSuccessfulBean = (RepaymentSuccessfulBean) t;
            iAdvanceRepaymentConfigView.showToast(repaymentSuccessfulBean.getMsg());
            iAdvanceRepaymentConfigView.posSuccessful(repaymentSuccessfulBean);
            // Chains the count request, so posSuccessful runs again later with either the
            // PaymentActBean message or the error text.
            getRepaymentActCounts();
        }
        if (cla == PaymentActBean.class) {
            // Declared final so the listeners can read it: dismissing the popup reports success
            // with its message, and clicking passes it to popuClickEnterWeb.
            final PaymentActBean paymentActBean = (PaymentActBean) t;
            popupWindowManager.showActCounts(paymentActBean.getBody().getRollTimes(), paymentActBean.getBody().getActUrl(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    iAdvanceRepaymentConfigView.posSuccessful(paymentActBean.getMsg());
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    iAdvanceRepaymentConfigView.popuClickEnterWeb(paymentActBean);
                }
            });
        }

    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        iAdvanceRepaymentConfigView.hideLoading();
        // A repayment's status 200 arrives here and is treated as success, which fetches the act
        // counts; for example, status 500 instead toasts str and calls postFail.
        if ("45".equals(tag)) {
            if (status == 200) {
                getRepaymentActCounts();
            } else {
                iAdvanceRepaymentConfigView.showToast(str);
                iAdvanceRepaymentConfigView.postFail();
            }
        } else if ("57".equals(tag)) {
            // A failed count lookup still ends the repayment flow by reporting success with the
            // error text.
            if (status != 200) {
                iAdvanceRepaymentConfigView.posSuccessful(str);
            }
        } else if ("66".equals(tag)) {
            // Other statuses for the config request are ignored.
            if (status == 222) {
                context.startActivity(new Intent(context, MainActivity.class));
            }
        } else {
            // Any other tag just toasts the message.
            iAdvanceRepaymentConfigView.showToast(str);
        }
    }

    //提供升级
    @Override
    public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {
        iAdvanceRepaymentConfigView.updateApps(updateVisionBean);
        return super.onUpdateApp(updateVisionBean);
    }
}
