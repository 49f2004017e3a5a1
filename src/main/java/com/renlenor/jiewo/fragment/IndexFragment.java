/*
 * Drives the home screen, which shows a loan quota, a pager for choosing the loan period, a picker
 * for the loan usage and a banner carousel. Whenever the view is created or shown again, the
 * stored token decides the path. With a token, authorization is checked, the button and help area
 * switch by user state, and the presenter is asked for data. Without one, the default UI is set
 * and data is fetched directly. The presenter answers through getIndexDatas, which fills the
 * texts, rebuilds the period pager and builds the banners once. Clicks pass an authorization check
 * first, and a submit needs both the usage and the period already chosen.
 */
package com.renlenor.jiewo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.renlenor.jiewo.MyView.BinnerViewPager;
import com.renlenor.jiewo.MyView.ImgViewPager;
import com.renlenor.jiewo.MyView.TyperText;
import com.renlenor.jiewo.ParentFragment;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.index.MessageListActivity;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.activity.users.MyUserInfoActivity;
import com.renlenor.jiewo.adapter.ContractVpNumberAdapter;
import com.renlenor.jiewo.adapter.MyPagerAdapter;
import com.renlenor.jiewo.bean.ChooseSelectBean;
import com.renlenor.jiewo.bean.IndexDatasBeans;
import com.renlenor.jiewo.bean.IndexHeadBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IGetNewMsgListener;
import com.renlenor.jiewo.listeners.OnPopuWindowDissmissListener;
import com.renlenor.jiewo.mvp.presenter.IndexFragmentPresenter;
import com.renlenor.jiewo.mvp.view.IIndexFragmentView;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.LoanFaacilityUtils;
import com.renlenor.jiewo.utils.NotificationUtils;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import utils.LogUtil;
import utils.MySharedData;

/**
 * 首页
 *
 */
public class IndexFragment extends ParentFragment implements IIndexFragmentView, IGetNewMsgListener {

