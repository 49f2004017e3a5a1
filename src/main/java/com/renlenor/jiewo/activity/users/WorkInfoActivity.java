/*
 * Shows and submits the user's work details: company, job, address, phone, monthly income, start
 * date and pay day. onCreate loads the stored login and user state, then asks WorkInfoPersenter
 * for saved data, which comes back through setUI. A submit first passes an authorization check,
 * then commit validates the fields and posts them. commitOK then opens the next screen or hands
 * off to SaveContinuePresenter. Map and certification results arrive in onActivityResult. The
 * user's work state, read from MySharedData, decides whether inputs are locked, whether the
 * buttons may be enabled, and whether leaving shows a one-time prompt.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.bean.GetMapInfoBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.bean.UserStateBean;
import com.renlenor.jiewo.bean.WorkInfoBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IOnClickListeners;
import com.renlenor.jiewo.listeners.OnPopuWindowDissmissListener;
import com.renlenor.jiewo.mvp.presenter.SaveContinuePresenter;
import com.renlenor.jiewo.mvp.presenter.WorkInfoPersenter;
import com.renlenor.jiewo.mvp.view.IWorkInfoView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import utils.LogUtil;
import utils.MySharedData;
import utils.MyUtils;
import utils.TimeSelector;

/**
 * Implements IWorkInfoView so the presenter can push loaded data, a job-choice list and the commit
 * result back into this screen.
 */
public class WorkInfoActivity extends ParentActivity implements IWorkInfoView {

  /**
   * Request code for the certification screen, distinct from REQUEST_ADDRESS (12) so
   * onActivityResult can tell the two results apart.
   */
  private static final int REQUEST_CER_WORK = 23;
  @Bind(R.id.tv_back) ImageView tvBack;
  @Bind(R.id.tv_head_name) TextView tvHeadName;
  @Bind(R.id.tv_head_right) TextView tvHeadRight;
  @Bind(R.id.rl_head) RelativeLayout rlHead;
  @Bind(R.id.tv_company_name) EditText tvCompanyName;
  @Bind(R.id.textView2) TextView textView2;
  @Bind(R.id.tv_job_title) EditText tvJobTitle;
  @Bind(R.id.rl_work_name) RelativeLayout rlWorkName;
  @Bind(R.id.tv_company_address) TextView tvCompanyAddress;
  @Bind(R.id.rl_company_address) RelativeLayout rlCompanyAddress;
  @Bind(R.id.tv_please_input_address_detail) EditText tvPleaseInputAddressDetail;
  @Bind(R.id.tv_quhao) TextView tvQuhao;
  @Bind(R.id.tv_company_phone) EditText tvCompanyPhone;
  @Bind(R.id.tv_please_input_monthly_income) EditText tvPleaseInputMonthlyIncome;
  @Bind(R.id.tv_please_input_in_the_time) TextView tvPleaseInputInTheTime;
  @Bind(R.id.btn_commint) Button btnCommint;
  @Bind(R.id.ll_group) LinearLayout llGroup;
  @Bind(R.id.ll_all_view) LinearLayout llAllView;
  /**
   * Set to this in onCreate and used as the Context and as the view for presenters and popups.
   */
  WorkInfoActivity mActivity;
  @Bind(R.id.iv_zhiwei_img) ImageView ivZhiweiImg;
  @Bind(R.id.btn_save_continue) Button btnSaveContinue;
  @Bind(R.id.tv_professional_certification) EditText tvProfessionalCertification;
  @Bind(R.id.iv_zhiye_img) ImageView ivZhiyeImg;
  @Bind(R.id.rl_professional_name)  RelativeLayout rlProfessionalName;
  @Bind(R.id.tv_payday_time)  EditText tvPaydayTime;
  @Bind(R.id.iv_payday_time_img)  ImageView ivPaydayTimeImg;
  @Bind(R.id.rl_payday_time)  RelativeLayout rlPaydayTime;
  InputMethodManager mInputMethodManager;
  /**
   * Request code for the map picker, checked in onActivityResult.
   */
  private int REQUEST_ADDRESS = 12;
  PopupWindowManager popWinManger;
  WorkInfoPersenter workInfoPersenter;
  PassWordBean passWordBean;
  ChooseSelectBean.BodyBean chooseBean;
  GetMapInfoBean geMapInfoBean;
  WorkInfoBean workInfoBean;
  /**
   * Set by whichever submit button was pressed. commitOK reads it once the post succeeds.
   */
  boolean isSaveContinue = false;
  private int REQUEST_PROFESSIONAL_CERTIFICAITON = 234;

