/*
 * Drives the repayment screen from loading its data to the prize popup after payment.
 * getRepaymentInfos and selectBankCard fill the screen. postRepay submits the payment; on success
 * the result is stored in repaymentSuccessfulBean and the lottery count is fetched. The count then
 * either shows a popup whose dismissal finishes the flow or, on error, finishes it at once.
 * onSuccess picks a branch by response class and onError by request tag: "43" payment, "57"
 * lottery count, "39" screen data.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.bean.RepaymentPreBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.mvp.Impl.BankCardInfoImpl;
import com.renlenor.jiewo.mvp.Impl.LotteryCountImpl;
import com.renlenor.jiewo.mvp.Impl.OneRepayImpl;
import com.renlenor.jiewo.mvp.Impl.RepaymentpreImpl;
import com.renlenor.jiewo.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.jiewo.mvp.iBiz.ILotteryCountBiz;
import com.renlenor.jiewo.mvp.iBiz.IOneRepay;
import com.renlenor.jiewo.mvp.iBiz.IRepaymentpreBiz;
import com.renlenor.jiewo.mvp.view.IRepaymentPreView;
import com.renlenor.jiewo.utils.PopupWindowManager;

import utils.INetWorkCallBack;

public class RepaymentPrePresenter extends INetWorkCallBack {
    Context context;
    IRepaymentpreBiz iRepaymentpreBiz;
    IRepaymentPreView iRepaymentPreView;
    IOneRepay iOneRepayBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    ILotteryCountBiz iLotteryCountBiz;
    /**
     * Holds the payment result between the payment reply and the lottery-count reply. It is read
     * when the popup closes or the count fails, so it must be set before getRepaymentActCounts
     * runs.
     */
    RepaymentSuccessfulBean repaymentSuccessfulBean;
    PopupWindowManager popupWindowManager;

    public RepaymentPrePresenter(Context context, IRepaymentPreView iRepaymentPreView) {
        this.context = context;
        iRepaymentpreBiz = new RepaymentpreImpl();
        this.iRepaymentPreView = iRepaymentPreView;
        iOneRepayBiz = new OneRepayImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iLotteryCountBiz = new LotteryCountImpl();
        popupWindowManager = new PopupWindowManager(context);
    }

    /**
     * 获取抽奖券的数量
     */
    public void getRepaymentActCounts() {
        // Loading is shown here and hidden by whichever callback answers.
        iRepaymentPreView.showLoading();
        iLotteryCountBiz.getLotteryCount(context, this,"57");
    }

    /**
     * 还款的银行卡列表
     *
     * @param userId
     */
    public void selectBankCard(String userId) {
        // The tag is empty, so an error on this request falls to the last branch of onError and
        // shows the message.
        iBankCardInfoBiz.getBinkInfo(context, this, "2.0", userId, "");
    }

    /**
     * 提交一次性还款
     *
     * @param bankCardId
     * @param periodNum
     * @param repayMoney
     * @param taskId
     * @param userId
     * @param transId
     */
    public void postRepay(String bankCardId, String periodNum, String repayMoney, String taskId, String userId, String transId) {
        iOneRepayBiz.postOneRepay(context, this, bankCardId, periodNum, repayMoney, taskId, userId, "43", transId);
    }

    /**
     * 还款界面获取数据
     *
     * @param periodNum
     * @param taskId
     * @param userId
     * @param userBankCardId
     */
    public void getRepaymentInfos(String periodNum, String taskId, String userId, String userBankCardId) {
        iRepaymentpreBiz.toRepaymentpre(context, this, periodNum, taskId, userId, "39", userBankCardId);
    }

    @Override
    public void noNetWork() {

    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        iRepaymentPreView.hideLoading();
        if (cla == RepaymentPreBean.class) {
            RepaymentPreBean bean = (RepaymentPreBean) t;
            iRepaymentPreView.setUIData(bean);
        }
        if (cla == BankCardInfoListBean.class) {
            BankCardInfoListBean bankCardInfoListBean = (BankCardInfoListBean) t;
            iRepaymentPreView.getBankInfoList(bankCardInfoListBean);
        }
        if (cla == RepaymentSuccessfulBean.class) {
            // The result is kept for the later repaySuccessful call, and the lottery count
            // follows.
            repaymentSuccessfulBean = (RepaymentSuccessfulBean) t;
            iRepaymentPreView.showToast(repaymentSuccessfulBean.getMsg());
            getRepaymentActCounts();
        }
        if (cla == PaymentActBean.class) {
            final PaymentActBean paymentActBean = (PaymentActBean) t;
            // The roll count and activity URL come from the response body. Closing the popup
            // completes the repayment on the view with the stored result, while tapping it opens
            // the activity page.
            popupWindowManager.showActCounts(paymentActBean.getBody().getRollTimes(),
                    paymentActBean.getBody().getActUrl(), new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            iRepaymentPreView.repaySuccessful(repaymentSuccessfulBean);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            iRepaymentPreView.onPopuClickEnterWeb(paymentActBean);
                        }
                    });
        }
    }

    @Override
    public void onError(int code, String error_msg, Class cla, String tag) {

        iRepaymentPreView.hideLoading();
        // Code 200 can arrive here without a body; a blank result bean is created so that
        // repaySuccessful still receives an object later.
        if ("43".equals(tag)) {
            if (code == 200) {
                // A success without a body clears no period reminders.
                repaymentSuccessfulBean = new RepaymentSuccessfulBean();
                getRepaymentActCounts();
            } else {
                iRepaymentPreView.showError(code,error_msg);
                iRepaymentPreView.postFail();
            }
        }else if ("57".equals(tag)){
            // If the lottery count fails, no popup is shown and the repayment is completed
            // directly; a 200 arriving here does nothing.
            if (code!=200){
                iRepaymentPreView.repaySuccessful(repaymentSuccessfulBean);
            }
        }else if ("39".equals(tag)){
            // Code 222 on the screen-data request opens MainActivity; other codes for this tag
            // show nothing.
            if (code ==222){
                context.startActivity(new Intent(context,MainActivity.class));
            }
        }else {
            // Any other tag, including the empty tag of the bank-card request, shows the error.
            iRepaymentPreView.showError(code, error_msg);
        }

    }
}
