/*
 * Hosts the main screen's fragments in one container and switches among them with hide/show
 * transactions, tracking the current and previous tags. On creation, and when relaunched with the
 * progress extra, it shows a loading dialog and asks ApplicationStateManager for the user. The
 * certification listener then picks the cash tab or the home tab from the user state. Fragments
 * are created the first time they are shown and recovered by tag after a state restore, so
 * mFragments matches what the FragmentManager holds. Public methods toggle pages, rebuild the cash
 * tab and fetch the unread message count.
 */
package com.renlenor.jiewo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.renlenor.jiewo.activity.index.AuditFailureActivity;
import com.renlenor.jiewo.activity.users.MyUserInfoActivity;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.fragment.IndexFragment;
import com.renlenor.jiewo.fragment.MainOneFragment;
import com.renlenor.jiewo.fragment.MainThreeFragment;
import com.renlenor.jiewo.fragment.index.CashLoanslFragment;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.listeners.IGetNewMsgListener;
import com.renlenor.jiewo.mvp.Impl.NewsCountImpl;
import com.renlenor.jiewo.utils.ApplicationStateManager;

import java.util.HashMap;
import java.util.Map;

import utils.INetWorkCallBack;
import utils.LogUtil;
import utils.MySharedData;

/**
 * 主页面：底部三个标签 首页（IndexFragment）、借款（CashLoanslFragment）、更多（MainThreeFragment），
 * 另有旧版首页 MainOneFragment。
 * <p>
 * 用户状态 userStat：
 * "0" 未申请 → 首页；"6" 审核通过可提现、"7" 放款中 → 借款标签；
 * "8" 借款已结清、"9" 申请已过期 → 可重新申请（getDueToTimeState 为 true）；
 * "5" 审核未通过 → “查看进度”进入推荐渠道（AuditFailureActivity）；
 * 其它值为申请进行中 → 首页显示“查看进度”，点击进入我的资料。
 */
public class MainActivity extends ParentActivity {

    /**
     * 打开消息列表的请求码，返回后刷新未读消息数
     */
    public static final int REQUEST_MSG = 100;
    /**
     * 资料提交完成后回到主页面时带上的参数，收到后按最新用户状态刷新主页面
     */
    public static final String PROGRESS_APP = "progress_app";

    /**
     * Each tag serves both as the FragmentManager tag and as the map key, so a restored fragment
     * is found under the same name it was added with.
     */
    private static final String TAG_HOME = "tab_home";
    private static final String TAG_CASH = "tab_cash";
    private static final String TAG_MORE = "tab_more";
    private static final String TAG_ONE = "main_one";

    /**
     * Holds every fragment added so far, one per tag; showFragment hides each entry except the
     * target.
     */
    private final Map<String, Fragment> mFragments = new HashMap<>();
    private String mCurrentTag;
    /**
     * The page shown before the current one; toggleFragment returns to it.
     */
    private String mPreviousTag;

    TextView tvTabHome;
    TextView tvTabCash;
    TextView tvTabMore;

