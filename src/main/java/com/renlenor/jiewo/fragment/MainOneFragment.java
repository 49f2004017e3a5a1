/*
 * Drives the home tab. onCreateView inflates and binds the layout, creates the home-info and
 * submit-app business objects, asks MainActivity for new messages, and calls initUIData.
 * initUIData handles a stored first-run flag and requests the home info. When the reply arrives,
 * the marquee gets the notice texts and the banner pager gets the picture URLs; tapping a banner
 * opens its link in a web view. Clicks on the message entry and the continue button first pass an
 * authorization check through ApplicationStateManager. Banner auto-scroll is stopped and restarted
 * as the fragment is hidden, shown, paused and resumed. Every getActivity() cast assumes the host
 * is MainActivity.
 */
package com.renlenor.jiewo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bean.UpdateVisionBean;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.jiewo.MainActivity;
import com.renlenor.jiewo.MyView.BinnerViewPager;
import com.renlenor.jiewo.ParentFragment;
import com.renlenor.jiewo.R;
import com.renlenor.jiewo.activity.index.MessageListActivity;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.adapter.MyPagerAdapter;
import com.renlenor.jiewo.bean.HomePageBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IGetNewMsgListener;
import com.renlenor.jiewo.mvp.Impl.HomeInfoImpl;
import com.renlenor.jiewo.mvp.Impl.SubmitappImpl;
import com.renlenor.jiewo.mvp.iBiz.IHomeInfoBiz;
import com.renlenor.jiewo.mvp.iBiz.ISubmitappBiz;
import com.renlenor.jiewo.utils.ApplicationStateManager;
import com.renlenor.jiewo.utils.NotificationUtils;
import com.renlenor.jiewo.utils.PopupWindowManager;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

import view.MarqueeView;

/**
 * Also receives unread-message counts from the host activity through
 * IGetNewMsgListener.onNewListener.
 */
public class MainOneFragment extends ParentFragment implements IGetNewMsgListener {

    @Bind(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @Bind(R.id.btn_continue)
    Button btnContinue;

    String imgUrl = "https://avatar.example/100";

    @Bind(R.id.tv_index_head)
    TextView tvIndexHead;
    @Bind(R.id.tv_index_right)
    TextView tvIndexRight;
    @Bind(R.id.rl_index_head)
    RelativeLayout rlIndexHead;
    @Bind(R.id.tv_sms_tips)
    TextView tvSmsTips;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.mv_banner)
    MarqueeView mvBanner;
    @Bind(R.id.iv_banner)
    BinnerViewPager ivBanner;

    MyPagerAdapter myPagerAdapter;
    /**
     * Self-reference set in onCreateView. Callbacks use it to reach getActivity().
     */
    MainOneFragment fragment;
    //权限管理对话框
    PopupWindowManager mPopuWindow;
    //获取首页信息请求接口
    IHomeInfoBiz iHomeInfoBiz;
    ISubmitappBiz iSubmitappBiz;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * Starts empty and is replaced with the saved values in initUIData and refreshUI before its
     * token is read.
     */
    PassWordBean passWordBean = new PassWordBean();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root's layout parameters are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.fragment_main_one, null);
        LogUtil.d("ONE--", getClass());

        // Binding must come before initUIData, whose callbacks and popups use the bound views.
        ButterKnife.bind(this, view);

        fragment = this;

        mPopuWindow = new PopupWindowManager(getActivity());

        iSubmitappBiz = new SubmitappImpl();
        iHomeInfoBiz = new HomeInfoImpl();

        //获取系统消息的结果
        ((MainActivity) getActivity()).getNewsMsgs();
        initUIData();

