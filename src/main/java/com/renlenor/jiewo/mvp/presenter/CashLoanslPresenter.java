/*
 * Drives the withdrawal page. It builds its four business objects once in the constructor, passes
 * itself as the callback for every request, and sends the results back to the view. Typed replies
 * arrive in onSuccess and are told apart by bean class; plain-status replies arrive in onError and
 * are told apart by tag and status.
 */
package com.renlenor.jiewo.mvp.presenter;

import android.content.Context;

import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.WithDrawsBean;
import com.renlenor.jiewo.mvp.Impl.BankCardInfoImpl;
import com.renlenor.jiewo.mvp.Impl.BindCardImpl;
import com.renlenor.jiewo.mvp.Impl.BorrowingImpl;
import com.renlenor.jiewo.mvp.Impl.WithDrawsImpl;
import com.renlenor.jiewo.mvp.iBiz.IBankCardInfoBiz;
import com.renlenor.jiewo.mvp.iBiz.IBindCardBiz;
import com.renlenor.jiewo.mvp.iBiz.IBorrowingMoneyBiz;
import com.renlenor.jiewo.mvp.iBiz.IWithDrawsBiz;
import com.renlenor.jiewo.mvp.view.ICashLoanslView;

import utils.INetWorkCallBack;

/**
 * 提现页：提现信息（tag "30"）、银行卡列表（tag "31"）、绑卡（tag "35"）、提现（tag "37"）。
 */
public class CashLoanslPresenter extends INetWorkCallBack {
    /**
     * The context is held for the presenter's lifetime and handed to each business call.
     */
    Context context;
    ICashLoanslView iCashLoanslView;
    IWithDrawsBiz iWithDrawsBiz;
    IBankCardInfoBiz iBankCardInfoBiz;
    IBindCardBiz iBindCardBiz;
    IBorrowingMoneyBiz iBorrowingMoneyBiz;

    public CashLoanslPresenter(Context context, ICashLoanslView iCashLoanslView) {
        this.context = context;
        this.iCashLoanslView = iCashLoanslView;
        iWithDrawsBiz = new WithDrawsImpl();
        iBankCardInfoBiz = new BankCardInfoImpl();
        iBindCardBiz = new BindCardImpl();
        iBorrowingMoneyBiz = new BorrowingImpl();
    }

    /**
     * 提现页展示的金额信息
     */
    public void getMoneyInfo(String userId) {
        iWithDrawsBiz.getMoneyInfo(context, this, userId, "30");
    }

    /**
     * 用户的银行卡列表
     */
    public void getBankInfoList(String userId) {
        // jhVer is fixed at "2.0". A card list arrives in onSuccess, while a status 200 under tag
        // "31" means no card.
        iBankCardInfoBiz.getBinkInfo(context, this, "2.0", userId, "31");
    }

    /**
     * 绑定工资卡
     */
    public void bindCard(String accNo) {
        iBindCardBiz.toBindCard(context, this, accNo, "35");
    }

    /**
     * 提现到 bankId 对应的银行卡
     */
    public void borrowingMoney(String bankId, String userId) {
        // The bankId parameter is sent to the server as the bankCardId.
        iBorrowingMoneyBiz.postBorrowing(context, this, bankId, userId, "37");
    }

    @Override
    public void noNetWork() {
        iCashLoanslView.hideLoading();
    }

    @Override
    public <T> void onSuccess(T t, Class cla) {
        if (cla == WithDrawsBean.class) {
            // 关闭返回本页重新加载时打开的加载框
            iCashLoanslView.hideLoading();
            iCashLoanslView.setUIData((WithDrawsBean) t);
        }
        if (cla == BankCardInfoListBean.class) {
            BankCardInfoListBean bean = (BankCardInfoListBean) t;
            // A null body and an empty list are treated alike: the loading box closes and
            // noBnakInfoList is called. When cards exist, the presenter leaves the loading box as
            // it is.
            if (bean.getBody() == null || bean.getBody().isEmpty()) {
                iCashLoanslView.hideLoading();
                iCashLoanslView.noBnakInfoList();
            } else {
                iCashLoanslView.getBankInfoList(bean);
            }
        }
    }

    @Override
    public void onError(int status, String str, Class cla, String tag) {
        // The loading box is closed first, so every branch below runs with it hidden.
        iCashLoanslView.hideLoading();
        // Status 200 counts as success for these tags. Any other status, or any other tag, falls
        // through to a toast of the reply text.
        if ("31".equals(tag) && status == 200) {
            // 成功但没有卡
            iCashLoanslView.noBnakInfoList();
        } else if ("35".equals(tag) && status == 200) {
            // str 为绑定后的银行卡 id
            iCashLoanslView.binkCardSuccessful(str);
        } else if ("37".equals(tag) && status == 200) {
            // The reply text is shown before the view is told that the withdrawal succeeded.
            iCashLoanslView.showToast(str);
            iCashLoanslView.getBorrwingSucceful();
        } else {
            iCashLoanslView.showToast(str);
        }
    }
}
