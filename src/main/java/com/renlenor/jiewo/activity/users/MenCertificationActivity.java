/*
 * Shows the certification status of four rows (fund, credit card, jd and tb) and routes taps on
 * them. onCreate picks one of two modes. When a UserInfoListBean comes in the intent, the screen
 * only paints the rows from that bean's string codes and hides the submit button. Without one, it
 * creates the presenters, loads a MentionMoneyBean through MenCerticationPresenter and paints from
 * its integer codes in getDatas, with pull-down reloading. Every tap first passes through
 * ApplicationStateManager.isAuthorized. Only its success callback branches on the tapped id, to
 * open an auth flow, show a done screen or post the submit request.
 */
package com.renlenor.jiewo.activity.users;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.ParentActivity;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.bean.MentionMoneyBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.bean.UserInfoListBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.mvp.Impl.AntiFraud2Impl;
import com.renlenor.jiewo.mvp.iBiz.IAntiFraud2Biz;
import com.renlenor.jiewo.mvp.presenter.InformationAuthPresenter;
import com.renlenor.jiewo.mvp.presenter.MenCerticationPresenter;
import com.renlenor.jiewo.mvp.view.IInformationAuthView;
import com.renlenor.jiewo.mvp.view.IMenCerView;
import com.renlenor.jiewo.utils.ApplicationStateManager;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * Acts as both IInformationAuthView and IMenCerView, so both presenters call back into this one
 * instance. The overridden getDatas and the *Successful methods are reached through those view
 * interfaces.
 */