        return view;
    }

    private void initUIData() {


        // Reloads the saved bean so that the token check below sees the current login state.
        passWordBean = MySharedData.getAllDate(fragment.getActivity(), passWordBean);

        // First run: the flag is written as true before initTongDun is called, so later launches
        // take the else branch. With no token stored, the main UI is not refreshed.
        if (!MySharedData.sharedata_ReadBoolean(getActivity(), ApplicationStateManager.INITTONDUN)) {
            MySharedData.sharedata_WriteBoolean(getActivity(), ApplicationStateManager.INITTONDUN, true);
            ((MainActivity) getActivity()).initTongDun();

        } else {
            //token非空，才刷新主界面
            if (passWordBean.getToken() != null && passWordBean.getToken().length() > 0)
                ((MainActivity) getActivity()).reFreshMainUI(null);

        }


        //加载首页信息
        iHomeInfoBiz.getHomeInfo(getActivity(), new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class calss) {
                // A reply that arrives after onDestroyView finds the views unbound and is dropped.
                if (mvBanner == null) {
                    return;
                }
                // The success payload is assumed to be a HomePageBean.
                final HomePageBean homePageBean = (HomePageBean) t;

                //首页通知
                List<CharSequence> datas = new ArrayList<>();

                // Roll entries are added in list order, one marquee line per entry's content text.
                for (HomePageBean.BodyBean.HomepageRollListBean
                        contentBean : homePageBean.getBody().getHomepageRollList()) {
                    datas.add(contentBean.getContent());

                }

                mvBanner.startWithList(datas);


                //首页滚动大图
                List<String> listViewsUrls = new ArrayList<>();
                // The URLs are collected in bannerList order, so pager position i shows
                // bannerList.get(i). The click handler below relies on this to look up the link by
                // pos.
                for (int i = 0; i < homePageBean.getBody().getBannerList().size(); i++) {
                    listViewsUrls.add(homePageBean.getBody().getBannerList().get(i).getBannerPicUrl());
                }

                //添加网络图片
                myPagerAdapter = new MyPagerAdapter(getActivity(), ivBanner, listViewsUrls);

                //为Viewpager添加适配器
                ivBanner.setAdapter(myPagerAdapter);
                // pos indexes bannerList directly. A banner whose link URL is null or empty does
                // nothing when tapped.
                myPagerAdapter.setItemClickListener(new MyPagerAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(final int pos) {

                        //打开个网站
                        if (homePageBean.getBody().getBannerList().get(pos).getBannerLinkUrl() != null &&
                                homePageBean.getBody().getBannerList().get(pos).getBannerLinkUrl().length() > 0
                                ) {
                            ivBanner.getCurrentItem();
                            {
                                Intent intent = new Intent(getActivity(), MyWebViewActivity.class);
                                intent.putExtra(MyWebViewActivity.WEB_URL, homePageBean.getBody().getBannerList().get(pos).getBannerLinkUrl());
                                startActivity(intent);
                            }
                        }
                    }
                });
                // Auto-scroll starts only once the adapter is attached. onHiddenChanged, onPause
                // and onResume later test isStart() and call stop()/start() on this same adapter.
                myPagerAdapter.start();

                //通知栏
                showNotification();
            }

            // With no network, the banner and marquee stay unfilled and the notification prompt is
            // not shown.
            @Override
            public void noNetWork() {

                hideLoading();
            }

            // Errors show the server message as a toast, and the notification check is skipped as
            // well.
            @Override
            public void onError(int status, String msg, Class mClass, String url) {
                hideLoading();
                showToast(msg);
            }

            // Passes the update info to updateApps, then returns whatever the callback's default
            // implementation returns.
            @Override
            public boolean onUpdateApp(UpdateVisionBean updateVisionBean) {

                updateApps(updateVisionBean);

                return super.onUpdateApp(updateVisionBean);
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound view field. Callbacks arriving later see null views and stop.
        ButterKnife.unbind(this);
    }

    /**
     * Shows loading, then acts only after authorization succeeds. Each branch, and the error path,
     * hides the loading again.
     */
    @OnClick({R.id.tv_index_right, R.id.btn_continue})
    public void onClick(final View view) {

        showLoading();
        // The view is captured as final, so the asynchronous result can still switch on which
        // control was tapped.
        ApplicationStateManager.isAuthorized(fragment.getActivity(), MainActivity.class, new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {

                switch (view.getId()) {

                    case R.id.tv_index_right:
                        //进入消息列表页面
                        hideLoading();
                        Intent intent = new Intent(getActivity(), MessageListActivity.class);
                        // The result comes back in onActivityResult with REQUEST_MSG, which
                        // re-fetches the message count.
                        startActivityForResult(intent, MainActivity.REQUEST_MSG);
                        break;

                    case R.id.btn_continue:
                        //跳至第二个界面
                        hideLoading();
                        ((MainActivity) getActivity()).setMainOneFragment();
                        break;

                }
            }

            // On failed authorization, only the loading indicator is cleared; no navigation
            // happens.
            @Override
            public void onError() {
                hideLoading();
            }
        });


    }

    /**
     * 首页
     * 通知权限检测
     */
    boolean isShowNotification = false;

    /**
     * Runs at most once per fragment instance, after the first successful home load. The flag is
     * set even when notifications are already enabled, so no later check is made.
     */
    void showNotification() {
        //通知栏
        if (!isShowNotification) {
            //通知未开启时，提示去打开该开关
            if (!NotificationUtils.isNotificationEnabled(getActivity())) {
                // The button in the permission popup sends the user to the system notification
                // settings through NotificationUtils.toSetting.
                mPopuWindow.showIsOpenPremissWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NotificationUtils.toSetting(getActivity());
                    }
                }, getActivity().getResources().getString(R.string.open_notification));
            }

            isShowNotification = true;
        }
    }

    /**
     * The count arrives as a string. For example, "3" shows the badge with empty text and "0"
     * hides it. A non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    @Override
    public void onNewListener(String intNewsSize) {

        //更新消息提醒
        if (Integer.parseInt(intNewsSize) > 0) {
            tvSmsTips.setText("");
            tvSmsTips.setVisibility(View.VISIBLE);
        } else {
            tvSmsTips.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the saved token and, only if it is non-empty, re-checks authorization. If the
     * user's status is anything but "0", the UserBean is forwarded to MainActivity's
     * iCertificationListener. Errors are ignored.
     */
    void refreshUI() {

        passWordBean = MySharedData.getAllDate(getActivity(), passWordBean);
        if (passWordBean.getToken() != null && !passWordBean.getToken().isEmpty()) {
            //非空，才发起登录
            ApplicationStateManager.isAuthorized(getActivity(), MainActivity.class, new ICertificationListener() {
                @Override
                public void onSuccess(UserBean userBean) {

                    if (!userBean.getBody().getUserStat().equals("0")) {
                        //更新主页工具
                        ((MainActivity) fragment.getActivity()).iCertificationListener.onSuccess(userBean);
                    }

                }

                @Override
                public void onError() {

                }
            });

        }

    }


    /**
     * Showing the fragment refreshes the login state, re-fetches messages and restarts the banner
     * if it is stopped. Hiding it stops the banner. myPagerAdapter is null until the first home
     * info arrives, hence the null checks.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        //当被挡着的Fragment切换为显示时，触发事件
        if (!hidden) {

            refreshUI();
            //获取系统消息的结果
            ((MainActivity) getActivity()).getNewsMsgs();

            //轮播重启
            if (myPagerAdapter != null && !myPagerAdapter.isStart()) {
                myPagerAdapter.start();
            }

        } else {
            //轮播终止
            if (myPagerAdapter != null) {
                myPagerAdapter.stop();
            }
        }

    }

    /**
     * Stopping on pause keeps the banner from scrolling while the fragment is off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        //轮播终止
        if (myPagerAdapter != null) {
            myPagerAdapter.stop();
        }
    }

    /**
     * The restart happens only when isVisible(), so a fragment that is hidden behind another tab
     * does not resume scrolling when the activity resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

        //轮播重启
        if (isVisible()) {
            if (myPagerAdapter != null && !myPagerAdapter.isStart()) {
                myPagerAdapter.start();
            }
        }
    }

    /**
     * Reached only through the back icon's binder listener. It calls the same setMainOneFragment
     * as the continue button, but without an authorization check.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        //收起至侧滑
        ((MainActivity) getActivity()).setMainOneFragment();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the message-list request triggers a refresh of the unread count. Other request
        // codes are ignored here.
        if (requestCode == MainActivity.REQUEST_MSG) {
            //获取系统消息的结果
            ((MainActivity) getActivity()).getNewsMsgs();
        }

    }
}