    /**
     * 按用户状态决定显示哪个页面
     */
    public ICertificationListener iCertificationListener = new ICertificationListener() {
        @Override
        public void onSuccess(UserBean userBean) {
            hideLoading();
            String tag = isCashState(userBean) ? TAG_CASH : TAG_HOME;
            // Read before showFragment, because after that call mCurrentTag always equals tag; a
            // non-null value means the page was already visible.
            Fragment shown = tag.equals(mCurrentTag) ? mFragments.get(tag) : null;
            showFragment(tag);
            if (shown != null && shown.getView() != null) {
                // 已在显示的页面收不到 onHiddenChanged：按最新用户状态重新加载（如登录后回到首页）
                shown.onHiddenChanged(false);
            }
        }

        @Override
        public void onError() {
            hideLoading();
            showFragment(TAG_HOME);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Swipe-back is off on the main screen; the layout already exists because super.onCreate
        // created it.
        setSwipeBackEnable(false);
        // After a restore, the FragmentManager brings back the old fragments. Putting them back in
        // the map stops showFragment from adding a second copy under the same tag.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            for (String tag : new String[]{TAG_HOME, TAG_CASH, TAG_MORE, TAG_ONE}) {
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    mFragments.put(tag, fragment);
                }
            }
        }
        tvTabHome = (TextView) findViewById(R.id.tv_tab_home);
        tvTabCash = (TextView) findViewById(R.id.tv_tab_cash);
        tvTabMore = (TextView) findViewById(R.id.tv_tab_more);
        View.OnClickListener tabClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the home and cash tabs counts as the more tab.
                if (v == tvTabHome) {
                    showFragment(TAG_HOME);
                } else if (v == tvTabCash) {
                    showFragment(TAG_CASH);
                } else {
                    showFragment(TAG_MORE);
                }
            }
        };
        tvTabHome.setOnClickListener(tabClick);
        tvTabCash.setOnClickListener(tabClick);
        tvTabMore.setOnClickListener(tabClick);

        // Passing null makes reFreshMainUI fetch the user before the first tab is chosen.
        reFreshMainUI(null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent lets later getIntent() calls see its extras.
        setIntent(intent);
        if (intent.hasExtra(PROGRESS_APP)) {
            reFreshMainUI(null);
        }
    }

    /**
     * 刷新主页面：userBean 为空时先向服务器获取当前用户
     */
    public void reFreshMainUI(UserBean userBean) {
        // With a known user the tab is chosen at once, without a loading dialog or a server call.
        if (userBean != null) {
            iCertificationListener.onSuccess(userBean);
            return;
        }
        showLoading();
        ApplicationStateManager.isAuthorized(this, MainActivity.class, iCertificationListener);
    }

    /**
     * 可重新申请借款（上一笔已结清或申请已过期）
     */
    public boolean getDueToTimeState(UserBean userBean) {
        String userStat = userBean.getBody().getUserStat();
        // Literal-first equals makes a null state return false instead of throwing.
        return "8".equals(userStat) || "9".equals(userStat);
    }

    /**
     * 已申请用户：可提现或放款中进入借款标签，审核未通过（"5"）进入推荐渠道，否则进入我的资料查看进度
     */
    public void toOpenTwoTabFragment(UserBean userBean) {
        // Order matters: states "6" and "7" go to the cash tab before the "5" check is reached.
        if (isCashState(userBean)) {
            showFragment(TAG_CASH);
        } else if ("5".equals(userBean.getBody().getUserStat())) {
            // 审核未通过：推荐其它借款渠道
            startActivity(new Intent(this, AuditFailureActivity.class));
        } else {
            Intent intent = new Intent(this, MyUserInfoActivity.class);
            intent.putExtra(MyUserInfoActivity.SOURCE_INDEX, "1");
            startActivity(intent);
        }
    }

    /**
     * 重新创建借款标签页并显示
     */
    public void replactTwoFragment() {
        // Dropping the old fragment from both the map and the manager makes showFragment build a
        // fresh CashLoanslFragment under TAG_CASH.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment old = mFragments.remove(TAG_CASH);
        if (old != null) {
            ft.remove(old);
        }
        // Committed on its own before showFragment opens its transaction; allowing state loss
        // keeps it from throwing after onSaveInstanceState.
        ft.commitAllowingStateLoss();
        showFragment(TAG_CASH);
    }

    /**
     * 显示/收起旧版首页
     */
    public void setMainOneFragment() {
        toggleFragment(TAG_ONE);
    }

    /**
     * 显示/收起“更多”页
     */
    public void openThreeFragment() {
        toggleFragment(TAG_MORE);
    }

    /**
     * 初始化同盾设备指纹（SDK 不在本工程中，只记录已初始化）
     */
    public void initTongDun() {
        MySharedData.sharedata_WriteBoolean(this, ApplicationStateManager.INITTONDUN, true);
        LogUtil.d("initTongDun", getClass());
    }

    /**
     * 获取未读消息数，交给实现了 IGetNewMsgListener 的页面
     */
    public void getNewsMsgs() {
        new NewsCountImpl().getNewsCounts(this, new INetWorkCallBack() {
            @Override
            public <T> void onSuccess(T t, Class cla) {
            }

            @Override
            public void noNetWork() {
            }

            @Override
            public void onError(int status, String str, Class cla, String tag) {
                // 未读数以字符串形式随 200 返回
                if (status != 200 || str == null || !str.matches("\\d+")) {
                    // Anything other than a 200 status with an all-digit string is ignored, so a
                    // real error message never reaches the pages.
                    return;
                }
                // The count goes only to listener fragments that have a view, including hidden
                // ones.
                for (Fragment fragment : mFragments.values()) {
                    if (fragment instanceof IGetNewMsgListener && fragment.getView() != null) {
                        ((IGetNewMsgListener) fragment).onNewListener(str);
                    }
                }
            }
        });
    }

    private boolean isCashState(UserBean userBean) {
        String userStat = userBean.getBody().getUserStat();
        return "6".equals(userStat) || "7".equals(userStat);
    }

    private void toggleFragment(String tag) {
        if (tag.equals(mCurrentTag)) {
            // Toggling the page already shown goes back to the previous page, or to home when
            // there is none. Example: home, then more, then more again leaves home shown.
            showFragment(mPreviousTag != null ? mPreviousTag : TAG_HOME);
        } else {
            showFragment(tag);
        }
    }

    /**
     * Any tag not matched here, TAG_HOME included, gets an IndexFragment.
     */
    private Fragment newFragment(String tag) {
        switch (tag) {
            case TAG_CASH:
                return new CashLoanslFragment();
            case TAG_MORE:
                return new MainThreeFragment();
            case TAG_ONE:
                return new MainOneFragment();
            default:
                return new IndexFragment();
        }
    }

    private void showFragment(String tag) {
        // No transactions run once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hides every other registered fragment so that only the target stays visible.
        for (Map.Entry<String, Fragment> entry : mFragments.entrySet()) {
            if (!entry.getKey().equals(tag)) {
                ft.hide(entry.getValue());
            }
        }
        Fragment target = mFragments.get(tag);
        if (target == null) {
            target = newFragment(tag);
            mFragments.put(tag, target);
            // On its first show a fragment is added under its tag, so findFragmentByTag can
            // recover it after a restore.
            ft.add(R.id.fl_main_content, target, tag);
        } else {
            ft.show(target);
        }
        ft.commitAllowingStateLoss();

        // Showing the current tag again leaves mPreviousTag alone, so a toggle still returns to
        // the earlier page.
        if (!tag.equals(mCurrentTag)) {
            mPreviousTag = mCurrentTag;
            mCurrentTag = tag;
        }
        // For TAG_ONE none of the three tabs is marked selected.
        tvTabHome.setSelected(TAG_HOME.equals(tag));
        tvTabCash.setSelected(TAG_CASH.equals(tag));
        tvTabMore.setSelected(TAG_MORE.equals(tag));
        int normal = getResources().getColor(R.color.main_tab_text_normal);
        int selected = getResources().getColor(R.color.main_tab_text_selected);
        // Text colour follows the selection state set just above.
        tvTabHome.setTextColor(tvTabHome.isSelected() ? selected : normal);
        tvTabCash.setTextColor(tvTabCash.isSelected() ? selected : normal);
        tvTabMore.setTextColor(tvTabMore.isSelected() ? selected : normal);
    }
}