public class MenCertificationActivity extends ParentActivity implements IInformationAuthView,IMenCerView {
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_head_name)
    TextView tvHeadName;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.rl_head)
    RelativeLayout rlHead;
    @Bind(R.id.tv_text_tips)
    TextView tvTextTips;
    @Bind(R.id.iv_provident_fund)
    ImageView ivProvidentFund;
    @Bind(R.id.tv_provident_fund)
    TextView tvProvidentFund;
    @Bind(R.id.iv_provident_fund_state)
    ImageView ivProvidentFundState;
    @Bind(R.id.rl_provident_fund)
    RelativeLayout rlProvidentFund;
    @Bind(R.id.iv_credit_card)
    ImageView ivCreditCard;
    @Bind(R.id.tv_icredit_card_state)
    TextView tvIcreditCardState;
    @Bind(R.id.iv_credit_card_state)
    ImageView ivCreditCardState;
    @Bind(R.id.rl_credit_card)
    RelativeLayout rlCreditCard;
    @Bind(R.id.rl_authentication_information)
    RelativeLayout rlAuthenticationInformation;
    @Bind(R.id.iv_jd)
    ImageView ivJd;
    @Bind(R.id.tv_jd_state)
    TextView tvJdState;
    @Bind(R.id.iv_jd_state)
    ImageView ivJdState;
    @Bind(R.id.rl_jd)
    RelativeLayout rlJd;
    @Bind(R.id.iv_tb)
    ImageView ivTb;
    @Bind(R.id.tv_tb_state)
    TextView tvTbState;
    @Bind(R.id.iv_tb_state)
    ImageView ivTbState;
    @Bind(R.id.rl_tb)
    RelativeLayout rlTb;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.pull_torefresh)
    PullToRefreshScrollView pullTorefresh;
    /**
     * Set only in the loading mode. When a UserInfoListBean is passed, this field stays null, as
     * do iAntiFraud2Biz and menCerticationPresenter.
     */
    InformationAuthPresenter mPresenter;
    MenCertificationActivity mActivity;
    /**
     * Null until the first getDatas call. While it is null, onClick skips its row branches, so a
     * tap before loading finishes does nothing beyond the authorization check.
     */
    MentionMoneyBean mentionMoneyBean;
    /**
     * Non-null only when the caller passed it under CURRENT_STATE. Its presence is what selects
     * the read-only mode.
     */
    UserInfoListBean userInfoListBean;
    IAntiFraud2Biz iAntiFraud2Biz;
    MenCerticationPresenter menCerticationPresenter;
    /**
     * Intent extra key under which a caller puts a Serializable UserInfoListBean.
     */
    public static String CURRENT_STATE="current_state";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mencertification);
        // Must come after setContentView so the views exist when they are looked up, and before
        // any use of the bound fields below.
        ButterKnife.bind(this);
        setHeadName(tvHeadName, this.getString(R.string.mention_the_forehead_certification));
        mActivity = this;
        // getSerializableExtra returns null when the extra is absent, and that null selects the
        // loading mode.
        userInfoListBean=  (UserInfoListBean)getIntent().getSerializableExtra(CURRENT_STATE);
        if (userInfoListBean==null){
            //反欺诈
            iAntiFraud2Biz = new AntiFraud2Impl();
            // mActivity was set a few lines above, so both presenters receive a non-null activity
            // along with this instance as their view.
            mPresenter = new InformationAuthPresenter(mActivity, this);
            menCerticationPresenter=new MenCerticationPresenter(mActivity,this);
            initUI();
        }else {
            setCurrentUI();
        }

    }

    /**
     * Paints each row from the passed bean's string codes. "2" puts a row into its done style, "4"
     * hides it, and any other code leaves the layout's default look. Refresh is disabled because
     * no presenter exists in this mode to reload. For example, fund "2", bank "4", jingdong "0"
     * and taobao "1" shows fund as done, hides credit card, and leaves jd and tb untouched.
     */
    private void setCurrentUI() {
        pullTorefresh.setMode(PullToRefreshBase.Mode.DISABLED);
        if (userInfoListBean.getBody().getIsFundAuthed().equals("2")){
           gjjSuccessful();
        }else if (userInfoListBean.getBody().getIsFundAuthed().equals("4")){
           hideGJJ();
        }
        if (userInfoListBean.getBody().getIsBankAuthed().equals("2")){
           xxkSuccessful();
        }else if (userInfoListBean.getBody().getIsBankAuthed().equals("4")){
           hideXYK();
        }
        if (userInfoListBean.getBody().getIsJingdongAuthed().equals("2")) {
            jdSuccessful();
        }else if (userInfoListBean.getBody().getIsJingdongAuthed().equals("4")){
          hideJD();
        }
        if (userInfoListBean.getBody().getIsTaobaoAuthed().equals("2")){
            tbSuccessful();
        }else if (userInfoListBean.getBody().getIsTaobaoAuthed().equals("4")){
           hideTB();
        }

        // The shared authentication row is hidden only when both jd and tb are "4". For example,
        // jd "4" with tb "2" keeps it visible.
        if ( userInfoListBean.getBody().getIsJingdongAuthed().equals("4")
                &&userInfoListBean.getBody().getIsTaobaoAuthed().equals("4")) {
            rlAuthenticationInformation.setVisibility(View.GONE);
        }else {
            rlAuthenticationInformation.setVisibility(View.VISIBLE);
        }
        // Hiding btnSave keeps the submit branch, which needs iAntiFraud2Biz, out of reach in this
        // mode.
        btnSave.setVisibility(View.GONE);
    }

    /**
     * Enables pull-down only, which repeats the same getInfos request as the initial load. Every
     * result comes back through getDatas, which also ends the refresh animation.
     */
    private void initUI() {
        pullTorefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullTorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                menCerticationPresenter.getInfos(OkhttpUtil.GetUrlMode.NORMAL);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            }
        });
        showLoading();
        menCerticationPresenter.getInfos(OkhttpUtil.GetUrlMode.NORMAL);
    }

    /**
     * Shows loading, then waits on isAuthorized, and both of its callbacks hide loading first. On
     * success, for each of the four rows with mentionMoneyBean loaded, code 0 calls openMoXie with
     * that row's type and the user's taskId. Any other code opens PhoneAlearySuccessfulActivity
     * tagged with the row's AUTH_THINGS value. Ids without a case, such as pull_torefresh, only
     * show and then hide loading.
     */
    @OnClick({R.id.rl_provident_fund, R.id.rl_credit_card, R.id.rl_authentication_information, R.id.btn_save, R.id.rl_jd, R.id.rl_tb, R.id.pull_torefresh})
    public void onClick(final View view) {
        showLoading();
        // view is declared final so the anonymous listener can read its id inside onSuccess.
        ApplicationStateManager.isAuthorized(mActivity, MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(final UserBean userBean) {
                hideLoading();
                switch (view.getId()) {
                    case R.id.rl_provident_fund://公积金三种状态  未认证已认证审核中可以认证。
                        if (mentionMoneyBean != null) {
                            // Compared as an int here, whereas setCurrentUI compares strings. A
                            // code of 2 or 4 lands in the else branch and opens the done screen,
                            // like any non-zero code.
                            if (mentionMoneyBean.getBody().getIsFundAuthed() == 0) {
                                //可以认证
                                mPresenter.openMoXie(InformationAuthPresenter.InformationTypes.PARAM_FUNCTION_FUND, userBean.getBody().getTaskId());
                            } else {
                                //成功了
                                Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.GONGJJ);
                                startActivity(intent);
                            }
                        }
                        // In read-only mode mentionMoneyBean is null, so only this block runs
                        // there. Any tap on the row then opens the done screen, whatever its code.
                        if (userInfoListBean!=null){
                            //成功了
                            Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                            intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.GONGJJ);
                            startActivity(intent);
                        }

                        break;
                    case R.id.rl_credit_card:
                        //信用卡三种状态  未认证已认证审核中可以认证。
                        if (mentionMoneyBean != null) {
                            if (mentionMoneyBean.getBody().getIsBankAuthed() == 0) {
                                //可以认证
                                mPresenter.openMoXie(InformationAuthPresenter.InformationTypes.PARAM_ITEM_TYPE_CREDITCARD, userBean.getBody().getTaskId());
                            } else {
                                //成功了
                                Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.XINYONGKA);
                                startActivity(intent);
                            }
                        }
                        if (userInfoListBean!=null){
                            //成功了
                            Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                            intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.XINYONGKA);
                            startActivity(intent);
                        }
                        break;

                    case R.id.rl_jd:
                        //京东三种状态  未认证已认证审核中可以认证。
                        if (mentionMoneyBean != null) {
                            if (mentionMoneyBean.getBody().getIsJingdongAuthed() == 0) {
                                //可以认证
                                mPresenter.openMoXie(InformationAuthPresenter.InformationTypes.PARAM_FUNCTION_JINGDONG, userBean.getBody().getTaskId());
                            } else {
                                //成功了
                                Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.JINGDONG);
                                startActivity(intent);
                            }
                        }
                        if (userInfoListBean!=null){
                            //成功了
                            Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                            intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.JINGDONG);
                            startActivity(intent);
                        }
                        break;
                    case R.id.rl_tb:
                        //淘宝三种状态  未认证已认证审核中可以认证。
                        if (mentionMoneyBean != null) {
                            if (mentionMoneyBean.getBody().getIsTaobaoAuthed() == 0) {
                                //可以认证
                                mPresenter.openMoXie(InformationAuthPresenter.InformationTypes.PARAM_FUNCTION_TAOBAO, userBean.getBody().getTaskId());
                            } else {
                                //成功了
                                Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                                intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.TAOBAO);
                                startActivity(intent);
                            }
                        }
                        if (userInfoListBean!=null){
                            //成功了
                            Intent intent = new Intent(mActivity, PhoneAlearySuccessfulActivity.class);
                            intent.putExtra(PhoneAlearySuccessfulActivity.AUTH_THINGS, PhoneAlearySuccessfulActivity.TAOBAO);
                            startActivity(intent);
                        }
                        break;
                    case R.id.btn_save:
                        // The loading shown here is hidden only inside the callback's onError
                        // below.
                        showLoading("请稍等...");
                        // Reads the saved PassWordBean. Its getTongDunID and getUserID values
                        // become the trailing arguments of postAntFraudOne, followed by the
                        // literal "21".
                        PassWordBean passWordBeanResult = MySharedData.getAllDate(mActivity, new PassWordBean());
                        iAntiFraud2Biz.postAntFraudOne(mActivity, new INetWorkCallBack() {
                            @Override
                            public <T> void onSuccess(T bean, Class cla) {

                            }

                            @Override
                            public void onError(int code, String errorMessage, Class cla, String tag) {
                                hideLoading();
                                if (code == 200) {
                                    //反欺诈认证成功
                                    Intent intent = new Intent(mActivity, MainActivity.class);
                                    intent.putExtra(MainActivity.PROGRESS_APP, "");
                                    mActivity.startActivity(intent);
                                    // Finishing after startActivity removes this screen, so going
                                    // back from MainActivity does not return here.
                                    finish();
                                } else if (code == 100006) {

                                } else {
                                    makeToast(errorMessage);
                                }
                            }

                            @Override
                            public void noNetWork() {

                            }
                        }, passWordBeanResult.getTongDunID(), passWordBeanResult.getUserID(), "21");
                        break;

                }
            }
            @Override
            public void onError() {
                hideLoading();
            }
        });


    }

    /**
     * Reached through the binder's no-argument listener on the back arrow.
     */
    @OnClick(R.id.tv_back)
    public void onClick() {
        //退出
        finish();
    }

    @Override
    public void gjjSuccessful() {
        rlProvidentFund.setVisibility(View.VISIBLE);
        tvProvidentFund.setText(getString(R.string.already_cer));
        ivProvidentFundState.setImageResource(R.drawable.icon_indicator);
        tvProvidentFund.setTextColor(getResources().getColor(R.color.hint_color_two));
    }

    @Override
    public void xxkSuccessful() {
        rlCreditCard.setVisibility(View.VISIBLE);
        tvIcreditCardState.setText(getString(R.string.already_cer));
        ivCreditCardState.setImageResource(R.drawable.icon_indicator);
        tvIcreditCardState.setTextColor(getResources().getColor(R.color.hint_color_two));
    }

    @Override
    public void jdSuccessful() {
        rlJd.setVisibility(View.VISIBLE);
        tvJdState.setText(getString(R.string.already_cer));
        ivJdState.setImageResource(R.drawable.icon_indicator);
        tvJdState.setTextColor(getResources().getColor(R.color.hint_color_two));
    }

    @Override
    public void tbSuccessful() {
        rlTb.setVisibility(View.VISIBLE);
        tvTbState.setText(getString(R.string.already_cer));
        ivTbState.setImageResource(R.drawable.icon_indicator);
        tvTbState.setTextColor(getResources().getColor(R.color.hint_color_two));
    }

    /**
     * Left empty, so a call changes nothing on screen.
     */
    @Override
    public void gzkSuccessful() {

    }
    /**
     * The hide helpers use GONE rather than INVISIBLE, so the remaining rows close the gap.
     */
    void hideGJJ() {
        rlProvidentFund.setVisibility(View.GONE);
    }
    void hideXYK() {
        rlCreditCard.setVisibility(View.GONE);
    }
    void hideJD(){
        rlJd.setVisibility(View.GONE);
    }

    void hideTB(){
        rlTb.setVisibility(View.GONE);
    }
    @Override
    public void getDatas(final MentionMoneyBean bean) {
        if (pullTorefresh.isRefreshing()){
            pullTorefresh.onRefreshComplete();
        }
        // Stored before the rows are painted, so a tap handled after this call sees the newest
        // codes.
        this.mentionMoneyBean = bean;
        //公积金配置
        if (bean.getBody().getIsFundAuthed() == 2) {
            gjjSuccessful();
        } else if (bean.getBody().getIsFundAuthed() == 4) {
            hideGJJ();
        }
        //信用卡配置
        if (bean.getBody().getIsBankAuthed() == 2) {
            //已认证
            xxkSuccessful();
        } else if (bean.getBody().getIsBankAuthed() == 4) {
            hideXYK();
        }
        //京东
        if (bean.getBody().getIsJingdongAuthed() == 2) {
            //已认证
            jdSuccessful();
        } else if (bean.getBody().getIsJingdongAuthed() == 4) {
            hideJD();
        }
        //淘宝
        if (bean.getBody().getIsTaobaoAuthed() == 2) {
            //已认证
            tbSuccessful();
        } else if (bean.getBody().getIsTaobaoAuthed() == 4) {
            hideTB();
        }

        // Same rule as in setCurrentUI: the shared row is hidden only when jd and tb are both 4.
        if (bean.getBody().getIsJingdongAuthed() == 4
                && bean.getBody().getIsTaobaoAuthed() == 4) {
            rlAuthenticationInformation.setVisibility(View.GONE);
        } else {
            rlAuthenticationInformation.setVisibility(View.VISIBLE);
        }
        // btnSave is enabled only when getAf2() is exactly "1". Any other string, "0" for example,
        // disables it, and the button stays visible but cannot be tapped.
        if (bean.getBody().getAf2().equals("1")){
            btnSave.setEnabled(true);
        }else{
            btnSave.setEnabled(false);
        }

    }


}