  /**
   * The order matters: views must be bound before initStateUI and the listeners touch them, and
   * passWordBean must be loaded before getDatas reads the user ID.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_work_info);
    ButterKnife.bind(this);
    mActivity = this;
    setHeadName(tvHeadName, getString(R.string.gongzuoxinxi));
    passWordBean = new PassWordBean();
    // Fills the bean from stored preferences. The user ID and user name used later come from here.
    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
    workInfoPersenter = new WorkInfoPersenter(mActivity, mActivity);
    popWinManger = new PopupWindowManager(mActivity);
    // Locks the form first, then attaches the watchers, so the stored state is in place before any
    // data arrives.
    initStateUI();
    setWatcherListener();
    // Sets up mInputMethodManager, which setFocus needs before any click can call it.
    initEdittextFocusListener();
    getDatas();
  }

  /**
   * 从服务器拿指定数据
   */
  void getDatas() {
    // The loading indicator is expected to be hidden by the presenter's callback once the data
    // arrives.
    showLoading();
    workInfoPersenter.getDatas(passWordBean.getUserID());
  }

  /**
   * Each of the seven required fields gets its own watcher, so a change to any of them re-runs the
   * button-enable check in MyWatcher.
   */
  void setWatcherListener() {
    tvCompanyName.addTextChangedListener(new MyWatcher());
    tvJobTitle.addTextChangedListener(new MyWatcher());
    tvCompanyAddress.addTextChangedListener(new MyWatcher());
    tvPleaseInputAddressDetail.addTextChangedListener(new MyWatcher());
    tvCompanyPhone.addTextChangedListener(new MyWatcher());
    tvPleaseInputMonthlyIncome.addTextChangedListener(new MyWatcher());
    tvPleaseInputInTheTime.addTextChangedListener(new MyWatcher());
  }

  /**
   * Work state "2" or "3" makes the screen read-only: every input and row is disabled and both
   * submit buttons are hidden. Any other state leaves the form editable.
   */
  private void initStateUI() {
    UserStateBean userStateBean = new UserStateBean();
    userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
    if (userStateBean.getWork().equals("2") || userStateBean.getWork().equals("3")) {
      tvCompanyName.setEnabled(false);
      rlWorkName.setEnabled(false);
      rlCompanyAddress.setEnabled(false);
      tvPleaseInputAddressDetail.setEnabled(false);
      tvCompanyPhone.setEnabled(false);
      tvPleaseInputMonthlyIncome.setEnabled(false);
      tvPleaseInputInTheTime.setEnabled(false);
      btnCommint.setEnabled(false);
      btnCommint.setVisibility(View.GONE);
      tvJobTitle.setEnabled(false);
      btnSaveContinue.setEnabled(false);
      btnSaveContinue.setVisibility(View.GONE);
      rlPaydayTime.setEnabled(false);
      rlProfessionalName.setEnabled(false);
    }
  }

