/*
 * Shows the user's loan offer or current loan and drives the withdrawal flow from it, as the view
 * half of a presenter pair. onCreateView binds the layout, creates the presenter and calls
 * initData, whose initUI checks the user through ApplicationStateManager.isAuthorized. User states
 * "6" and "7" stay here and request the loan figures that setUIData paints; any other state goes
 * to the host activity. The figures are cached in withDrawsBean, which onClick reads to choose
 * between repayment detail, one of two promise activities, card binding, a bank list or a direct
 * withdrawal. A successful borrowing and several activity results call initData again, so the
 * screen reloads from fresh user state.
 */
package com.renlenor.jiewo.fragment.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.MyView.TyperText;
import com.renlenor.jiewo.ParentFragment;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.index.AddBankActivity;
import com.renlenor.jiewo.activity.index.BorrowPromiseActivity;
import com.renlenor.jiewo.activity.index.BorrowPromiseInputActivity;
import com.renlenor.jiewo.activity.index.MessageListActivity;
import com.renlenor.jiewo.activity.index.RepayDetailActivity;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.bean.WithDrawsBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IGetNewMsgListener;
import com.renlenor.jiewo.mvp.presenter.CashLoanslPresenter;
import com.renlenor.jiewo.mvp.view.ICashLoanslView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.util.ArrayList;

import utils.LogUtil;

/**
 * As ICashLoanslView it receives presenter results through the overridden view methods below. As
 * IGetNewMsgListener it receives the unread-message count, as a string, in onNewListener.
 */
