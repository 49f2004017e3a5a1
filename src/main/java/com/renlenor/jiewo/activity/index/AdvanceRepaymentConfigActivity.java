/*
 * Shows an early repayment form for one task: it asks the presenter for the repayment config,
 * fills the card, fee and amount views when getAdvanceConfig answers, and lets the user pick the
 * full amount, the lowest amount or a typed amount before submitting. The amount lives in two
 * views that copy into each other: the EditText tvAmountmoney while editing, and the TextView
 * tvMiniBackMoney otherwise, which is the one commit reads. repaymentConfigBean, bankInfoBean and
 * bankCardID are shared state. The config must have arrived before the quick picks or a submit do
 * anything. A card picked from the bank list overrides the config's card and triggers a fresh
 * config load.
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
import android.widget.LinearLayout;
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
import com.renlenor.jiewo.bean.RepaymentConfigBean;
import com.renlenor.jiewo.bean.RepaymentSuccessfulBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IPermissionCallBack;
import com.renlenor.jiewo.listeners.ISelectBankListener;
import com.renlenor.jiewo.mvp.presenter.AdvanceRepaymentConfigPresenter;
import com.renlenor.jiewo.mvp.view.IAdvanceRepaymentConfigView;
import com.renlenor.jiewo.utils.AnimationUtil;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.CalendarUtils;
import com.renlenor.jiewo.utils.PopupWindowManager;
import com.nostra13.universalimageloader.core.ImageLoader;

import utils.MySharedData;

public class AdvanceRepaymentConfigActivity extends ParentActivity implements IAdvanceRepaymentConfigView {


	/**
	 * Intent extra key for the task id. A missing extra becomes an empty string in onCreate.
	 */
	public static String TASK_ID = "task_id";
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
	@Bind(R.id.tv_amountmoney)
	EditText tvAmountmoney;
	@Bind(R.id.tv_all_repayment)
	TextView tvAllRepayment;
	@Bind(R.id.tv_zuidi_huanqian)
	TextView tvZuidiHuanqian;
	@Bind(R.id.btn_commint)
	Button btnCommint;
	@Bind(R.id.ll_jieqing)
	LinearLayout llJieqing;
	@Bind(R.id.rl_yinghuan_money)
	RelativeLayout rlYinghuanMoney;
	@Bind(R.id.tv_mini_back_money)
	TextView tvMiniBackMoney;
	@Bind(R.id.ll_group)
	LinearLayout llGroup;
	@Bind(R.id.sc_view)
	ScrollView scView;
	@Bind(R.id.rl_quanbu)
	RelativeLayout rlQuanbu;
	@Bind(R.id.rl_zuidi)
	RelativeLayout rlZuidi;
	@Bind(R.id.tv_poundage)
	TextView tvPoundage;
	@Bind(R.id.tv_end_time)
	TextView tvEndTime;
	@Bind(R.id.tv_service_fee)
	TextView tvServiceFee;
	/**
	 * Built with this activity in both constructor slots. Results come back through the
	 * IAdvanceRepaymentConfigView methods below.
	 */
	AdvanceRepaymentConfigPresenter presenter;
	PopupWindowManager windowManager;
	/**
	 * Card picked from the bank list. It stays null until the user picks one, and until then the
	 * config's own card is used.
	 */
	BankCardInfoListBean.BodyBean bankInfoBean;
	AdvanceRepaymentConfigActivity mActivity;
	InputMethodManager mInputMethodManager;
	/**
	 * Last config from getAdvanceConfig. It is null until the first load, and the click and submit
	 * paths check for that.
	 */
	RepaymentConfigBean repaymentConfigBean;
	/**
	 * Refilled from MySharedData by initUI before each config request, which takes its user id.
	 */
	PassWordBean passWordBean = new PassWordBean();
	String taskId = "";

	/**
	 * The order matters: views are bound before anything touches them, and the presenter, popup
	 * manager, task id and input manager must exist before initUI sends the first config request.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advance_repayment_config);
		ButterKnife.bind(this);
		mActivity = this;
		setHeadName(tvHeadName, getString(R.string.tiqianhuankuan));
		presenter = new AdvanceRepaymentConfigPresenter(mActivity, mActivity);
		windowManager = new PopupWindowManager(mActivity);
		taskId = getIntent().getStringExtra(TASK_ID);
		if (taskId == null) {
			taskId = "";
		}
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//获取系统服务
		initUI();
	}

	@OnClick({R.id.tv_back, R.id.rl_bank_card_bg, R.id.tv_amountmoney, R.id.rl_quanbu, R.id.tv_all_repayment, R.id.rl_zuidi, R.id.tv_zuidi_huanqian, R.id.btn_commint})
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.tv_back:
				// The keyboard is hidden before finishing so it does not stay up after this screen
				// closes.
				mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
				finish();
				break;
			case R.id.rl_bank_card_bg://选择银行卡
				// Loading is hidden here only on the error path; on success it stays shown while
				// selectBankCard runs.
				showLoading();
				ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
					@Override
					public void onSuccess(UserBean userBean) {
						presenter.selectBankCard(userBean.getBody().getUserId());
					}

					@Override
					public void onError() {
						hideLoading();
					}
				});
				break;
			case R.id.tv_amountmoney:
				// Focusability is restored first because the quick picks and the llGroup touch
				// listener turn it off.
				tvAmountmoney.setFocusable(true);
				tvAmountmoney.setFocusableInTouchMode(true);
				tvAmountmoney.requestFocus();
				tvAmountmoney.findFocus();
				mInputMethodManager.showSoftInput(tvAmountmoney, InputMethodManager.SHOW_FORCED);
				scrollToBotton();
				break;
			// All four quick-pick cases need repaymentConfigBean, which getAdvanceConfig sets; until
			// it has arrived they do nothing.
			// Setting tvAmountmoney's text also copies it into tvMiniBackMoney through the watcher
			// added in initUI.
			case R.id.rl_quanbu://还款金额=全部
				if (repaymentConfigBean == null) break;
				tvMiniBackMoney.setText(repaymentConfigBean.getBody().getAllRepayment());
				tvAmountmoney.setText(repaymentConfigBean.getBody().getAllRepayment());
				tvAmountmoney.setFocusable(false);
				llJieqing.setVisibility(View.GONE);
				tvMiniBackMoney.setVisibility(View.VISIBLE);
				mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
				break;
			// Same as rl_quanbu except that the keyboard is not hidden.
			case R.id.tv_all_repayment://还款金额=全部
				if (repaymentConfigBean == null) break;
				tvMiniBackMoney.setText(repaymentConfigBean.getBody().getAllRepayment());
				tvAmountmoney.setText(repaymentConfigBean.getBody().getAllRepayment());
				tvAmountmoney.setFocusable(false);
				llJieqing.setVisibility(View.GONE);
				tvMiniBackMoney.setVisibility(View.VISIBLE);
				break;
			case R.id.rl_zuidi://还款金额=最低
				if (repaymentConfigBean == null) break;
				tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
				tvAmountmoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
				tvAmountmoney.setFocusable(false);
				llJieqing.setVisibility(View.GONE);
				tvMiniBackMoney.setVisibility(View.VISIBLE);
				mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
				break;
			// Same as rl_zuidi except that the keyboard is not hidden.
			case R.id.tv_zuidi_huanqian://还款金额=最低
				if (repaymentConfigBean == null) break;
				tvMiniBackMoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
				tvAmountmoney.setText(repaymentConfigBean.getBody().getLowestRepayment());
				tvAmountmoney.setFocusable(false);
				llJieqing.setVisibility(View.GONE);
				tvMiniBackMoney.setVisibility(View.VISIBLE);
				break;
			case R.id.btn_commint:
				mInputMethodManager.hideSoftInputFromWindow(tvAmountmoney.getWindowToken(), 0);
				commit();
				break;
		}
	}

	/**
	 * Delays the scroll by 200 ms on the main-thread handler so it runs after the keyboard
	 * request, not in the same pass. It then takes focus again.
	 */
	private void scrollToBotton() {
		editHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				scView.fullScroll(android.view.View.FOCUS_DOWN);
				tvAmountmoney.setFocusable(true);
				tvAmountmoney.setFocusableInTouchMode(true);
				tvAmountmoney.requestFocus();
				tvAmountmoney.findFocus();
			}
		}, 200);
	}

	@Override
	public void getAdvanceConfig(RepaymentConfigBean bean) {
		repaymentConfigBean = bean;
		btnCommint.setEnabled(true);
		tvBankName.setText(bean.getBody().getBankName());
		// Shows only the last four characters of the account number after the prefix.
		tvBankNumber.setText("尾号" +
				bean.getBody().getAccountNo().substring(bean.getBody().getAccountNo().length() - 4));
		try {
			// The colour string is split on a literal pipe, because the brackets make it a regex
			// class. For example, "#112233|#445566" becomes a two-stop left-to-right gradient.
			String[] colorBg = bean.getBody().getBackgroundColor().split("[|]");
			int[] colors = new int[colorBg.length];
			for (int i = 0; i < colorBg.length; i++) {
				colors[i] = Color.parseColor(colorBg[i]);
			}
			GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
			rlBankCardBg.setBackground(gradientDrawable);//设置渐变色
		} catch (Exception e) {
			e.printStackTrace();
			// If any part fails to parse, the first seven characters are used as one solid colour,
			// such as "#112233" from the example above.
			rlBankCardBg.setBackgroundColor(Color.parseColor(bean.getBody().getBackgroundColor().substring(0, 7)));
		}
		ImageLoader.getInstance().displayImage(bean.getBody().getBankLogo(), ivBankLogo);//设置图片
		tvEttlementMoney.setText(bean.getBody().getAllRepayment());
		if (bean.getBody().getPeriodAmount().equals("0.00")) {//不是分期
			rlYinghuanMoney.setVisibility(View.GONE);
			tvBenjinMoney.setText(bean.getBody().getLowestRepayment());
			tvMiniBackMoney.setText(bean.getBody().getLowestRepayment());
		} else {//是分期
			tvBenjinMoney.setText(bean.getBody().getPeriodCaptial());
			// The amounts are compared as doubles, so "100" and "100.00" count as equal. Example:
			// full 500.00 and lowest 120.00 take the middle branch, so typing stays on and the
			// amount shows 120.00.
			if (Double.parseDouble(bean.getBody().getAllRepayment()) == Double.parseDouble(bean.getBody().getLowestRepayment())) {//最高还款金额==最低还款金额
				tvAmountmoney.setEnabled(false);
				tvMiniBackMoney.setText(bean.getBody().getLowestRepayment());
			} else if (Double.parseDouble(bean.getBody().getAllRepayment()) > Double.parseDouble(bean.getBody().getLowestRepayment())) {//最高还款金额>最低还款金额
				tvAmountmoney.setEnabled(true);
				tvMiniBackMoney.setText(bean.getBody().getLowestRepayment());
			} else {//最高还款金额<最低还款金额
				tvAmountmoney.setEnabled(false);
				tvMiniBackMoney.setText(bean.getBody().getAllRepayment());
			}
		}
		tvPoundage.setText(bean.getBody().getCharge());
		tvEndTime.setText(bean.getBody().getAccountEnd());
		tvAmountmoney.setHint("最高还款" + bean.getBody().getAllRepayment() + "元");

		tvZongheMoney.setText(bean.getBody().getInterestAmount());  //综合费

		tvServiceFee.setText(bean.getBody().getServiceAmount());  //服务费
		tvYuqiMoney.setText(bean.getBody().getPenaltyAmount());  //逾期费

		tvZuidiHuanqian.setText(bean.getBody().getLowestRepayment() + "元");//最低还款
		// This runs after the branches above, so a full amount below 100 turns typing off even
		// when the middle branch turned it on.
		if (Double.parseDouble(bean.getBody().getAllRepayment()) < 100) {
			tvAmountmoney.setEnabled(false);
		}
		// The focus and touch listeners are set only now because the focus-loss branch reads
		// repaymentConfigBean.
		onAmountMoneyFocused();
		tvAllRepayment.setText(bean.getBody().getAllRepayment());
		tvZuidiHuanqian.setText(bean.getBody().getLowestRepayment());
	}

	/**
	 * Swaps the two amount views on focus change. Gaining focus moves the shown amount into the
	 * EditText for editing; losing focus moves the typed text back to tvMiniBackMoney and empties
	 * the EditText.
	 */
	void onAmountMoneyFocused() {
		tvAmountmoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					tvMiniBackMoney.setVisibility(View.GONE);
					// This setText fires the initUI watcher, which writes the same text back to
					// tvMiniBackMoney. A "0.00" value is then cleared so typing starts from empty,
					// and clearing it also shows llJieqing through that watcher.
					tvAmountmoney.setText(tvMiniBackMoney.getText().toString());
					tvAmountmoney.setSelection(tvAmountmoney.getText().toString().length());
					if (tvMiniBackMoney.getText().toString().equals("0.00")) {
						tvAmountmoney.setText("");
					}
				} else {
					tvMiniBackMoney.setVisibility(View.VISIBLE);
					if (repaymentConfigBean.getBody().getPeriodAmount().equals("0.00")) {
						// For a non-instalment loan, the principal shown follows the typed amount.
						tvBenjinMoney.setText(tvAmountmoney.getText().toString());
					}
					tvMiniBackMoney.setText(tvAmountmoney.getText().toString());
					// When nothing was typed, the amount becomes "0.00", which commit then checks
					// against the lowest repayment.
					if (tvAmountmoney.getText().toString().equals("")) {
						tvMiniBackMoney.setText("0.00");
					}
					// Emptying the EditText makes the watcher show llJieqing, so the next line
					// hides it again.
					tvAmountmoney.setText("");
					llJieqing.setVisibility(View.GONE);
					llJieqing.setAnimation(AnimationUtil.moveToHidden());
				}
			}
		});
		// Any touch in the main group ends editing, and the resulting focus loss runs the branch
		// above. Returning false lets the touch still reach its usual target.
		llGroup.setOnTouchListener(new View.OnTouchListener() {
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

	@Override
	public void getBankInfoList(final BankCardInfoListBean bean) {
		if (bankInfoBean != null)
			bankCardID = bankInfoBean.getBankcardId();
		else if (repaymentConfigBean != null)
			bankCardID = repaymentConfigBean.getBody().getBankCardId();

		windowManager.showBankListWindow(bankCardID, bean.getBody(), new ISelectBankListener() {
			@Override
			public void selectBank(BankCardInfoListBean.BodyBean bean) {
				// Picking a card stores it, repaints the card view and calls initUI, which
				// requests the config again for that card.
				bankInfoBean = bean;
				setBankCardbg(bean);
				initUI();
			}
		});
	}

	@Override
	public void posSuccessful(String msg) {
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void posSuccessful(final RepaymentSuccessfulBean repaymentSuccessfulBean) {
		showLoading();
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
	}

	final String permiss[] = {
			Manifest.permission.WRITE_CALENDAR,
			Manifest.permission.READ_CALENDAR
	};

	@Override
	public void postFail() {
		btnCommint.setEnabled(true);
	}

	/**
	 * Request code for the web page opened below. onActivityResult uses it to refresh the count.
	 */
	private static final int REQUEST_WEB = 10;

	@Override
	public void popuClickEnterWeb(PaymentActBean paymentActBean) {
		PassWordBean passWordBean = new PassWordBean();
		passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
		Intent intent = new Intent(mActivity, MyWebViewActivity.class);
		intent.putExtra(MyWebViewActivity.WEB_URL,
				paymentActBean.getBody().getActUrl() + "?accessToken=" + passWordBean.getToken() + "&term=android");
		startActivityForResult(intent, REQUEST_WEB);
	}

	/**
	 * Created during activity construction on the main thread, so the runnables posted by
	 * scrollToBotton run on the UI thread.
	 */
	Handler editHandler = new Handler();

	/**
	 * Requests the config for the task and the picked card, or for an empty card id when none is
	 * picked, and attaches the two amount watchers. It runs from onCreate and again after each
	 * bank pick.
	 */
	void initUI() {
		showLoading();
		passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
		presenter.getConfig(taskId, passWordBean.getUserID(), bankInfoBean != null ? bankInfoBean.getBankcardId() : "");
		// Submit is enabled only while tvMiniBackMoney holds text.
		tvMiniBackMoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.toString().length() == 0) {
					btnCommint.setEnabled(false);
				} else {
					btnCommint.setEnabled(true);
				}
			}
		});
		tvAmountmoney.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Non-empty input is mirrored into tvMiniBackMoney as it is typed. Empty input
				// leaves the last value there and slides llJieqing in.
				if (tvAmountmoney.getText().toString().length() > 0) {
					tvMiniBackMoney.setText(tvAmountmoney.getText().toString());
				} else {
					llJieqing.setVisibility(View.VISIBLE);
					llJieqing.setAnimation(AnimationUtil.moveToShow());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Checks the amount in tvMiniBackMoney against the config's bounds and, when it fits, confirms
	 * sign-in before posting the repayment with the chosen card. Example: with bounds 120.00 to
	 * 500.00, 600 and 50 each get a toast, and 300 is posted.
	 */
	private void commit() {
		final String money = tvMiniBackMoney.getText().toString();
		if (repaymentConfigBean == null) {
			makeToast("请刷新当前页面重试");
			return;
		}
		if (bankInfoBean != null)
			bankCardID = bankInfoBean.getBankcardId();
		else
			bankCardID = repaymentConfigBean.getBody().getBankCardId();
		if (Double.parseDouble(money) > Double.parseDouble(repaymentConfigBean.getBody().getAllRepayment())) {
			makeToast("还款金额不得大于最高还款金额" + repaymentConfigBean.getBody().getAllRepayment() + "元");
		} else if (Double.parseDouble(money) < Double.parseDouble(repaymentConfigBean.getBody().getLowestRepayment())) {
			makeToast("还款金额不能小于最低还款金额" + repaymentConfigBean.getBody().getLowestRepayment() + "元");
		} else {
			// Disabled to stop a second submit. postFail, a failed sign-in check or a new
			// config load enables it again.
			btnCommint.setEnabled(false);
			showLoading();
			ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
				@Override
				public void onSuccess(UserBean userBean) {
					hideLoading();
					showLoading(getString(R.string.huankuan_ing));
					presenter.postHuanKuan(bankCardID, money, repaymentConfigBean.getBody().getTaskId(),
							userBean.getBody().getUserId(), repaymentConfigBean.getBody().getTransId());
				}

				@Override
				public void onError() {
					hideLoading();
					btnCommint.setEnabled(true);
				}
			});
		}
	}

	/**
	 * Repaints the card area from a bank-list entry in the same way as the card part of
	 * getAdvanceConfig, but reads getBackgroundColour.
	 */
	void setBankCardbg(BankCardInfoListBean.BodyBean bankInfoBean) {
		ImageLoader.getInstance().displayImage(bankInfoBean.getBankLogo(), ivBankLogo);
		tvBankName.setText(bankInfoBean.getBankName());
		tvBankNumber.setText("尾号" +
				bankInfoBean.getAccountNo().substring(bankInfoBean.getAccountNo().length() - 4));
		try {
			String[] colorBg = bankInfoBean.getBackgroundColour().split("[|]");
			int[] colors = new int[colorBg.length];
			for (int i = 0; i < colorBg.length; i++) {
				colors[i] = Color.parseColor(colorBg[i]);
			}
			GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
			rlBankCardBg.setBackground(gradientDrawable);//设置渐变色
		} catch (Exception e) {
			e.printStackTrace();
			rlBankCardBg.setBackgroundColor(Color.parseColor(bankInfoBean.getBackgroundColour().substring(0, 7)));
		}
	}

	/**
	 * Card id sent with a repayment. getBankInfoList and commit set it.
	 */
	String bankCardID = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_WEB) {
			presenter.getRepaymentActCounts();
		}
	}
}