  /**
   * The ids listed here match the click listeners set by the view binder. Each case below either
   * moves focus, opens a picker or screen, or starts a save.
   */
  @OnClick({
      R.id.tv_back, R.id.btn_commint, R.id.btn_save_continue, R.id.tv_company_name,
      R.id.rl_work_name, R.id.rl_professional_name, R.id.rl_company_address,
      R.id.tv_please_input_address_detail, R.id.tv_company_phone,
      R.id.tv_please_input_monthly_income, R.id.tv_please_input_in_the_time,
      R.id.rl_payday_time
  }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_back:
        showDialogOrFinish();
        break;
      case R.id.btn_commint:
        // The flag has to be set before saveData, because commitOK reads it after the asynchronous
        // post returns.
        isSaveContinue = false;
        saveData();
        break;
      case R.id.btn_save_continue:
        isSaveContinue = true;
        saveData();
        break;
      case R.id.tv_company_name:
        setFocus(tvCompanyName, true);
        break;
      case R.id.rl_professional_name:
        Intent intent = new Intent(mActivity, ProfessionalCertificationActivity.class);
        // Passes the loaded WorkInfoBean to the certification screen. Before setUI or
        // refreshImageDatas has run, this is still null.
        intent.putExtra(ProfessionalCertificationActivity.AUTHCER,workInfoBean);
        startActivityForResult(intent, REQUEST_CER_WORK);
        break;
      case R.id.rl_company_address:
        setFocus(null, true);
        // Hides the keyboard before leaving. The chosen location comes back as REQUEST_ADDRESS.
        startActivityForResult(new Intent(mActivity, MapSelectLocActivity.class), REQUEST_ADDRESS);
        break;
      case R.id.tv_please_input_address_detail:
        setFocus(tvPleaseInputAddressDetail, true);
        break;
      case R.id.tv_company_phone:
        setFocus(tvCompanyPhone, true);
        break;
      case R.id.tv_please_input_monthly_income:
        setFocus(tvPleaseInputMonthlyIncome, true);
        break;
      case R.id.tv_please_input_in_the_time:
        setFocus(null, true);
        // The picker allows dates from 2008-01-01 10:34 up to the current time.
        TimeSelector timeSelector =
            new TimeSelector(mActivity, new TimeSelector.ResultHandler() {
              @Override public void handle(String time) {
                String chooeseTime = "";
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                  Date date = sdf.parse(time);
                   // Parsing reads the date prefix and formatting drops the rest, so "2015-03-07
                   // 10:34" becomes "2015-03-07". If parsing fails, chooeseTime stays "" and the
                   // field is cleared.
                   chooeseTime =  sdf.format(date);
                } catch (ParseException e) {
                  e.printStackTrace();
                }
                LogUtil.e("chooeseTime=" + chooeseTime, getClass());
                tvPleaseInputInTheTime.setText(chooeseTime);
              }
            }, "2008-01-01 10:34", MyUtils.getCurrentTime("yyyy-MM-dd HH:mm"));
        timeSelector.setMode(TimeSelector.MODE.YMD);
        timeSelector.setIsLoop(false);
        timeSelector.setTitle("");
        // Year-month-day mode, no wrap-around scrolling and an empty title. The preset selection
        // is left to TimeSelector's setLastYearChecked.
        timeSelector.setLastYearChecked();
        timeSelector.show();
        break;
      case R.id.rl_payday_time:
        showDay();
        break;
    }
  }

  /**
   * 保存数据
   */
  void saveData() {
    // The loading shown here is hidden either in onError or by commit.
    showLoading();
    setFocus(null, true);
    // Reloads the login data so commit posts with the user ID that is stored now.
    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
    // The fields are only validated and posted when the authorization check succeeds through
    // onSuccess.
    ApplicationStateManager.isAuthorized(mActivity, MainActivity.class,
        new ICertificationListener() {
          @Override public void onSuccess(UserBean userBean) {
            commit();
          }

          @Override public void onError() {
            hideLoading();
          }
        });
  }

  @Override public void onBackPressed() {
    showDialogOrFinish();
  }

  /**
   * Prompts once per user: the flag key is the user name joined with this class name. Work state
   * "0" with the flag unset shows the popup, and any other case closes the screen at once.
   */
  private void showDialogOrFinish() {
    /** 工作状态为"0"且尚未提示过时，弹出提示框 */
    passWordBean = MySharedData.getAllDate(mActivity, passWordBean);
    UserStateBean userStateBean = new UserStateBean();
    userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
    if (userStateBean.getWork().equals("0") && !MySharedData.sharedata_ReadBoolean(mActivity,
        passWordBean.getUserName() + mActivity.getClass().getName())) {
      // Both buttons set the flag, but only confirm closes the screen. After "try again" the user
      // stays, and the next back press finishes directly because the flag is now set.
      popWinManger.showProblem(new IOnClickListeners() {
        @Override public void onClickComfirm() {
          MySharedData.sharedata_WriteBoolean(mActivity,
              passWordBean.getUserName() + mActivity.getClass().getName(), true);
          finish();
        }

        @Override public void onClickTryAlgin() {
          MySharedData.sharedata_WriteBoolean(mActivity,
              passWordBean.getUserName() + mActivity.getClass().getName(), true);
        }
      }, "100082");
    } else {
      finish();
    }
  }

  /**
   * Stores the bean for later fallbacks in commit and for the certification screen, then copies
   * each server value into its field.
   */
  @Override public void setUI(WorkInfoBean bean) {
    workInfoBean = bean;
     // The certification text changes only when IsVered is "1". Otherwise the layout's text stays.
     if (bean.getBody().getIsVered().equals("1"))
     tvProfessionalCertification.setText(getString(R.string.already_cer));
    tvPaydayTime.setText(bean.getBody().getPayDay());
    tvCompanyName.setText(bean.getBody().getCompanyName());
    tvJobTitle.setText(bean.getBody().getAffiDepart());
    tvCompanyAddress.setText(bean.getBody().getAddrUp());
    tvPleaseInputAddressDetail.setText(bean.getBody().getAddrDown());
    // Splits the stored number on "-": "010-1234" becomes "010-" in the area-code field and "1234"
    // in the phone field. Any exception, such as a number with no "-", is swallowed, and the
    // fields set before it stay as they are.
    try {
      if (!bean.getBody().getCompanyTel().isEmpty()) {
        String[] splits = bean.getBody().getCompanyTel().split("-");
        tvQuhao.setText(splits[0] + "-");
        tvCompanyPhone.setText(splits[1]);
      }
    } catch (Exception e) {
    }
    // An income of 0 shows as an empty field, so the user sees nothing to fill in rather than "0".
    tvPleaseInputMonthlyIncome.setText(bean.getBody().getUserIncome() + "");
    if (bean.getBody().getUserIncome() == 0)
      tvPleaseInputMonthlyIncome.setText("");
    tvPleaseInputInTheTime.setText(bean.getBody().getCareerTime());
  }

  /**
   * 设置职务列表样式
   */
  @Override public void setWorkSelect(final ChooseSelectBean bean) {
    // Shows the job choices in a popup. chooseBean tracks the last selected item.
    popWinManger.showChooeseList(bean.getBody(), new OnPopuWindowDissmissListener() {
      @Override public void onDissmiss() {

      }

      @Override public void onChooese(ChooseSelectBean.BodyBean bean) {
        chooseBean = bean;
        tvJobTitle.setText(bean.getValue());
      }

      @Override public void onCancal() {
        // If the user cancels without ever choosing, the first entry becomes the default choice.
        if (chooseBean == null)
          chooseBean = bean.getBody().get(0);
      }

      @Override public void onItemSelect(int selectIndex, String selectStr) {
        // selectIndex is used as an index into the same list that was passed to the popup.
        chooseBean = bean.getBody().get(selectIndex);
        tvJobTitle.setText(selectStr);
      }
    });
  }

  /**
   * Called after a successful post, which must have followed commit.
   */
  @Override public void commitOK() {
    if (isSaveContinue) {
      // Resets the flag before continuing, so a later plain submit goes to the profile screen.
      isSaveContinue = false;
      new SaveContinuePresenter(mActivity, mActivity).saveContinue();
    } else {
      // A plain submit opens the profile screen and removes this one from the back stack.
      startActivity(new Intent(mActivity, MyUserInfoActivity.class));
      finish();
    }
  }

  @Override public void refreshImageDatas(WorkInfoBean bean) {
    workInfoBean = bean;
  }

  /**
   * Results with any other code, or not RESULT_OK, are ignored.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK) {
      // Kept so that commit prefers the map's region and full address over the server values.
      geMapInfoBean = (GetMapInfoBean) data.getSerializableExtra(MapSelectLocActivity.LOCATION);
      tvCompanyAddress.setText(geMapInfoBean.getTitle());
      // Replaces the area code with the city code of the chosen place plus "-", for example
      // "021-".
      tvQuhao.setText(geMapInfoBean.getCityCode() + "-");
      LogUtil.e("CityCode()=" + geMapInfoBean.getCityCode(), getClass());
    }
    if (requestCode == REQUEST_CER_WORK && resultCode == RESULT_OK) {
      tvProfessionalCertification.setText(getString(R.string.already_cer));
      showLoading();
      // After certification, reloads the data so workInfoBean reflects the new state through
      // refreshImageDatas.
      workInfoPersenter.refreshImageDatas(passWordBean.getUserID());
    }
  }

  /**
   * 提交
   */
  private void commit() {
    // The region and full company address come from the map pick made on this screen if there is
    // one. Otherwise they come from the data loaded by setUI.
    String province;
    String country;
    String city;
    if (geMapInfoBean != null) {
      country = geMapInfoBean.getCountry();
      city = geMapInfoBean.getCity();
      province = geMapInfoBean.getProvince();
    } else {
      province = workInfoBean.getBody().getProvince();
      country = workInfoBean.getBody().getCountry();
      city = workInfoBean.getBody().getCity();
    }
    String companyName = tvCompanyName.getText().toString();
    String jobTitle;
    // If the job field is empty, the stored department id is sent in its place.
    if (tvJobTitle.getText().toString().length() > 0) {
      jobTitle = tvJobTitle.getText().toString();
    } else {
      jobTitle = workInfoBean.getBody().getAffiDepartId();
    }
    String address = tvCompanyAddress.getText().toString();
    String addressDetail = tvPleaseInputAddressDetail.getText().toString();
    String areaCode = tvQuhao.getText().toString();
    // The area code already ends in "-", so "010-" and "1234" join to "010-1234", the same form
    // setUI splits.
    String companyTel = tvQuhao.getText().toString() + tvCompanyPhone.getText().toString();
    String monthlyIncome =tvPleaseInputMonthlyIncome.getText().toString();
    String careerTime = tvPleaseInputInTheTime.getText().toString();
    String payDay = tvPaydayTime.getText().toString();
    String compayAddr ;
    if (geMapInfoBean != null)
      compayAddr = geMapInfoBean.getAddress();
    else
      compayAddr = workInfoBean.getBody().getCompanyAddr();

    // Only the first empty field, checked in this order, is reported. Nothing is posted until
    // every check passes, and the loading indicator shows only while posting.
    hideLoading();
    // Only one toast is shown per attempt, for the first empty field in this order.
    if (areaCode.isEmpty()) {
      makeToast(getString(R.string.quhao_is_empty));
    } else if (companyName.isEmpty()) {
      makeToast(getString(R.string.gongsibunengweikong));
    } else if (jobTitle.isEmpty()) {
      makeToast(getString(R.string.gongzuomingchengbuneng));
    } else if (address.isEmpty()) {
      makeToast(getString(R.string.gongsidizhibuneng));
    } else if (addressDetail.isEmpty()) {
      makeToast(getString(R.string.xiangxidizhibunengweikong));
    } else if (companyTel.isEmpty()) {
      makeToast(getString(R.string.gongsidianhuabuneng));
    } else if (monthlyIncome.isEmpty()) {
      makeToast(getString(R.string.yueshourubunengweikong));
    } else if (careerTime.isEmpty()) {
      makeToast(getString(R.string.qingtianxieshijian));
    }else if (payDay.isEmpty()) {
      makeToast(getString(R.string.pay_day_time_is_null));
    }  else {
      // postWorkInfo's result comes back through commitOK.
      showLoading();
      workInfoPersenter.postWorkInfo(addressDetail, address, jobTitle,
          careerTime, compayAddr, city, country,
          companyName, province, companyTel, passWordBean.getUserID(), monthlyIncome, payDay);
    }
  }

  /**
   * Touching the root layout drops focus from all inputs and hides the keyboard.
   */
  void initEdittextFocusListener() {
    mInputMethodManager = (InputMethodManager) getSystemService(
        INPUT_METHOD_SERVICE);
    llAllView.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        setFocus(null, false);
        // Returning false leaves the touch unconsumed, so child views still receive it.
        return false;
      }

    });
  }

  /**
   * With a null view, focus moves to the root layout and the keyboard hides. Otherwise the given
   * field becomes focusable and takes focus with a forced keyboard, or, when isFocus is false,
   * loses focus and stops being focusable.
   */
  void setFocus(EditText v, boolean isFocus) {
    if (v == null) {
      llAllView.requestFocus();
      mInputMethodManager.hideSoftInputFromWindow
          (llAllView.getWindowToken(), 0);
    } else {
      if (isFocus) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.findFocus();
        mInputMethodManager.showSoftInput(v, InputMethodManager.SHOW_FORCED);
      } else {
        // Focusability is removed after clearing focus so the field does not take it back straight
        // away.
        v.clearFocus();
        v.setFocusable(false);
        v.setFocusableInTouchMode(false);
        mInputMethodManager.hideSoftInputFromWindow
            (v.getWindowToken(), 0);
      }
    }
  }

  /**
   * One watcher class serves all seven fields. It trims the income to two decimals and enables the
   * submit buttons only while every field has text.
   */
  class MyWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
        int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before,
        int count) {

    }

    /**
     * Runs after every edit to any watched field.
     */
    @Override public void afterTextChanged(Editable sedit) {
      // 月收入最多保留两位小数
      if (sedit == tvPleaseInputMonthlyIncome.getText()
          && tvPleaseInputMonthlyIncome.getText().toString().length() > 0) {
        // The identity check against the income field's Editable limits the trimming to that
        // field.
        String temp = sedit.toString();
        int posDot = temp.indexOf(".");
        if (posDot > 0) {
          if (temp.length() - posDot - 1 > 2) {
            // Removes the third decimal digit, so "12.345" becomes "12.34". Changing sedit fires
            // this method again, so a longer paste is trimmed one digit per pass.
            sedit.delete(posDot + 3, posDot + 4);
          }
        }
      }

      // All seven fields must have text. The pay day field is not part of this check.
      if (tvCompanyName.getText().toString().length() > 0
          && tvJobTitle.getText().toString().length() > 0
          && tvCompanyAddress.getText().toString().length() > 0
          &&  tvPleaseInputAddressDetail.getText().toString().length() >0
          &&  tvCompanyPhone.getText().toString().length() >0
          &&  tvPleaseInputMonthlyIncome.getText().toString().length() >0
          && tvPleaseInputInTheTime.getText().toString().length() > 0) {
        btnCommint.setEnabled(true);
        btnSaveContinue.setEnabled(true);
        // The stored state is consulted only the first time all fields are filled. State "1" then
        // keeps both buttons disabled, but any later edit that leaves all fields filled enables
        // them.
        if (interTag == 0) {
          UserStateBean userStateBean = new UserStateBean();
          userStateBean = MySharedData.getAllDate(mActivity, userStateBean);
          if (userStateBean.getWork().equals("1")) {
            btnCommint.setEnabled(false);
            btnSaveContinue.setEnabled(false);
          } else if (userStateBean.getWork().equals("0")) {
            btnCommint.setEnabled(true);
            btnSaveContinue.setEnabled(true);
          }
          // Set after the first check so later edits skip the stored-state lookup.
          interTag = 1;
        }
      }else {
        // Any empty field disables both buttons, regardless of the work state.
        btnCommint.setEnabled(false);
        btnSaveContinue.setEnabled(false);
      }
          }
  }
      /**
       * Shared by every MyWatcher instance through the outer activity. It starts at 0 and becomes
       * 1 after the first time all fields are filled.
       */
      int interTag = 0;

    /**
     * Builds the day choices "1" to "31" and shows them in the same popup used for job choices.
     */
    void showDay() {
        List<ChooseSelectBean.BodyBean> bodyBeenLists = new ArrayList<>();
        for (int i = 1;i <= 31; i++) {
            ChooseSelectBean.BodyBean bodyBean = new ChooseSelectBean.BodyBean();
            bodyBean.setValue(i + "");
            bodyBeenLists.add(bodyBean);
        }
        popWinManger.showChooeseList(bodyBeenLists, new OnPopuWindowDissmissListener() {
            @Override public void onDissmiss() {

            }

            @Override public void onChooese(ChooseSelectBean.BodyBean bean) {
               // Only a confirmed choice sets the pay day. Cancelling or scrolling through items
               // leaves it unchanged.
               tvPaydayTime.setText(bean.getValue());
            }

            @Override public void onCancal() {

            }

            @Override public void onItemSelect(int selectIndex, String selectStr) {

            }
        });
    }
}