public class CashLoanslFragment extends ParentFragment implements
        ICashLoanslView, IGetNewMsgListener {

    /**
     * Built in onCreateView with this fragment as its view. Every loan request goes through it:
     * figures, bank list, card binding and borrowing.
     */
    CashLoanslPresenter persenter;

    @Bind(R.id.iv_cirlce)
    ImageView ivCirlce;
    /**
     * The host activity, captured in onCreate. It is the context for the presenter, Glide, the
     * popup manager and each authorization check.
     */
    Context contenxt;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.tv_money)
    TyperText tvMoney;
    @Bind(R.id.pull_torefresh)
    PullToRefreshScrollView pullTorefresh;
    @Bind(R.id.tv_jiekuanjiee)
    TextView tvJiekuanjiee;
    /**
     * Shows the current week count set in setUIData. Together with tvMoneyTime2 to tvMoneyTime12
     * it forms the twelve-view row that setNumberTips toggles.
     */
    @Bind(R.id.tv_money_time)
    TextView tvMoneyTime;
    @Bind(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @Bind(R.id.tv_back_money)
    TextView tvBackMoney;
    @Bind(R.id.tv_manager_money)
    TextView tvManagerMoney;
    @Bind(R.id.tv_lixi_money)
    TextView tvLixiMoney;
    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.iv_laba)
    ImageView ivLaba;
    @Bind(R.id.ll_laba)
    LinearLayout llLaba;
    @Bind(R.id.tv_money_time2)
    TextView tvMoneyTime2;
    @Bind(R.id.tv_money_time3)
    TextView tvMoneyTime3;
    @Bind(R.id.tv_money_time4)
    TextView tvMoneyTime4;
    @Bind(R.id.tv_money_time5)
    TextView tvMoneyTime5;
    @Bind(R.id.tv_money_time6)
    TextView tvMoneyTime6;
    @Bind(R.id.tv_money_time7)
    TextView tvMoneyTime7;
    @Bind(R.id.tv_money_time8)
    TextView tvMoneyTime8;
    @Bind(R.id.tv_money_time9)
    TextView tvMoneyTime9;
    @Bind(R.id.tv_money_time10)
    TextView tvMoneyTime10;
    @Bind(R.id.tv_money_time11)
    TextView tvMoneyTime11;
    @Bind(R.id.tv_money_time12)
    TextView tvMoneyTime12;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.tv_laba)
    TextView tvLaba;
    @Bind(R.id.tv_number_two)
    TextView tvNumberTwo;
    @Bind(R.id.tv_confirm_tips)
    TextView tvConfirmTips;
    @Bind(R.id.textView4)
    TextView textView4;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so contenxt is already set when the presenter and
        // popup manager are built from it.
        contenxt = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_locns, null);
        // Binding must come before initData, which immediately uses tvLaba and pullTorefresh.
        ButterKnife.bind(this, view);
        // The presenter must exist before initData, because the authorization callback in initUI
        // can call persenter.getMoneyInfo.
        persenter = new CashLoanslPresenter(contenxt, this);
        initData();
        windowManager = new PopupWindowManager(contenxt);
        ((MainActivity) getActivity()).getNewsMsgs();
        return view;
    }

    /**
     * Runs on first display and again after each step that can change the user's state. Every call
     * sets the refresh listener anew and then reloads through initUI.
     */
    public void initData() {
        tvLaba.setText(String.format(getString(R.string.gongxi_text), getString(R.string.app_use_name)));
        // Only a pull down reloads. The pull-up handler is empty, so pulling up starts no load.
        pullTorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                initUI();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });
        initUI();
    }

    /**
     * 刷新页面
     */
    void initUI() {
        Glide.with(contenxt).load(R.drawable.icon_laba).asGif().into(ivLaba);
        // Each refresh re-reads the user through isAuthorized, and the userStat in the returned
        // UserBean decides what this screen shows.
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                LogUtil.e("initUI--", getClass());
                // The load may come from initData rather than a pull, so the spinner is stopped
                // only when one is running.
                if (pullTorefresh.isRefreshing()) {
                    pullTorefresh.onRefreshComplete();
                }

                // Only user states "6" and "7" stay on this page and load loan figures. Any other
                // state is passed to the activity's certification listener, which decides where
                // the user goes. State "7" turns the submit button into the entry to the repayment
                // detail and may show the rating window. State "6" re-enables withdrawal.
                if (userBean.getBody().getUserStat().equals("6") || userBean.getBody().getUserStat().equals("7")) {
                    persenter.getMoneyInfo(userBean.getBody().getUserId());
                    if (userBean.getBody().getUserStat().equals("7")) {
                        // 已放款：按钮进入还款详情
                        btnCommint.setEnabled(true);
                        btnCommint.setText(getString(R.string.repay_detail_entry));
                        llLaba.setVisibility(View.GONE);
                        onViewIsComplte(getView(), userBean.getBody().getUserStat());
                    } else {
                        // Resetting the text and showing llLaba undoes what an earlier state-7
                        // load set, so the repayment label does not linger.
                        btnCommint.setEnabled(true);
                        btnCommint.setText(getString(R.string.want_reflect));
                        llLaba.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (pullTorefresh.isRefreshing()) {
                        pullTorefresh.onRefreshComplete();
                    }
                    ((MainActivity) getActivity()).iCertificationListener.onSuccess(userBean);
                }
            }

            @Override
            public void onError() {
                // On failure only the spinner stops; the views keep whatever the last successful
                // load put there.
                if (pullTorefresh.isRefreshing()) {
                    pullTorefresh.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Holds the listener added last so the next call can remove it. Without this, every state-7
     * refresh would add one more listener to the same view tree.
     */
    ViewTreeObserver.OnGlobalLayoutListener scoringListener;

    /**
     * 打分
     */
    void onViewIsComplte(View view, String state) {
        // Registers a global-layout listener on the fragment's root view, in place of the one an
        // earlier refresh registered. The view passed in must be non-null, so this runs only once
        // onCreateView has returned a view.
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(scoringListener);
        observer.addOnGlobalLayoutListener(scoringListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // This runs on every layout pass, and the listener never removes itself. The
                // isShowScoring flag limits the rating window to one showing per successful
                // borrowing: getBorrwingSucceful sets it, and it is cleared right after the window
                // is shown.
                if (state.equals("7")) {
                    if (ApplicationStateManager.isShowScoring(getActivity())) {
                        windowManager.showRidiculeWindow();
                        ApplicationStateManager.setShowScoring(getActivity(), false);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every field the ViewBinder set; between here and the next onCreateView those
        // fields read as null.
        ButterKnife.unbind(this);
    }

    public static void main(String[] args) {
        double aa = Math.cos(0);
        System.out.println("" + aa);
        double last = Math.cos(90);
        System.out.println("" + last);
    }

    /**
     * The last data passed to setUIData, null until the first load returns. onClick reads it to
     * choose the withdrawal path, and onActivityResult can change its isVoice value in place.
     */
    WithDrawsBean withDrawsBean;


    @Override
    public void setUIData(WithDrawsBean bean) {
        this.withDrawsBean = bean;
        if (pullTorefresh.isRefreshing()) {
            pullTorefresh.onRefreshComplete();
        }

        // A non-empty wage card is shown as the bank name followed by the card's last four
        // characters; a card "1234567890" yields "7890".
        if (!bean.getBody().getWageCard().isEmpty()) {
            llDebitCard.setVisibility(View.VISIBLE);
            tvDebitCard.setText(bean.getBody().getCardBankName() + "(尾号" + bean.getBody().getWageCard().substring(bean.getBody().getWageCard().length() - 4) + ")");
        } else {
            llDebitCard.setVisibility(View.GONE);
        }


        // getBhAmount is formatted into the tip. Everything from the first "《" to the end of the
        // text is coloured text_blue, marking the part whose tap opens the agreement in onClick.
        String textTips = String.format(getString(R.string.text_warm_tips_two), bean.getBody().getBhAmount());
        SpannableString spannableString = new SpannableString(textTips);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue)), textTips.indexOf("《"), textTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvNumberTwo.setText(spannableString);

        String textConfirmTips = getString(R.string.confirm_tips);
        SpannableString spannableStringConfirm = new SpannableString(textConfirmTips);
        spannableStringConfirm.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue)), textConfirmTips.indexOf("《"), textConfirmTips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvConfirmTips.setText(spannableStringConfirm);

        // The end listener is set before start. The animation counts from 0 to the parsed amount
        // over a duration of 500, then is replaced by the raw amount string plus "元"; "1500.00"
        // ends as "1500.00元". The amount must parse as a float.
        tvMoney.setOnEndListener(new TyperText.EndListener() {
            @Override
            public void onEndFinish() {
                tvMoney.setText(bean.getBody().getAmount() + "元");
            }
        });
        tvMoney.setFromAndEndNumber(0.00f, Float.parseFloat(bean.getBody().getAmount()));
        tvMoney.setDuration(500);
        tvMoney.start();

        // The weekly figures are shown exactly as returned; only the week count gets the "周"
        // suffix.
        tvDaozhangMoney.setText(bean.getBody().getTransAmount());
        tvBackMoney.setText(bean.getBody().getRepayEachWeek());
        tvManagerMoney.setText(bean.getBody().getManageFeeEachWeek());
        tvLixiMoney.setText(bean.getBody().getFeeEachWeek());
        tvMoneyTime.setText(bean.getBody().getCurrentWeeks() + "周");
        tvMoneyTime.setVisibility(View.VISIBLE);
    }

    PopupWindowManager windowManager;

    @Override
    public void getBankInfoList(BankCardInfoListBean bankInfoBean) {
        // Choosing a card in the popup starts a withdrawal with that card's id. The loading
        // indicator onClick showed is hidden once the list is up.
        windowManager.showBankListWindow(bankInfoBean.getBody(), new MyBorrwingMoneyClickListener() {
            @Override
            public void onClick(BankCardInfoListBean.BodyBean bean) {
                withdrawalMoney(bean.getBankcardId());
            }
        });
        hideLoading();
    }


    /**
     * 提现
     */
    private void withdrawalMoney(final String bankId) {
        // A fresh authorization check supplies the current user id. On success the plain loading
        // indicator is replaced by one carrying a waiting message while the presenter borrows.
        showLoading();
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                hideLoading();
                showLoading(getString(R.string.isreflected_please_be_waiting));
                persenter.borrowingMoney(bankId, userBean.getBody().getUserId());
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    public void noBnakInfoList() {
        // With no card on file, adding one comes first. A RESULT_OK from AddBankActivity reloads
        // this screen in onActivityResult.
        Intent intent = new Intent(contenxt, AddBankActivity.class);
        startActivityForResult(intent, REQUEST_JIEQIAN);
    }

    @Override
    public void getBorrwingSucceful() {
        // Arming the flag before reloading lets the next state-7 layout show the rating window
        // once.
        ApplicationStateManager.setShowScoring(getActivity(), true);
        initData();
    }

    @Override
    public void binkCardSuccessful(String bankCardId) {
        // After a card is bound, the withdrawal continues with the card id the binding returned.
        withdrawalMoney(bankCardId);
    }

    /**
     * This code, REQUEST_INPUT, REQUEST_DETAIL and REQUEST_VOICE hold distinct values (45, 36, 46,
     * 123), which lets onActivityResult route each result.
     */
    public static int REQUEST_JIEQIAN = 45;

    @OnClick({R.id.btn_commint, R.id.tv_index_right, R.id.tv_number_two, R.id.tv_confirm_tips})
    public void onClick(final View view) {
        // Each branch that opens another screen hides this indicator itself. On the card branches
        // of btn_commint it stays up while the presenter or withdrawalMoney does its work.
        showLoading();
        ApplicationStateManager.isAuthorized(contenxt, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                switch (view.getId()) {
                    case R.id.btn_commint:
                        // In state 7 the button opens the repayment detail for the user's task id,
                        // and the return comes back under REQUEST_DETAIL.
                        if (userBean.getBody().getUserStat().equals("7")) {
                            hideLoading();
                            Intent intentDetail = new Intent(getActivity(), RepayDetailActivity.class);
                            intentDetail.putExtra(RepayDetailActivity.TASK_ID, userBean.getBody().getTaskId());
                            startActivityForResult(intentDetail, REQUEST_DETAIL);
                            break;
                        }
                        // The cached isVoice value chooses the path. "1" goes on to the card
                        // checks, "2" opens BorrowPromiseInputActivity, and anything else,
                        // including no data loaded yet, opens BorrowPromiseActivity.
                        if (withDrawsBean != null && withDrawsBean.getBody().getIsVoice().equals("1")) {
                            // With a wage card on record, isBind "1" binds it first; otherwise the
                            // withdrawal starts at once with getUserBankId. Without a wage card,
                            // the user's bank list is fetched to pick from.
                            if (withDrawsBean != null && !withDrawsBean.getBody().getWageCard().isEmpty()) {
                                if (withDrawsBean.getBody().getIsBind() != null && withDrawsBean.getBody().getIsBind().equals("1")) {//如果没有授权
                                    persenter.bindCard(withDrawsBean.getBody().getWageCard());
                                } else {
                                    withdrawalMoney(withDrawsBean.getBody().getUserBankId());
                                }
                            } else {
                                persenter.getBankInfoList(userBean.getBody().getUserId());
                            }

                        } else if (withDrawsBean != null && withDrawsBean.getBody().getIsVoice().equals("2")) {
                            hideLoading();
                            Intent intent = new Intent(getActivity(), BorrowPromiseInputActivity.class);
                            startActivityForResult(intent, REQUEST_INPUT);
                        } else {
                            hideLoading();
                            Intent intent = new Intent(getActivity(), BorrowPromiseActivity.class);
                            startActivityForResult(intent, REQUEST_VOICE);
                        }
                        break;
                    case R.id.tv_index_right:
                        hideLoading();
                        Intent intent = new Intent(getActivity(), MessageListActivity.class);
                        startActivityForResult(intent, MainActivity.REQUEST_MSG);
                        break;
                    case R.id.tv_number_two:
                        hideLoading();
                        Intent intentAgreement = new Intent(getActivity(), MyWebViewActivity.class);
                        // Both agreement taps open the same page, ConstantsUrls.JieHuAgreementUrl,
                        // in the web view.
                        intentAgreement.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                        startActivity(intentAgreement);
                        break;
                    case R.id.tv_confirm_tips:
                        hideLoading();
                        Intent intentConfirmTips = new Intent(getActivity(), MyWebViewActivity.class);
                        intentConfirmTips.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.JieHuAgreementUrl);
                        startActivity(intentConfirmTips);
                        break;
                }
            }

            @Override
            public void onError() {
                hideLoading();
            }
        });
    }

    @Override
    public void onNewListener(String intNewsSize) {
        // The count must be a numeric string. Any value above zero shows tvSmsTips as an
        // empty-text badge, and "0" hides it.
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the view at position number - 1 of the twelve and hides the rest. Number 3 leaves
     * tvMoneyTime3 visible, while 0 or any value above 12 hides all twelve.
     */
    private void setNumberTips(int number) {

        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(tvMoneyTime);
        textViews.add(tvMoneyTime2);
        textViews.add(tvMoneyTime3);
        textViews.add(tvMoneyTime4);
        textViews.add(tvMoneyTime5);
        textViews.add(tvMoneyTime6);
        textViews.add(tvMoneyTime7);
        textViews.add(tvMoneyTime8);
        textViews.add(tvMoneyTime9);
        textViews.add(tvMoneyTime10);
        textViews.add(tvMoneyTime11);
        textViews.add(tvMoneyTime12);

        for (int i = 0; i < textViews.size(); i++) {
            if (i == number - 1) {
                textViews.get(i).setVisibility(View.VISIBLE);
            } else {
                textViews.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Bind(R.id.tv_debit_card)
    TextView tvDebitCard;
    @Bind(R.id.ll_debit_card)
    LinearLayout llDebitCard;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the message count is refreshed and the screen
        // reloaded, so it reflects the current user state.
        if (!hidden) {
            ((MainActivity) getActivity()).getNewsMsgs();
            initData();
        }
    }

    private int REQUEST_INPUT = 36;
    private int REQUEST_DETAIL = 46;
    public int REQUEST_VOICE = 123;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_JIEQIAN) {
            if (resultCode == getActivity().RESULT_OK) {
                showLoading();
                initData();
            }
        }

        if (requestCode == MainActivity.REQUEST_MSG) {
            ((MainActivity) getActivity()).getNewsMsgs();
        }

        // RESULT_OK reloads the screen. RESULT_FIRST_USER marks the cached data as isVoice "2", so
        // a later button tap goes straight to BorrowPromiseInputActivity, and it also opens that
        // screen now.
        if (requestCode == REQUEST_VOICE) {
            if (resultCode == getActivity().RESULT_OK) {
                showLoading();
                initData();
            } else if (resultCode == getActivity().RESULT_FIRST_USER) {
                if (withDrawsBean != null) {
                    withDrawsBean.getBody().setIsVoice("2");
                }
                Intent intent = new Intent(getActivity(), BorrowPromiseInputActivity.class);
                startActivityForResult(intent, REQUEST_INPUT);
            }
        }

        // Returning from the repayment detail reloads the state (the loan may be settled), whatever
        // the result code.
        if (requestCode == REQUEST_DETAIL) {
            showLoading();
            initData();
        }

        // Only RESULT_OK from the input screen reloads; any other result keeps the current view.
        if (requestCode == REQUEST_INPUT) {
            if (resultCode == getActivity().RESULT_OK) {
                showLoading();
                initData();
            }
        }
    }

    /**
     * Callback from the bank-list popup carrying the card the user picked; getBankInfoList turns
     * it into a withdrawal.
     */
    public interface MyBorrwingMoneyClickListener {
        void onClick(final BankCardInfoListBean.BodyBean bean);
    }

}
