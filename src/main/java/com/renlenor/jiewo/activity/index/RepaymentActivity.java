/*
 * Shows and submits the repayment of one loan period: it reads a period number and task id from
 * the launching intent, asks the presenter for the repayment details and fills the card, fee and
 * amount views when setUIData is called back. The user may pick another card from a popup list,
 * which stores it in bankInfoBean and reloads the details; that card then overrides the card from
 * the details on reload and on submit. Submitting checks the typed amount against the period
 * amount and the lowest repayment, confirms sign-in, and posts through the presenter, which
 * answers with repaySuccessful or postFail. On success it asks for calendar permission to delete
 * the returned events and finishes with RESULT_OK.
 */
package com.renlenor.jiewo.activity.index;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.PaymentActBean;
import com.renlenor.jiewo.bean.RepaymentPreBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IPermissionCallBack;
import com.renlenor.jiewo.listeners.ISelectBankListener;
import com.renlenor.jiewo.mvp.presenter.RepaymentPrePresenter;
import com.renlenor.jiewo.mvp.view.IRepaymentPreView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.Base64Utils;
import com.renlenor.jiewo.utils.CalendarUtils;
import com.renlenor.jiewo.utils.PopupWindowManager;
import com.renlenor.jiewo.utils.RsaUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.security.PrivateKey;
import java.security.PublicKey;

import utils.MySharedData;

/**
 * 还款页面
 */
