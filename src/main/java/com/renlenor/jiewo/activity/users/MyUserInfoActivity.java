/*
 * Shows the signed-in user's checklist of verification items and lets the user open each item or
 * submit for review. Every load goes through getData, which confirms the login through
 * ApplicationStateManager and then asks UserInfoPresenter for the status list. The presenter was
 * given this activity as its view; getInfo stores the list and setUI turns its string codes into
 * row visibility, status text and the submit button's state. That stored list, together with
 * sourceIndex read once in onCreate, drives the click routing in onClick and the back behaviour in
 * isExit. Loads are started on create, resume, pull-down, a new intent, an OK result and a
 * successful submission.
 */
package com.renlenor.jiewo.activity.users;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.bean.UserInfoListBean;
import com.renlenor.jiewo.bean.UserStateBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.mvp.presenter.InformationAuthPresenter;
import com.renlenor.jiewo.mvp.presenter.UserInfoPresenter;
import com.renlenor.jiewo.mvp.view.IParentInformationAuthView;
import com.renlenor.jiewo.mvp.view.IUserInfoView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.PopupWindowManager;

import utils.LogUtil;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 个人信息
 */
public class MyUserInfoActivity extends ParentActivity implements IUserInfoView {
   /**
    * Key of the string extra that onCreate reads into sourceIndex. Both isExit and the
    * rl_info_eight case branch on that value.
    */
   public static String SOURCE_INDEX = "sourceIndex";
   @Bind(R.id.tv_back)
   ImageView tvBack;
   @Bind(R.id.tv_head_name)
   TextView tvHeadName;
   @Bind(R.id.tv_head_right)
   TextView tvHeadRight;
   @Bind(R.id.rl_head)
   RelativeLayout rlHead;
   @Bind(R.id.iv_img_info)
   ImageView ivImgInfo;
   @Bind(R.id.tv_info_state)
   TextView tvInfoState;
   @Bind(R.id.rl_info_one)
   RelativeLayout rlInfoOne;
   @Bind(R.id.iv_img_info_two)
   ImageView ivImgInfoTwo;
   @Bind(R.id.tv_info_state_two)
   TextView tvInfoStateTwo;
   @Bind(R.id.rl_info_two)
   RelativeLayout rlInfoTwo;
   @Bind(R.id.iv_img_info_three)
   ImageView ivImgInfoThree;
   @Bind(R.id.tv_info_state_three)
   TextView tvInfoStateThree;
   @Bind(R.id.rl_info_three)
   RelativeLayout rlInfoThree;
   @Bind(R.id.iv_img_info_four)
   ImageView ivImgInfoFour;
   @Bind(R.id.tv_info_state_four)
   TextView tvInfoStateFour;
   @Bind(R.id.rl_info_four)
   RelativeLayout rlInfoFour;
   @Bind(R.id.iv_img_info_five)
   ImageView ivImgInfoFive;
   @Bind(R.id.tv_info_state_five)
   TextView tvInfoStateFive;
   @Bind(R.id.rl_info_five)
   RelativeLayout rlInfoFive;
   @Bind(R.id.iv_img_info_six)
   ImageView ivImgInfoSix;
   @Bind(R.id.tv_info_state_six)
   TextView tvInfoStateSix;
   @Bind(R.id.rl_info_six)
   RelativeLayout rlInfoSix;
   @Bind(R.id.btn_commint)
   Button btnCommint;
   //表示认证信息是否展示
   @Bind(R.id.rl_authentication_information)
   RelativeLayout rlAuthenticationInformation;
   /**
    * Request code for the personal-info screen. onActivityResult ignores request codes and reloads
    * on any RESULT_OK, so these numbers only tell launches apart and changing them alters nothing
    * on this page.
    */
   private int REQUEST_ONE = 1;
   /**
    * Built in onCreate with this activity as both context and view. getData's success callback
    * calls it, so it must exist before the first getData call.
    */
   UserInfoPresenter userInfoPresenter;
   MyUserInfoActivity mActivity;
   @Bind(R.id.pullRefresh)
   PullToRefreshScrollView pullRefresh;
   @Bind(R.id.tv_text_tips)
   TextView tvTextTips;
   @Bind(R.id.rl_all_layouts)
   LinearLayout rlAllLayouts;
   /**
    * The last list received in getInfo. It stays null until the first load finishes, which is why
    * the row handlers that read it return early when it or its body is missing.
    */
   UserInfoListBean userInfoListBean;
   @Bind(R.id.iv_info_state)
   ImageView ivInfoState;
   @Bind(R.id.iv_info_state_two)
   ImageView ivInfoStateTwo;
   @Bind(R.id.iv_info_state_three)
   ImageView ivInfoStateThree;
   @Bind(R.id.iv_info_state_four)
   ImageView ivInfoStateFour;
   @Bind(R.id.iv_info_state_five)
   ImageView ivInfoStateFive;
   @Bind(R.id.iv_info_state_six)
   ImageView ivInfoStateSix;
   @Bind(R.id.iv_img_info_seven)
   ImageView ivImgInfoSeven;
   @Bind(R.id.tv_info_state_seven)
   TextView tvInfoStateSeven;
   @Bind(R.id.iv_info_state_seven)
   ImageView ivInfoStateSeven;
   @Bind(R.id.rl_info_seven)
   RelativeLayout rlInfoSeven;
   @Bind(R.id.iv_img_info_eight)
   ImageView ivImgInfoEight;
   @Bind(R.id.tv_info_state_eight)
   TextView tvInfoStateEight;
   @Bind(R.id.iv_info_state_eight)
   ImageView ivInfoStateEight;
   @Bind(R.id.rl_info_eight)
   RelativeLayout rlInfoEight;
   //参数用来判断来自哪里，未传入时为"2"
    String sourceIndex="1";
    /**
     * Popup helper for the exit prompt and the notice shown after submission. It is built in
     * onCreate, before a back press or a submission can need it.
     */
    PopupWindowManager pWindow;
   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      // setContentView must run before ButterKnife.bind, because binding looks the ids up in the
      // inflated layout. The presenter and popup helper are built before getData so its callbacks
      // can find them. onResume follows in the lifecycle and also calls getData, so a fresh launch
      // issues two loads.
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_userinfo);
      ButterKnife.bind(this);
      mActivity = this;
      setHeadName(tvHeadName, getString(R.string.my_info));
      // Swipe-back from ParentActivity is turned off. The back key and the back icon are left to
      // handle leaving, and both go through isExit.
      setSwipeBackEnable(false);
      // getStringExtra returns null when the caller set no extra, so the field's initial value is
      // replaced in either case.
      sourceIndex=getIntent().getStringExtra(SOURCE_INDEX);
      if(sourceIndex==null){
         sourceIndex="2";
      }
      userInfoPresenter = new UserInfoPresenter(mActivity, mActivity);
      pWindow=new PopupWindowManager(mActivity);
      showLoading();
      getData();
      initRefresh();
   }

   /**
    * 初始化刷新
    */
   private void initRefresh() {
      // Only pulling down does anything: it reloads through getData, and getInfo ends the spinner
      // when the new list arrives. The pull-up callback is empty.
      pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
         @Override
         public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            getData();
         }

         @Override
         public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

         }
      });
   }

   /**
    * 获取当前用户信息
    */
   void getData() {
      // The user id is sent to the presenter, with sourceIndex, only after the login check returns
      // a UserBean. On failure the loader is hidden and nothing else happens; onRefreshComplete is
      // called only in getInfo.
      ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
         @Override
         public void onSuccess(final UserBean userBean) {
            userInfoPresenter.getUserInfo(OkhttpUtil.GetUrlMode.NORMAL, userBean.getBody().getUserId(),sourceIndex);
         }

         @Override
         public void onError() {
            hideLoading();
         }
      });

   }

   /**
    * Every click first re-checks the login and only then dispatches on the view id. onSuccess
    * hides the loader shown above before branching.
    */
   @OnClick({R.id.tv_back, R.id.btn_commint, R.id.rl_info_one, R.id.rl_info_three, R.id.rl_info_six, R.id.rl_info_four,
           R.id.rl_info_five,R.id.rl_info_seven,R.id.rl_info_eight})
   public void onClick(final View view) {
      showLoading();
      ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
         @Override
         public void onSuccess(final UserBean userBean) {
            hideLoading();
            switch (view.getId()) {
               case R.id.tv_back:
                  isExit();
                  break;
               case R.id.btn_commint:
                  showLoading(getString(R.string.iscommit));
                  // The submission runs in a Runnable posted to the main looper, so it starts
                  // after this callback returns and after the iscommit loading text is shown.
                  Handler handler = new Handler(getMainLooper());
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        //反欺诈
                        if (userInfoListBean.getBody().getFace().equals("4") &&
                                userInfoListBean.getBody().getMobile().equals("4")) {
                           // When face and mobile are both "4", the one-argument request is sent;
                           // in every other case the two-argument request is sent, with the user
                           // id passed for both parameters. userInfoListBean is read directly
                           // here, so a list must already have loaded.
                           userInfoPresenter.postAntiFraudOne(userBean.getBody().getUserId());
                        } else {
                           userInfoPresenter.postAntiFraudTwo(userBean.getBody().getUserId(), userBean.getBody().getUserId());
                        }
                     }
                  });
                  break;
                //1-个人信息
               case R.id.rl_info_one:
                  // The personal-info screen opens without reading the list, so this row responds
                  // even before the first load finishes.
                  startActivityForResult(new Intent(mActivity, UpdateInfoActivity.class), REQUEST_ONE);
                  break;
               //2-单位信息
               case R.id.rl_info_three:
                  if (userInfoListBean == null || userInfoListBean.getBody() == null) {
                     // This return leaves the whole onSuccess callback, not just the switch, when
                     // no list has loaded yet.
                     return;
                  }
                  // Person "0" opens a notice screen started without a result, so closing it
                  // brings no reload through onActivityResult, only the one from onResume. Any
                  // other person code opens the work form.
                  if (userInfoListBean.getBody().getPerson().equals("0")) {
                     startActivity(new Intent(mActivity, NoInputInfoActivity.class));
                  } else {
                     // Uses REQUEST_FIVE, the same code as face recognition. onActivityResult does
                     // not compare request codes, so the two launches are handled alike.
                     startActivityForResult(new Intent(mActivity, WorkInfoActivity.class), REQUEST_FIVE);
                  }
                  break;
               //3-联系人信息
               case R.id.rl_info_four:
                  if (userInfoListBean == null || userInfoListBean.getBody() == null) {
                     return;
                  }
                  // The contact row is also gated on the person code, not on the contact code.
                  // With person "0" a notice screen opens instead of the contact form.
                  if (userInfoListBean.getBody().getPerson().equals("0")) {
                     startActivity(new Intent(mActivity, NoWorkInfoActivity.class));
                  } else {
                     startActivityForResult(new Intent(mActivity, ContactInformationActivity.class), REQUEST_FOUR);
                  }
                  break;
               //4-人脸识别
               case R.id.rl_info_five:
                  // Face recognition opens whatever the face code is. It needs no list, so there
                  // is no null check.
                  startActivityForResult(new Intent(mActivity, FaceRecognitionActivity.class), REQUEST_FIVE);
                  break;
               //5-手机认证
               case R.id.rl_info_six:
                  if (userInfoListBean == null || userInfoListBean.getBody() == null) {
                     return;
                  }
                  //跳转手机认证界面
                  if (userInfoListBean.getBody().getMobile().equals("0") || userInfoListBean.getBody().getMobile()
                          .equals("1")) {
                     //手机认证
                     startActivityForResult(new Intent(mActivity, PhoneAuthenticationActivity.class), REQUEST_SIX);
                  } else {
                     //已成功认证
                     Intent intent=new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                     // Mobile codes other than "0" and "1", for example "2" or "3", land here.
                     // They open the already-verified screen tagged with the PHONE marker under
                     // AUTH_THINGS.
                     intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS,PhoneAlearySuccessfulActivity.PHONE);
                     startActivityForResult(intent, REQUEST_SIX);
                  }
                  break;
               //6-工资流水
               case R.id.rl_info_seven:
                  if (userInfoListBean == null || userInfoListBean.getBody() == null) {
                     return;
                  }
                  //跳转工资流水
                  if (userInfoListBean.getBody().getWage().equals("0") || userInfoListBean.getBody().getWage()
                          .equals("1")) {
                     //工资流水
                        InformationAuthPresenter informationAuthPresenter = new InformationAuthPresenter(mActivity, new
                                IParentInformationAuthView() {
                                   // When the wage flow reports success, the page shows the loader
                                   // and reloads, which updates the wage row.
                                   @Override
                                   public void gzkSuccessful() {
                                      showLoading();
                                      getData();
                                   }

                                });
                     // Wage codes "0" and "1" start the openMoXie flow with the debit-card item
                     // type and the task id from the login check. A new InformationAuthPresenter
                     // is built on every such click.
                     informationAuthPresenter.openMoXie(InformationAuthPresenter.InformationTypes
                             .PARAM_ITEM_TYPE_DEBITCARD, userBean.getBody().getTaskId());
                  } else {
                     //已成功认证
                     Intent intent=new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                     // A verified wage status reuses the phone success screen, switched by the
                     // GONGZI marker and launched under the same REQUEST_SIX code.
                     intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS,PhoneAlearySuccessfulActivity.GONGZI);
                     startActivityForResult(intent, REQUEST_SIX);
                  }
                  break;
               //7-个人信息认证
               case R.id.rl_info_eight:
                  if (userInfoListBean == null || userInfoListBean.getBody() == null) {
                     return;
                  }
                  // sourceIndex "1" opens the certification screen with no extras. Any other
                  // source passes it the whole loaded list under CURRENT_STATE.
                  if (sourceIndex.equals("1")) {
                     startActivity(new Intent(mActivity,MenCertificationActivity.class));
                  } else {
                     Intent intent=new Intent(mActivity,MenCertificationActivity.class);
                     intent.putExtra(MenCertificationActivity.CURRENT_STATE,userInfoListBean);
                     startActivity(intent);
                  }
                  break;
            }
         }

         @Override
         public void onError() {
            // A failed login check only hides the loader; no row action runs.
            hideLoading();
         }
      });
   }


   //------------------------------------------重写接口-----------------------------
   /**
    * 获取用户信息
    *
    * @param infoListBean
    */
   @Override
   public void getInfo(UserInfoListBean infoListBean) {
      // A null pullRefresh means the views are not bound, so the callback leaves both the list and
      // the screen untouched.
      if(pullRefresh==null){
         return;
      }
      // Ends a refresh started by pulling down. Loads from other triggers leave the view not
      // refreshing, so this step is skipped for them.
      if (pullRefresh.isRefreshing()) {
         pullRefresh.onRefreshComplete();
      }
      // Stored before setUI runs, so onClick and isExit work from the same list the screen shows.
      this.userInfoListBean = infoListBean;
      hideLoading();
      setUI(infoListBean);
   }

   /**
    * 点击提交反欺诈成功
    */
   @Override
   public void onSuccessful() {
      // Reloads so the rows and the button reflect the submitted state, then shows the
      // pass_authn_continu notice. The dismiss callback is empty, so closing the popup does
      // nothing further.
      getData();
      pWindow.showPopuDialog(new GesturesLockSetActivity.OnPopuwindowDissMiss() {
         @Override
         public void onDissMiss() {

         }
      }, mActivity.getResources().getString(R.string.pass_authn_continu));
   }

   @Override
   protected void onResume() {
      super.onResume();
      LogUtil.e("MyUserInfoActivity-onResume",getClass());
      try {
         // Reloads each time the page returns to the front, for example after a screen started
         // without a result closes. Any exception from showLoading or getData is caught and
         // dropped, leaving the page as it was.
         showLoading();
         getData();
      }catch (Exception e){
      }
   }

   /**
    * Presenter errors change nothing on this page.
    */
   @Override
   public void onError() {

   }

   /**
    * 没通过反欺诈，返回首页
    */
   @Override
   public void onNoPass() {
      // Before going home, sets the show-scoring flag and passes an empty PROGRESS_APP extra to
      // MainActivity, then closes this page.
      ApplicationStateManager.setShowScoring(mActivity, true);
      Intent intent = new Intent(mActivity, MainActivity.class);
      intent.putExtra(MainActivity.PROGRESS_APP, "");
      mActivity.startActivity(intent);
      finish();
   }

   //----------------------------------------------实现方法----------------------------

   /**
    * 根据用户信息设置
    */
   void setUI(UserInfoListBean infoListBean) {
      //保存用户状态
      UserStateBean userStateBean=new UserStateBean();
      // The seven status codes are copied into a UserStateBean and saved through MySharedData on
      // every load. This happens before the all-"4" check, so the saved state is updated even when
      // the page then closes.
      userStateBean.setPerson(infoListBean.getBody().getPerson());
      userStateBean.setWork(infoListBean.getBody().getWork());
      userStateBean.setContact(infoListBean.getBody().getContact());
      userStateBean.setFace(infoListBean.getBody().getFace());
      userStateBean.setMobile(infoListBean.getBody().getMobile());
      userStateBean.setWage(infoListBean.getBody().getWage());
      userStateBean.setLimit(infoListBean.getBody().getLimit());

      MySharedData.putAllDate(mActivity,userStateBean);

      if (infoListBean != null) {
         UserInfoListBean.BodyBean resultBean = infoListBean.getBody();
         //所有项状态均为4时跳转到无信息界面
         if (resultBean.getPerson().equals("4") &&
                 resultBean.getWork().equals("4") && resultBean.getContact().equals("4") &&
                 resultBean.getFace().equals("4") && resultBean.getMobile().equals("4")&&
                 resultBean.getLimit().equals("4") && resultBean.getWage().equals("4")) {
            // Only when all seven codes are "4" does the page hand over to NoUserInfoActivity and
            // finish, with overridePendingTransition(0,0) turning off the switch animation. A
            // single code other than "4" keeps the normal layout.
            startActivity(new Intent(mActivity, NoUserInfoActivity.class));
            finish();
            overridePendingTransition(0,0);
         } else {
            // Status codes for every row below: "4" hides the row; "1" and "2" show aleary_write
            // in #333333 with icon_indicator; "3" hides only the status text, which each refresh shows
            // again first; any other value, "0" for example, shows no_perfect in the yellow color.
            rlAllLayouts.setVisibility(View.VISIBLE);
            //判断个人信息（两层）
            if (resultBean.getPerson().equals("4")){
               // Rows one, three and four set their visibility in a separate if ahead of the
               // status chain, so their text is still set while the row is hidden. Rows five to
               // eight set visibility inside a single chain.
               rlInfoOne.setVisibility(View.GONE);
            }else {
               rlInfoOne.setVisibility(View.VISIBLE);
            }
            tvInfoState.setVisibility(View.VISIBLE);
            // Only the "1" and "2" branches set the icon. The "3" branch and the fallback leave
            // whatever icon the layout or an earlier load set.
            if (resultBean.getPerson().equals("2")) {
               tvInfoState.setText(getResources().getString(R.string.aleary_write));
               ivInfoState.setImageResource(R.drawable.icon_indicator);
               tvInfoState.setTextColor(Color.parseColor("#333333"));
            }else if (resultBean.getPerson().equals("3")){
               tvInfoState.setVisibility(View.GONE);
            } else if(resultBean.getPerson().equals("1")){
               ivInfoState.setImageResource(R.drawable.icon_indicator);
               tvInfoState.setText(getResources().getString(R.string.aleary_write));
               tvInfoState.setTextColor(Color.parseColor("#333333"));
            }else {
               // This Resources.getColor(int) overload reads the color without a theme.
               tvInfoState.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoState.setText(getResources().getString(R.string.no_perfect));
            }

             //工作信息（两层）
            if (resultBean.getWork().equals("4")){
               rlInfoThree.setVisibility(View.GONE);
            }else {
               rlInfoThree.setVisibility(View.VISIBLE);
            }
            tvInfoStateThree.setVisibility(View.VISIBLE);
            // Example: work "3" keeps rlInfoThree visible because it is not "4". The status text
            // is shown first, then this chain hides just the text.
            if (resultBean.getWork().equals("2")) {
               tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
               tvInfoStateThree.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateThree.setImageResource(R.drawable.icon_indicator);
            } else if(resultBean.getWork().equals("3")){
               tvInfoStateThree.setVisibility(View.GONE);
            }else if(resultBean.getWork().equals("1")){
               ivInfoStateThree.setImageResource(R.drawable.icon_indicator);
               tvInfoStateThree.setTextColor(Color.parseColor("#333333"));
               tvInfoStateThree.setText(getResources().getString(R.string.aleary_write));
            }else {
               tvInfoStateThree.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateThree.setText(getResources().getString(R.string.no_perfect));
            }

             //联系人信息（两层）
            if (resultBean.getContact().equals("4")){
               rlInfoFour.setVisibility(View.GONE);
            }else {
               rlInfoFour.setVisibility(View.VISIBLE);
            }
            tvInfoStateFour.setVisibility(View.VISIBLE);
            if (resultBean.getContact().equals("2")) {
               tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
               tvInfoStateFour.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateFour.setImageResource(R.drawable.icon_indicator);
            }else if(resultBean.getContact().equals("3")){
               tvInfoStateFour.setVisibility(View.GONE);
            } else if(resultBean.getContact().equals("1")){
               ivInfoStateFour.setImageResource(R.drawable.icon_indicator);
               tvInfoStateFour.setTextColor(Color.parseColor("#333333"));
               tvInfoStateFour.setText(getResources().getString(R.string.aleary_write));
            }else {
               tvInfoStateFour.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateFour.setText(getResources().getString(R.string.no_perfect));
            }

            // The face row differs from the others: every code except "4" also shows
            // rlAuthenticationInformation. "4" hides the row without touching that section, which
            // keeps its earlier visibility.
            tvInfoStateFive.setVisibility(View.VISIBLE);
            if (resultBean.getFace().equals("4")){
               rlInfoFive.setVisibility(View.GONE);
            }else if (resultBean.getFace().equals("1")){
               //判断认证信息界面展示
               rlAuthenticationInformation.setVisibility(View.VISIBLE);
               rlInfoFive.setVisibility(View.VISIBLE);
               tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
               tvInfoStateFive.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateFive.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getFace().equals("2")){
               //判断认证信息界面展示
               rlAuthenticationInformation.setVisibility(View.VISIBLE);
               rlInfoFive.setVisibility(View.VISIBLE);
               tvInfoStateFive.setTextColor(Color.parseColor("#333333"));
               ivInfoStateFive.setImageResource(R.drawable.icon_indicator);
               tvInfoStateFive.setText(getResources().getString(R.string.aleary_write));
            }else if (resultBean.getFace().equals("3")){
               //判断认证信息界面展示
               rlAuthenticationInformation.setVisibility(View.VISIBLE);
               rlInfoFive.setVisibility(View.VISIBLE);
               tvInfoStateFive.setVisibility(View.GONE);
            }else {
               //判断认证信息界面展示
               rlAuthenticationInformation.setVisibility(View.VISIBLE);
               rlInfoFive.setVisibility(View.VISIBLE);
               tvInfoStateFive.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateFive.setText(getResources().getString(R.string.no_perfect));
            }

            // Mobile, wage and limit follow the face row's single-chain shape, without the section
            // toggle.
            tvInfoStateSix.setVisibility(View.VISIBLE);
            if (resultBean.getMobile().equals("4")){
               rlInfoSix.setVisibility(View.GONE);
            }else if (resultBean.getMobile().equals("1")){
               rlInfoSix.setVisibility(View.VISIBLE);
               tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
               tvInfoStateSix.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateSix.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getMobile().equals("2")){
               rlInfoSix.setVisibility(View.VISIBLE);
               tvInfoStateSix.setTextColor(Color.parseColor("#333333"));
               tvInfoStateSix.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateSix.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getMobile().equals("3")){
               rlInfoSix.setVisibility(View.VISIBLE);
               tvInfoStateSix.setVisibility(View.GONE);
            }else {
               rlInfoSix.setVisibility(View.VISIBLE);
               tvInfoStateSix.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateSix.setText(getResources().getString(R.string.no_perfect));
            }
            //工资流水
            tvInfoStateSeven.setVisibility(View.VISIBLE);
            if (resultBean.getWage().equals("4")){
               rlInfoSeven.setVisibility(View.GONE);
            }else if (resultBean.getWage().equals("1")){
               rlInfoSeven.setVisibility(View.VISIBLE);
               tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
               tvInfoStateSeven.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateSeven.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getWage().equals("2")){
               rlInfoSeven.setVisibility(View.VISIBLE);
               tvInfoStateSeven.setTextColor(Color.parseColor("#333333"));
               tvInfoStateSeven.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateSeven.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getWage().equals("3")){
               rlInfoSeven.setVisibility(View.VISIBLE);
               tvInfoStateSeven.setVisibility(View.GONE);
            }else {
               rlInfoSeven.setVisibility(View.VISIBLE);
               tvInfoStateSeven.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateSeven.setText(getResources().getString(R.string.no_perfect));
            }
            // 个人信息
            tvInfoStateEight.setVisibility(View.VISIBLE);
            // The eighth row is driven by the limit code.
            if (resultBean.getLimit().equals("4")){
               rlInfoEight.setVisibility(View.GONE);
            }else if (resultBean.getLimit().equals("1")){
               rlInfoEight.setVisibility(View.VISIBLE);
               tvInfoStateEight.setTextColor(Color.parseColor("#333333"));
               tvInfoStateEight.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateEight.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getLimit().equals("2")){
               rlInfoEight.setVisibility(View.VISIBLE);
               tvInfoStateEight.setTextColor(Color.parseColor("#333333"));
               tvInfoStateEight.setText(getResources().getString(R.string.aleary_write));
               ivInfoStateEight.setImageResource(R.drawable.icon_indicator);
            }else if (resultBean.getLimit().equals("3")){
               rlInfoEight.setVisibility(View.VISIBLE);
               tvInfoStateEight.setVisibility(View.GONE);
            }else {
               rlInfoEight.setVisibility(View.VISIBLE);
               tvInfoStateEight.setTextColor(getResources().getColor(R.color.yellow_user_text_color));
               tvInfoStateEight.setText(getResources().getString(R.string.no_perfect));
            }
            //提交按钮状态
            if (infoListBean.getBody().getPerson().equals("1") && infoListBean.getBody().getWork().equals("1") &&
                    infoListBean.getBody().getContact().equals("1")) {
               // Checks run from the top down. Person, work and contact all "1" enables the button
               // whatever af2 holds. Otherwise af2 "1" enables it, af2 "2" shows it disabled, and
               // anything else hides it. Example: person "2", work "1", contact "1" with af2 null
               // hides the button.
               btnCommint.setVisibility(View.VISIBLE);
               btnCommint.setEnabled(true);
            } else if (infoListBean.getBody().getAf2()!=null && infoListBean.getBody().getAf2().equals("1")){
               btnCommint.setVisibility(View.VISIBLE);
               btnCommint.setEnabled(true);
            } else if (infoListBean.getBody().getAf2()!=null && infoListBean.getBody().getAf2().equals("2")){
               btnCommint.setVisibility(View.VISIBLE);
               btnCommint.setEnabled(false);
            } else {
               //隐藏提交按钮
               btnCommint.setVisibility(View.GONE);
               btnCommint.setEnabled(false);
            }
         }
      }
   }

   /**
    * Declared below their first use, which Java allows for instance fields: the initializers run
    * when the object is built, before onCreate. REQUEST_FIVE serves both the work form and face
    * recognition.
    */
   private int REQUEST_FIVE = 5;
   private int REQUEST_SIX = 6;
   private int REQUEST_FOUR = 4;

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Any request code with RESULT_OK triggers a reload. Cancelled results, and screens started
      // without a result, rely on onResume for their reload.
      if (resultCode == Activity.RESULT_OK) {
         getData();
      }
   }

   @Override
   protected void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      LogUtil.d("onNewIntent", getClass());
      // The new intent's SOURCE_INDEX extra is not read, so sourceIndex keeps its value from
      // onCreate; getIntent() still returns the first intent unless setIntent is called.
      if (intent != null) {
         showLoading();
         getData();
      }
   }


   /**
    * 是否直接退出界面
    */
   private void isExit(){
      // Source "2", or a page with no data yet, closes at once. With person, work and contact all
      // "2": af2 "1" prompts, otherwise face and mobile both "2" closes, otherwise it prompts. Any
      // other mix also prompts. Example: all three "2", af2 null, face "2", mobile "1" shows the
      // prompt.
      if(sourceIndex.equals("2")){
         finish();
      }else if (userInfoListBean == null) {
         finish();
      }else if (userInfoListBean.getBody().getPerson().equals("2") &&
              userInfoListBean.getBody().getWork().equals("2") && userInfoListBean.getBody().getContact().equals("2")
              ) {
         if(userInfoListBean.getBody().getAf2()!=null&&userInfoListBean.getBody().getAf2().equals("1")){
            pWindow.showIsExitWindow();
         }else if(userInfoListBean.getBody().getFace().equals("2") &&
                 userInfoListBean.getBody().getMobile().equals("2")){
            finish();
         }else {
            pWindow.showIsExitWindow();
         }
      } else {
         pWindow.showIsExitWindow();
      }
   }

   @Override
   public void onBackPressed() {
      // super.onBackPressed is not called, so the back key never closes the page by itself; isExit
      // decides.
      isExit();
   }

   public static void main(String[] args) {
      // Sums 1 through 100 and prints 5050. It reads no activity state and runs only when started
      // as a plain Java entry point.
      int s=0;
      for (int i = 1; i <=100 ; i++) {
         s+=i;
      }
      System.out.print(""+s);
   }
   @Override
   protected void onSaveInstanceState(Bundle outState) {
      // Only logs and adds nothing to the bundle. If the activity is recreated, sourceIndex is
      // read again from the intent and the list comes from a fresh load.
      super.onSaveInstanceState(outState);
      LogUtil.e("MyUserInfoActivity-onSaveInstanceState",getClass());
   }
}