    /**
     * These view fields are filled by the generated binder in onCreateView and set back to null in
     * onDestroyView, so they are usable only between those two calls.
     */
    @Bind(R.id.tv_index_head)
    TextView            tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView            tvIndexRight;
    @Bind(R.id.tv_sms_tips)
    TextView            tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout      rlRight;
    @Bind(R.id.tv_index_money)
    TyperText           tvIndexMoney;
    @Bind(R.id.btn_continue)
    Button              btnContinue;
    @Bind(R.id.tv_projectCount)
    TextView            tvProjectCount;
    @Bind(R.id.tv_projectTotalMoney)
    TextView            tvProjectTotalMoney;
    @Bind(R.id.iv_banner)
    BinnerViewPager     ivBanner;
    @Bind(R.id.rl_binner)
    RelativeLayout      rlBinner;
    @Bind(R.id.pullRefresh)
    PullToRefreshScrollView pullRefresh;
    @Bind(R.id.tv_interest)
    TextView            tvInterest;
    @Bind(R.id.textView3)
    TextView            textView3;
    @Bind(R.id.ll_tips)
    LinearLayout        llTips;
    @Bind(R.id.tv_chooese_users)
    TextView            tvChooeseUsers;
    @Bind(R.id.ivPager)
    ImgViewPager        ivPager;
    @Bind(R.id.textView5)
    TextView            textView5;
    @Bind(R.id.tv_tips_student)
    TextView            tvTipsStudent;
    @Bind(R.id.tv_go_to_cancal)
    TextView            tvGoToCancal;
    @Bind(R.id.ll_shenhe_problem)
    LinearLayout        llShenheProblem;
    @Bind(R.id.ll_huankuan_problem)
    LinearLayout        llHuankuanProblem;
    @Bind(R.id.ll_problem)
    LinearLayout        llProblem;
    @Bind(R.id.ll_users)
    LinearLayout        llUsers;
    @Bind(R.id.iv_interest_pro)
    ImageView           ivInterestPro;
    /**
     * Stays null until the first non-empty banner list arrives. The null check in getIndexDatas
     * relies on this, so the banners and their dots are built only once.
     */
    private MyPagerAdapter myPagerAdapter;
    IndexFragmentPresenter presenter;
    PopupWindowManager mPopuWindow;
    /**
     * Refilled from shared storage by MySharedData.getAllDate before each use; only its token is
     * read here.
     */
    PassWordBean passWordBean = new PassWordBean();
    /**
     * Set only by the period pager's onSelected callback. While it is null, pressing the continue
     * button shows a toast instead of submitting.
     */
    IndexDatasBeans.BodyBean.PeriodBean loanPeriodBean;//记录用户选中的借款期数
    ContractVpNumberAdapter contractVpNumberAdapter;
    ContractVpNumberAdapter.MyViewPagerChangeListener myViewPagerChangeListener;
    IndexDatasBeans indexDatasBeans;
    /**
     * Same view as llTips, looked up separately; initBinner appends one indicator dot per enabled
     * banner to it.
     */
    ViewGroup tipsViewGroup;
    UserBean userBeans;
    /**
     * Set either from the server's loanUse, which fills only the value, or from the popup choice.
     * It is cleared when the server sends no usage.
     */
    ChooseSelectBean.BodyBean chooeseBeanUse;//记录选中的借款用途
    /**
     * Both flags make their popup appear at most once for each fragment instance.
     */
    boolean isShowIndexHead = false;
    boolean isShowNotification =false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_index,null);
        // Must run right after inflation, because every following step touches the bound fields.
        ButterKnife.bind(this,view);
        tipsViewGroup = (ViewGroup) view.findViewById(R.id.ll_tips);
        mPopuWindow=new PopupWindowManager(getActivity());
        presenter=new IndexFragmentPresenter(getActivity(),this);
        // The loading indicator is hidden by the authorization callbacks in getIndexData.
        showLoading();
        passWordBean= MySharedData.getAllDate(getActivity(),passWordBean);
        // A non-empty token counts as logged in. The empty case shows the apply UI and still loads
        // the public index data.
        if (!passWordBean.getToken().isEmpty()) {
            getIndexData();
            ((MainActivity)getActivity()).getNewsMsgs();
        }else {
            resetUI();
            presenter.getIndexDatas();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null again.
        ButterKnife.unbind(this);
    }


    /**
     * These seven ids match the views the binder attaches listeners to.
     */
    @OnClick({R.id.rl_right, R.id.iv_interest_pro, R.id.tv_chooese_users, R.id.btn_continue, R.id.tv_go_to_cancal,R.id.ll_shenhe_problem,R.id.ll_huankuan_problem})
    public void onClick(final View view) {
        // Loading is shown before the asynchronous authorization check, and each branch of the
        // callback hides it.
        showLoading();
        // The view parameter is final so the asynchronous callback can read its id.
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                switch (view.getId()) {
                    case R.id.rl_right:
                        hideLoading();
                        Intent intentMsg=new Intent(getActivity(), MessageListActivity.class);
                        startActivityForResult(intentMsg,MainActivity.REQUEST_MSG);
                        break;
                    case R.id.iv_interest_pro:
                        hideLoading();
                        mPopuWindow.showinterestPop(ivInterestPro);
                        break;
                    case R.id.tv_chooese_users:
                        hideLoading();
                        // Returns without a popup when no data has loaded yet or the server
                        // offered no usages.
                        if (indexDatasBeans==null||indexDatasBeans.getBody().getUse().size()==0)return;
                        mPopuWindow.showChooeseList(getSelectUses(indexDatasBeans.getBody().getUse()), new OnPopuWindowDissmissListener() {
                            @Override
                            public void onDissmiss() {

                            }

                            @Override
                            public void onChooese(ChooseSelectBean.BodyBean bean) {
                                // The stored choice is what the continue button later submits.
                                chooeseBeanUse=bean;
                                tvChooeseUsers.setText(bean.getValue());
                            }

                            @Override
                            public void onCancal() {

                            }

                            @Override
                            public void onItemSelect(int selectIndex, String selectStr) {

                            }
                        });
                        break;

                    case R.id.btn_continue:
                        hideLoading();
                        // A new application goes ahead when userStat is "0" or
                        // MainActivity.getDueToTimeState returns true. These are the same
                        // conditions under which getIndexData shows the apply UI. Otherwise
                        // control passes to MainActivity's second tab.
                        if (userBean.getBody().getUserStat().equals("0") || ((MainActivity)getActivity()).getDueToTimeState(userBean)) {

                            // Usage is checked before period, so only the first missing choice is
                            // reported.
                            if (chooeseBeanUse==null) {
                                showToast("请选择借款用途");
                                return;
                            }

                            if (loanPeriodBean==null) {
                                showToast("请选择借款期数");
                                return;
                            }
                            // Sends the user id with the value strings of the chosen usage and
                            // period; the result comes back through onSubmitAppSuccessful.
                            presenter.submitApp(userBean.getBody().getUserId(),chooeseBeanUse.getValue(),loanPeriodBean.getValue());
                        } else {
                            hideLoading();
                            ((MainActivity)getActivity()).toOpenTwoTabFragment(userBean);
                        }
                        break;
                    case R.id.tv_go_to_cancal:
                        hideLoading();
                        ((MainActivity)getActivity()).replactTwoFragment();
                        break;
                    case R.id.ll_shenhe_problem:
                        hideLoading();
                        toProblemActivity();
                        break;
                    case R.id.ll_huankuan_problem:
                        hideLoading();
                        toProblemActivity();
                        break;
                }
            }

            @Override
            public void onError() {
                // A failed authorization only hides the loading indicator; the clicked action does
                // not run.
                hideLoading();
            }
        });

    }

    @Override
    public void onSubmitAppSuccessful() {
        // Opens the user info screen with the SOURCE_INDEX extra set to "1".
        Intent intentUser=new Intent(getActivity(),MyUserInfoActivity.class);
        intentUser.putExtra(MyUserInfoActivity.SOURCE_INDEX,"1");
        startActivity(intentUser);
    }


    @Override
    public void getIndexDatas(final IndexDatasBeans indexDatasBeans) {
        // Ends the pull-to-refresh spinner when this load was started by a pull-down.
        if (pullRefresh.isRefreshing()){
            pullRefresh.onRefreshComplete();
        }
        this.indexDatasBeans = indexDatasBeans;
        // "#0.00" keeps at least one integer digit and exactly two decimals, so 12.5 becomes
        // "12.50" and 0.5 becomes "0.50".
        final DecimalFormat df=new DecimalFormat("#0.00");
        // A server-side usage pre-fills the choice and computes the per-period amount from the
        // server's loanPeriod. Without one, the usage resets to the prompt text.
        if(!indexDatasBeans.getBody().getLoanUse().isEmpty()){
            tvChooeseUsers.setText(indexDatasBeans.getBody().getLoanUse());
            chooeseBeanUse = new ChooseSelectBean.BodyBean();
            chooeseBeanUse.setValue(indexDatasBeans.getBody().getLoanUse());
            // The amount is computed only when both the quota and the interest strings are
            // non-empty.
            if(!indexDatasBeans.getBody().getQuotaMoney().isEmpty()&&!indexDatasBeans.getBody().getInterest().isEmpty())
            tvProjectTotalMoney.setText(df.format(LoanFaacilityUtils.getEachPeriodShallBeReturned(indexDatasBeans.getBody().getQuotaMoney(),indexDatasBeans.getBody().getLoanPeriod(),indexDatasBeans.getBody().getInterest())));
        }else {
            tvChooeseUsers.setText(getResources().getString(R.string.please_chooese));
            chooeseBeanUse = null;
        }
        // A fresh adapter is built on every load, replacing the previous one together with its
        // selection listener.
        contractVpNumberAdapter=new ContractVpNumberAdapter(getActivity(),indexDatasBeans.getBody().getPeriod(),ivPager);
        contractVpNumberAdapter.setOnPageSelectedListener(new ContractVpNumberAdapter.OnPageSelectedListener() {
            @Override
            public void onSelected(IndexDatasBeans.BodyBean.PeriodBean bean) {
                // Each selection records the period and recomputes the per-period amount with that
                // period's value instead of the server's loanPeriod.
                loanPeriodBean=bean;
                if(!indexDatasBeans.getBody().getQuotaMoney().isEmpty()&&!indexDatasBeans.getBody().getInterest().isEmpty()){
                    tvProjectTotalMoney.setText(df.format(LoanFaacilityUtils.getEachPeriodShallBeReturned(indexDatasBeans.getBody().getQuotaMoney(),bean.getValue(),indexDatasBeans.getBody().getInterest())));
                }
            }
        });
        contractVpNumberAdapter.new MyViewPagerChangeListener();
        ivPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The scale is largest at a page position of 0.33 and shrinks quadratically with
                // distance from it. At 0.33 the shrink is 0 and the scale is 1. At 0 the shrink is
                // 2×0.33²≈0.22 and the scale is ≈0.78. At 1 the shrink is 2×0.67²≈0.90 and the
                // scale is ≈0.10.
                float offset = Math.abs(position - 0.33f);
                float shrink = 2f * (offset * offset);
                page.setScaleY(1 - shrink);
                page.setScaleX(1 - shrink);
            }
        });
        ivPager.setAdapter(contractVpNumberAdapter);
        int position=0;
        // With a stored period, the loop has no break, so the last matching index wins. If nothing
        // matches, the pager stays at 0.
        if (!indexDatasBeans.getBody().getLoanPeriod().isEmpty()){
            for (int i = 0; i <indexDatasBeans.getBody().getPeriod().size() ; i++) {
                if (indexDatasBeans.getBody().getPeriod().get(i).getValue().equals(indexDatasBeans.getBody().getLoanPeriod())){
                    position=i;
                }
            }
            ivPager.setCurrentItem(position);
        }else if (indexDatasBeans.getBody().getPeriod().size()>0){
            if (indexDatasBeans.getBody().getPeriod().size()%2==0){
                ivPager.setCurrentItem((indexDatasBeans.getBody().getPeriod().size()/2)-1);
            }else {
                ivPager.setCurrentItem(indexDatasBeans.getBody().getPeriod().size()/2);
            }
        }
        if(!indexDatasBeans.getBody().getQuotaMoney().isEmpty()&&!indexDatasBeans.getBody().getInterest().isEmpty()){
            tvProjectCount.setText(df.format(LoanFaacilityUtils.getEachIssueOfInterest(indexDatasBeans.getBody().getQuotaMoney(),indexDatasBeans.getBody().getInterest())));
        }
        // The interest string is a fraction shown as a percentage. "0.015" gives 1.5 and shows
        // "1.50%", and an empty string shows "0.00%". A non-numeric string makes
        // Double.parseDouble throw.
        tvInterest.setText(String.format(getString(R.string.text_interst), df.format((indexDatasBeans.getBody().getInterest().isEmpty()?0:Double.parseDouble(indexDatasBeans.getBody().getInterest()))*100)+"%"));
        // When the counting animation ends, the text is replaced with the exact quota string, or
        // "0" if the quota is empty.
        tvIndexMoney.setOnEndListener(new TyperText.EndListener() {
            @Override
            public void onEndFinish() {
                tvIndexMoney.setText(indexDatasBeans.getBody().getQuotaMoney().isEmpty()?"0":indexDatasBeans.getBody().getQuotaMoney());
            }
        });
        tvIndexMoney.setDuration(500);
        // The animation counts from 0 to the quota, so the quota must be an integer string here,
        // because Integer.parseInt throws NumberFormatException otherwise. An empty quota counts
        // as 0.
        tvIndexMoney.setFromAndEndNumber(0, Integer.parseInt(indexDatasBeans.getBody().getQuotaMoney().isEmpty()?"0":indexDatasBeans.getBody().getQuotaMoney()));
        tvIndexMoney.start();
        // Banners are built only on the first load that brings any banners.
        if (indexDatasBeans.getBody().getBannerList().size()>0&&myPagerAdapter==null){
            initBinner(indexDatasBeans.getBody().getBannerList());
        }
    }

    @Override
    public void getHeadStr(IndexHeadBean indexHeadBean) {
        // The activity popup appears only for the first head data this fragment instance receives.
        if (!isShowIndexHead){
            mPopuWindow.showActivityPopuwindow(indexHeadBean.getPicUrl(),indexHeadBean.getTitle(),indexHeadBean.getContent(),indexHeadBean.getUrl(),indexHeadBean.getId()+"",null);
            isShowIndexHead=true;
        }
    }

    /**
     * Keeps only banners whose isEnable is 1, adding a URL and an indicator dot for each.
     * binnerLists, listUrls and ivLists share indices, so a click or page index maps straight to
     * its banner and dot.
     */
    private void initBinner(final List<IndexDatasBeans.BodyBean.BannerListBean> mDatas) {

        final List<IndexDatasBeans.BodyBean.BannerListBean> binnerLists=new ArrayList<>();
        List<String> listUrls=new ArrayList<>();
        List<ImageView> ivLists=new ArrayList<>();
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,10,10,10);
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getIsEnable()==1) {
                binnerLists.add(mDatas.get(i));
                listUrls.add(mDatas.get(i).getBannerPicUrl());
                ImageView imageView=new ImageView(getActivity());
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.selector_tips_select_or_normal));
                tipsViewGroup.addView(imageView, params);
                ivLists.add(imageView);
            }
        }
        myPagerAdapter=new MyPagerAdapter(getActivity(),ivBanner,listUrls);
        ivBanner.setAdapter(myPagerAdapter);
        myPagerAdapter.setItemClickListener(new MyPagerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // A banner with a null or empty link ignores clicks. Otherwise the token is
                // re-read so it reflects the current login, and accessToken and term=android are
                // appended as query parameters.
                if (binnerLists.get(index).getBannerLinkUrl() != null && binnerLists.get(index).getBannerLinkUrl().length() > 0) {
                    passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
                    Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                    intent.putExtra(MyWebViewActivity.WEB_URL, binnerLists.get(index).getBannerLinkUrl() + "?accessToken=" + passWordBean.getToken() + "&term=android" );
                    intent.putExtra(MyWebViewActivity.BINNER_ID,binnerLists.get(index).getBannerId()+"");
                    startActivity(intent);
                }
            }
        });
        myPagerAdapter.setOnPageSelectedListener(new MyPagerAdapter.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the dot at the selected position is enabled, and its selector drawable
                // shows that state.
                for (int i = 0; i <ivLists.size() ; i++) {
                    if (position==i){
                        ivLists.get(i).setEnabled(true);
                    }else {
                        ivLists.get(i).setEnabled(false);
                    }
                }
            }
        });
        // onHiddenChanged later stops the adapter when hidden and restarts it when shown if
        // isStart() reports it stopped.
        myPagerAdapter.start();
        // The notification prompt is tied to the first banner build.
        showNotification();
    }
    void showNotification(){
        // The flag is set even when notifications are already enabled, so the permission check
        // runs only once per instance.
        if (!isShowNotification){
            if (!NotificationUtils.isNotificationEnabled(getActivity())){
                mPopuWindow.showIsOpenPremissWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationUtils.toSetting(getActivity());
                    }
                },  getActivity().getResources().getString(R.string.open_notification));
            }
            isShowNotification=true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The token is re-read on every visibility change, so a login or logout elsewhere is
        // picked up when the tab returns. A pull-down refresh also calls this with false.
        LogUtil.e("IndexFragment-hidden="+hidden,getClass());
        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        if (!hidden){
            if (!passWordBean.getToken().isEmpty()) {
                showLoading();
                getIndexData();
                ((MainActivity)getActivity()).getNewsMsgs();

            }else {
                resetUI();
                presenter.getIndexDatas();
            }

            // The banner is restarted only if it is not already running.
            if(myPagerAdapter!=null&&!myPagerAdapter.isStart()){
                myPagerAdapter.start();
            }
        }else {
            if(myPagerAdapter!=null){
                myPagerAdapter.stop();
            }
        }

    }

    /**
     * Authorizes, switches the UI by user state and then requests index data. The presenter's
     * reply arrives in getIndexDatas. Each call also sets the refresh listener again, replacing
     * the previous one.
     */
    private void getIndexData() {
        ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                userBeans = userBean;
                hideLoading();
                // setUIState is used only when userStat is not "0" and getDueToTimeState is false;
                // every other case uses resetUI.
                if (!userBean.getBody().getUserStat().equals("0")) {
                    if(((MainActivity)getActivity()).getDueToTimeState(userBean)){
                        resetUI();
                    }else {
                        setUIState();
                    }
                }else {
                    resetUI();
                }
                presenter.getIndexDatas();
            }

            @Override
            public void onError() {
                hideLoading();
                // Stops a pending pull-down spinner when authorization fails, since no data
                // callback will arrive to stop it.
                if (pullRefresh.isRefreshing()){
                    pullRefresh.onRefreshComplete();
                }
            }
        });

        pullRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull-down runs the same full reload as the fragment becoming visible.
                IndexFragment.this.onHiddenChanged(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
    }

    /**
     * 设置主页显示UI的状态和内容
     */
    public void setUIState(){

        // Shows the same three views as resetUI with the opposite visibility, and sets a different
        // button label and background.
        btnContinue.setBackgroundResource(R.drawable.icon_index_yellow_click);
        btnContinue.setText(getString(R.string.check_the_schedule));
        llProblem.setVisibility(View.VISIBLE);
        tvTipsStudent.setVisibility(View.GONE);
        llUsers.setVisibility(View.GONE);
    }

    /**
     * 设置刚进入主页显示UI的状态和内容
     */
    public void resetUI(){
        btnContinue.setText(getString(R.string.immediately_apply_for));
        btnContinue.setBackgroundResource(R.drawable.btn_index_click);
        llProblem.setVisibility(View.GONE);
        tvTipsStudent.setVisibility(View.VISIBLE);
        llUsers.setVisibility(View.VISIBLE);
    }

    /**
     * Both problem entries open the same help-center page.
     */
    public void toProblemActivity(){
        Intent intentWb = new Intent(getActivity(), MyWebViewActivity.class);
        intentWb.putExtra(MyWebViewActivity.WEB_TITLE, getString(R.string.help_center));
        intentWb.putExtra(MyWebViewActivity.WEB_URL, ConstantsUrls.HelpCenterUrl);
        startActivity(intentWb);
    }
    @Override
    public void onNewListener(String intNewsSize) {
        // The count arrives as a string; a non-numeric value makes parseInt throw. Any positive
        // count shows the badge with empty text, and zero or less hides it.
        if (Integer.parseInt(intNewsSize)>0){
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        }else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the message list refreshes the unread count, which comes back through
        // onNewListener.
        if (requestCode==MainActivity.REQUEST_MSG){
            ((MainActivity)getActivity()).getNewsMsgs();
        }
    }

    /**
     * Copies each usage's key and value into a new bean in the same order; an empty input gives an
     * empty list.
     */
    private List<ChooseSelectBean.BodyBean> getSelectUses(List<IndexDatasBeans.BodyBean.UseBean> useBean){
        List<ChooseSelectBean.BodyBean> beans=new ArrayList<>();
        for (IndexDatasBeans.BodyBean.UseBean bean : useBean) {
            ChooseSelectBean.BodyBean bodyBean=new ChooseSelectBean.BodyBean();
            bodyBean.setKey(bean.getKey());
            bodyBean.setValue(bean.getValue());
            beans.add(bodyBean);
        }
        return beans;
    }
}