public class RepaymentActivity extends ParentActivity implements IRepaymentPreView {
    /**
     * Intent extra keys read in initUI; a missing extra becomes an empty string rather than null.
     */
    public static String PERIODNUM = "periodNum";
    public static String TASKID = "taskId";
    RepaymentActivity mActivity;
    /**
     * Stays null until setUIData runs; submit and the card list both check it before reading the
     * body.
     */
    RepaymentPreBean repaymentPreBean;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_bank_number)
    TextView tvBankNumber;
    @Bind(R.id.rl_bank_card_bg)
    RelativeLayout rlBankCardBg;
    @Bind(R.id.tv_ettlement_money)
    TextView tvEttlementMoney;
    @Bind(R.id.tv_benjin_money)
    TextView tvBenjinMoney;
    @Bind(R.id.tv_zonghe_money)
    TextView tvZongheMoney;
    @Bind(R.id.tv_yuqi_money)
    TextView tvYuqiMoney;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_amountmoney)
    EditText tvAmountmoney;
    @Bind(R.id.btn_commint)
    Button btnCommint;
    @Bind(R.id.sc_view)
    ScrollView scView;
    @Bind(R.id.tv_poundage)
    TextView tvPoundage;
    @Bind(R.id.tv_service_fee)
    TextView tvServiceFee;

    /**
     * Sent to the presenter on every details request, together with taskId.
     */
    String periodNum = "";// 还款期数
    String taskId = "";// 借款ID  流水号
    /**
     * Refilled from shared data on each initUI; supplies the user id for the details request.
     */
    PassWordBean passWordBean = new PassWordBean();
    PopupWindowManager windowManager;
    InputMethodManager mInputMethodManager;
    private int REQUEST_CHECKED_BANK_CARD = 55;
    RepaymentPrePresenter prePresenter;
    /**
     * Created with the activity on the main thread, so the delayed scroll posted through it runs
     * on the UI thread.
     */
    Handler editHandler = new Handler();
    /**
     * Null until a card is picked in the popup; once set, its card id replaces the one from the
     * repayment details.
     */
    BankCardInfoListBean.BodyBean bankInfoBean;// 银行卡列表中选中的银行卡
    String bankCardId = "";
    /**
     * Request code for the activity web page; its return triggers a refresh of the activity
     * counts.
     */
    private static final int REQUEST_WEB = 10;
    /**
     * Calendar permissions needed to delete the events returned after a successful repayment.
     */
    final String[] permiss = {Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR};

    /**
     * setContentView must come before ButterKnife.bind, and the presenter and popup manager must
     * exist before initUI calls into them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_settlement);
        ButterKnife.bind(this);
        mActivity = this;
        setHeadName(tvHeadName, getString(R.string.huan_kuang));
        mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        prePresenter = new RepaymentPrePresenter(mActivity, this);
        windowManager = new PopupWindowManager(mActivity);
        initUI();
    }

    /**
     * Runs at start and again after a new card is chosen, showing the loader and requesting
     * details for the current period, task, user and card.
     */
    private void initUI() {
        showLoading();
        periodNum = getIntent().getStringExtra(PERIODNUM);
        if (periodNum == null) {
            periodNum = "";
        }
        taskId = getIntent().getStringExtra(TASKID);
        if (taskId == null) {
            taskId = "";
        }
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        // Passes the picked card's id, or an empty string when none has been picked yet.
        prePresenter.getRepaymentInfos(periodNum, taskId, passWordBean.getUserID(), bankInfoBean != null ? bankInfoBean.getBankcardId() : "");
        // Installs the scroll view touch listener; setOnTouchListener replaces any earlier one, so
        // calling initUI again does not stack listeners.
        hideInputMethed();
    }

    /**
     * 滚动到底部
     */
    private void scrollToBotton() {
        // Runs 200 ms after the click that requested the keyboard, then scrolls to the bottom and
        // places the cursor after the last character, e.g. after the 6th for "350.00".
        editHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scView.fullScroll(ScrollView.FOCUS_DOWN);
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
            }
        }, 200);
    }

    /**
     * 隐藏键盘
     */
    private void hideInputMethed() {
        // Any touch on the scroll view closes the keyboard and makes the amount field unfocusable;
        // returning false leaves the touch to the scroll view so scrolling still works.
        scView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                tvAmountmoney.setFocusable(false);
                tvAmountmoney.setFocusableInTouchMode(false);
                tvAmountmoney.clearFocus();
                return false;
            }
        });
    }

    /**
     * Shared handler for the four views the binder wires up, chosen by view id.
     */
    @OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.tv_amountmoney, R.id.btn_commint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
                finish();
                break;
            case R.id.rl_bank_card_bg:
                showLoading();
                // Loading stays shown on success until the presenter delivers the card list to
                // getBankInfoList; on a failed sign-in check it is hidden here.
                ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        prePresenter.selectBankCard(userBean.getBody().getUserId());
                    }

                    @Override
                    public void onError() {
                        hideLoading();
                    }
                });
                break;
            case R.id.tv_amountmoney:
                // Restores the focusability the scroll touch listener removed, forces the keyboard
                // open and then scrolls the field into view.
                tvAmountmoney.setFocusable(true);
                tvAmountmoney.setFocusableInTouchMode(true);
                tvAmountmoney.requestFocus();
                tvAmountmoney.findFocus();
                tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
                mInputMethodManager.showSoftInput(tvAmountmoney, InputMethodManager.SHOW_FORCED);
                scrollToBotton();
                break;
            case R.id.btn_commint:
                // Checks run in order and only the first failure is shown; all amounts are parsed
                // from strings.
                if (repaymentPreBean == null) {
                    makeToast("请刷新当前页面重试");
                } else if (Double.parseDouble(tvAmountmoney.getText().toString()) > Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount())) {
                    makeToast("还款金额不能大于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                } else if (Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) > Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment()) && Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment())) {
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getLowestRepayment() + "元");
                } else if (Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount()) < Double.parseDouble(repaymentPreBean.getBody().getLowestRepayment()) && Double.parseDouble(tvAmountmoney.getText().toString()) < Double.parseDouble(repaymentPreBean.getBody().getPeriodAmount())) {
                    makeToast("最低还款不能低于" + repaymentPreBean.getBody().getPeriodAmount() + "元");
                } else {
                    // Disabled before the request so a second tap can't post twice. postFail, a
                    // failed sign-in check or setUIData turns it back on.
                    btnCommint.setEnabled(false);
                    // Loading text stays up until the presenter reports success, failure or the
                    // sign-in check fails.
                    showLoading(getString(R.string.huankuan_ing));
                    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
                        @Override
                        public void onSuccess(UserBean userBean) {
                            // The card picked in the popup wins; otherwise the card from the
                            // repayment details is used.
                            if (bankInfoBean != null) {
                                bankCardId = bankInfoBean.getBankcardId();
                            } else {
                                bankCardId = repaymentPreBean.getBody().getBankCardId();
                            }
                            // Outcome arrives at repaySuccessful or postFail.
                            prePresenter.postRepay(bankCardId, repaymentPreBean.getBody().getPeriodNum(), tvAmountmoney.getText().toString(), repaymentPreBean.getBody().getTaskId(), userBean.getBody().getUserId(), repaymentPreBean.getBody().getTransId());
                        }

                        @Override
                        public void onError() {
                            hideLoading();
                            btnCommint.setEnabled(true);
                        }
                    });

                }
                break;
        }
    }

    /**
     * Called by the presenter with fresh details; re-enables submit and keeps the bean for later
     * validation and posting.
     */
    @Override
    public void setUIData(RepaymentPreBean bean) {
        btnCommint.setEnabled(true);
        repaymentPreBean = bean;
        tvBankName.setText(bean.getBody().getBankName());
        // Shows only the last four characters of the account number, e.g. "6222021234567890" gives
        // "7890"; the number must have at least four characters.
        tvBankNumber.setText("尾号" + bean.getBody().getAccountNo().substring(bean.getBody().getAccountNo().length() - 4));
        ImageLoader.getInstance().displayImage(bean.getBody().getBankLogo(), ivBankLogo);
        tvEttlementMoney.setText(bean.getBody().getPeriodAmount());
        tvBenjinMoney.setText(bean.getBody().getPeriodCaptial());
        tvZongheMoney.setText(bean.getBody().getInterestAmount());
        tvServiceFee.setText(bean.getBody().getServiceAmount());
        tvYuqiMoney.setText(bean.getBody().getPenaltyAmount());
        tvEndTime.setText(bean.getBody().getAccountEnd());
        // The amount field starts at the full period amount.
        tvAmountmoney.setText(bean.getBody().getPeriodAmount());
        tvPoundage.setText(bean.getBody().getCharge());
        // Editing is allowed only when the period amount is at least 100, e.g. 99.5 leaves the
        // field disabled at the full amount.
        tvAmountmoney.setEnabled(Double.parseDouble(bean.getBody().getPeriodAmount()) >= 100);
        // An empty amount disables submit and any text enables it; the numeric checks happen only
        // in onClick.
        tvAmountmoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    btnCommint.setEnabled(true);
                } else {
                    btnCommint.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        try {
            // The colour string is split on "|" into a left-to-right gradient, e.g.
            // "#FF0000|#00FF00" gives two stops.
            String[] colorBg = bean.getBody().getBackgroundColor().split("[|]");
            int[] colors = new int[colorBg.length];
            for (int i = 0; i < colorBg.length; i++) {
                colors[i] = Color.parseColor(colorBg[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            rlBankCardBg.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            // If any part fails to parse, the first seven characters are used as one solid colour,
            // e.g. "#12AB34" from "#12AB34|bad".
            rlBankCardBg.setBackgroundColor(Color.parseColor(bean.getBody().getBackgroundColor().substring(0, 7)));
        }

    }

    /**
     * Reports RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void RepaySuccessful() {
        /**还款成功*/
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Receives the user's card list and opens the popup with the current card marked as selected.
     */
    @Override
    public void getBankInfoList(BankCardInfoListBean bean) {
        if (bankInfoBean != null) {
            bankCardId = bankInfoBean.getBankcardId();
        } else {
            // Without a picked card or loaded details there is no card id to mark, so the popup is
            // not shown.
            if (repaymentPreBean == null || repaymentPreBean.getBody() == null) {
                makeToast("发生未知错误，请联系客服");
                return;
            }
            bankCardId = repaymentPreBean.getBody().getBankCardId();
        }
        windowManager.showBankListWindow(bankCardId, bean.getBody(), new ISelectBankListener() {
            @Override
            public void selectBank(BankCardInfoListBean.BodyBean bean) {
                // Stores the choice, updates the card views at once and reloads details for the
                // new card.
                bankInfoBean = bean;
                setBankCardbg(bean);
                initUI();
            }
        });
    }

    /**
     * Event deletion runs only if the calendar permission is granted, with request code 11, once
     * per entry in the body.
     */
    @Override
    public void repaySuccessful(final RepaymentSuccessfulBean repaymentSuccessfulBean) {
        if (repaymentSuccessfulBean.getBody() != null && repaymentSuccessfulBean.getBody().size() > 0) {
            permissionManager.requestPermission(11, permiss, new IPermissionCallBack() {
                @Override
                public void onPermissionSuccessful(int requestCode) {
                    for (int i = 0; i < repaymentSuccessfulBean.getBody().size(); i++) {
                        CalendarUtils.deleteForAccountNumCalendarEvent(mActivity, repaymentSuccessfulBean.getBody().get(i));
                    }
                }
            });
        }
        // Finishes right after the permission request is made, whether or not the body has
        // entries.
        RepaySuccessful();
    }

    /**
     * Lets the user submit again after a failed post.
     */
    @Override
    public void postFail() {
        btnCommint.setEnabled(true);
    }

    /**
     * Opens the activity page with the saved token and a term of android appended as a query
     * string to the activity URL.
     */
    @Override
    public void onPopuClickEnterWeb(PaymentActBean bean) {
        PassWordBean passWordBean = new PassWordBean();
        passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
        Intent intent = new Intent(mActivity, MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.WEB_URL, bean.getBody().getActUrl() + "?accessToken=" + passWordBean.getToken() + "&term=android");
        startActivityForResult(intent, REQUEST_WEB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CHECKED_BANK_CARD && resultCode == RESULT_OK) {

        }
        // Any return from the web page, whatever the result code, refreshes the activity counts.
        if (REQUEST_WEB == requestCode) {
            prePresenter.getRepaymentActCounts();
        }
    }

    /**
     * 设置银行卡
     */
    void setBankCardbg(BankCardInfoListBean.BodyBean bankInfoBean) {
        ImageLoader.getInstance().displayImage(bankInfoBean.getBankLogo(), ivBankLogo);
        tvBankName.setText(bankInfoBean.getBankName());
        tvBankNumber.setText("尾号" + bankInfoBean.getAccountNo().substring(bankInfoBean.getAccountNo().length() - 4));
        try {
            String[] colorBg = bankInfoBean.getBackgroundColour().split("[|]");
            int[] colors = new int[colorBg.length];
            for (int i = 0; i < colorBg.length; i++) {
                colors[i] = Color.parseColor(colorBg[i]);
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            rlBankCardBg.setBackground(gradientDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            rlBankCardBg.setBackgroundColor(Color.parseColor(bankInfoBean.getBackgroundColour().substring(0, 7)));
        }
    }


    /**
     * 调试  RSA
     */
    public static void main(String[] args) {
        System.out.print("my text java class");
        try {
            String plainTest = "123456";
            PublicKey publicKey = RsaUtils.loadPublicKey("YOUR_RSA_PUBLIC_KEY");
            String afterencrypt = Base64Utils.encode(RsaUtils.encryptData(plainTest.getBytes(), publicKey));
            System.out.println("afterencrypt=" + afterencrypt);
            PrivateKey privateKey = RsaUtils.loadPrivateKey("YOUR_RSA_PRIVATE_KEY");
            byte[] decryptByte = RsaUtils.decryptData(Base64Utils.decode(afterencrypt), privateKey);
            String decryptStr = new String(decryptByte, "utf-8");
            System.out.println("decryptStr=" + decryptStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
