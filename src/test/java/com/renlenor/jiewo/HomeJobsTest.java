/*
 * Drives the app's home, more, message, channel, audit-failure and recommendation screens under
 * Robolectric against TestServer. Each test signs up or starts the server, builds an activity,
 * waits with TestServer.idleUntil until server replies reach the views, then checks texts, list
 * counts, started intents and the server's recorded user or click state. Pull gestures are
 * replayed by calling the list's own refresh listener, and list sizes are counted without header
 * and footer rows. TestServer.settle runs after every test.
 */
package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.clickToOpen;
import static com.renlenor.jiewo.SignUp.popup;
import static com.renlenor.jiewo.SignUp.popupList;
import static com.renlenor.jiewo.SignUp.text;
import static com.renlenor.jiewo.TestServer.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.renlenor.jiewo.activity.index.AuditFailureActivity;
import com.renlenor.jiewo.activity.index.ChannelListActivity;
import com.renlenor.jiewo.activity.index.MessageListActivity;
import com.renlenor.jiewo.activity.index.RecommendActivity;
import com.renlenor.jiewo.activity.more.AuoutUsActivity;
import com.renlenor.jiewo.activity.more.MyWebViewActivity;
import com.renlenor.jiewo.activity.users.MyUserInfoActivity;
import com.renlenor.jiewo.bean.NewMsgBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.fragment.MainOneFragment;
import com.renlenor.jiewo.utils.ApplicationStateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import utils.MySharedData;

/** Home, older home, more tab, messages, web page, channels, audit failure, recommendations. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Runs after every test, including those that fail part-way.
     */
    @After public void settle() { TestServer.settle(); }

    /** Home: the server's quota, rate, periods and banners show; applying without a purpose only prompts; then it applies. */
    @Test
    public void homeLoadsAndApplies() throws Exception {
        PassWordBean session = SignUp.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The period pager gets its adapter only once the home data has arrived, so the checks
        // below wait for that first.
        TestServer.idleUntil(() -> ((ViewPager) main.findViewById(R.id.ivPager)).getAdapter() != null);
        ViewPager periods = main.findViewById(R.id.ivPager);
        assertEquals("新用户专享", text(popup().getContentView(), R.id.tv_popup_title)); // the Activity-Data header's popup
        // Idles one simulated second so the displayed quota can finish counting up to its final
        // value before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("3000", text(main, R.id.tv_index_money));
        assertTrue(text(main, R.id.tv_interest).contains("2.00%"));
        assertEquals(5, periods.getAdapter().getCount()); // 3 periods between two blank pads
        ViewPager banners = main.findViewById(R.id.iv_banner);
        assertEquals(2, banners.getAdapter().getCount());
        // Banner images load separately from the banner adapter, so the wait is on the first page
        // actually showing a served image.
        TestServer.idleUntil(() -> SignUp.showsServedImage(banners.getChildAt(0)));
        assertEquals("60.00", text(main, R.id.tv_projectCount));

        // No purpose has been chosen yet, so this click must only raise the toast and start
        // nothing.
        main.findViewById(R.id.btn_continue).performClick();
        TestServer.idleUntil(() -> ShadowToast.showedToast("请选择借款用途"));

        periods.setCurrentItem(4); // the trailing pad: no period of its own
        periods.setCurrentItem(2);
        assertEquals("310.00", text(main, R.id.tv_projectTotalMoney)); // 3000 / 12 + 3000 × 0.02
        main.findViewById(R.id.tv_chooese_users).performClick();
        TestServer.idleUntil(() -> popupList() != null);
        // Picks the first purpose in the popup list, which fills the purpose field checked on the
        // next line.
        popupList().performItemClick(null, 0, 0);
        assertEquals("日常消费", text(main, R.id.tv_chooese_users));
        main.findViewById(R.id.btn_continue).performClick();
        // This second click has a purpose and a period, so it starts the user-info screen and the
        // server records the application.
        Intent next = SignUp.nextStarted(main);
        assertEquals(MyUserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra(MyUserInfoActivity.SOURCE_INDEX));
        // Read from the server's own record of the user, so it shows what the app sent rather than
        // what the screen displays.
        assertEquals("1", user(session).get("userStat"));
        assertEquals("12", user(session).get("loanPeriod"));
    }

    /** Home with a rate that the server leaves empty: the home still loads and shows a zero rate. */
    @Test
    public void homeWithoutARateStillLoads() throws Exception {
        SignUp.newUser();
        // An empty seed makes the server send a blank rate, and the home must treat it as 0.
        TestServer.withSeed("interest", "", () -> {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestServer.idleUntil(() -> ((ViewPager) main.findViewById(R.id.ivPager)).getAdapter() != null);
            assertTrue(text(main, R.id.tv_interest).contains("0.00%"));
        });
    }

    /** The older home page shows the server's banners and notices, and runs the first-run device setup. */
    @Test
    public void olderHomeShowsBannersAndNotices() {
        // Only starts the server and signs no one up.
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Swaps in the older home fragment. fragment() idles first, so that transaction has been
        // committed before the fragment is looked up.
        main.setMainOneFragment();
        View page = fragment(main, MainOneFragment.class).getView();
        ViewGroup notices = page.findViewById(R.id.mv_banner);
        TestServer.idleUntil(() -> notices.getChildCount() > 0);
        assertEquals(2, ((ViewPager) page.findViewById(R.id.iv_banner)).getAdapter().getCount());
        // Compares layout positions, so the message entry must sit wholly right of the back
        // button.
        assertTrue(page.findViewById(R.id.rl_right).getLeft() > page.findViewById(R.id.iv_back).getRight()); // 消息 at the right
        StringBuilder all = new StringBuilder();
        // Joins every notice text with '|', so the check below matches the four notices in exactly
        // this order.
        for (int i = 0; i < notices.getChildCount(); i++) {
            all.append(((TextView) notices.getChildAt(i)).getText()).append('|');
        }
        assertTrue(all.toString(), all.toString().contains("系统维护公告|还款提醒|防骗提示|邀请有礼|"));
        // The flag written by the first-run device setup, read from shared preferences.
        assertTrue(MySharedData.sharedata_ReadBoolean(main, ApplicationStateManager.INITTONDUN));

        // the app closes before the older home page's reply arrives: the reply is dropped
        ActivityController<MainActivity> closing = Robolectric.buildActivity(MainActivity.class).setup();
        closing.get().setMainOneFragment();
        closing.get().getSupportFragmentManager().executePendingTransactions();
        // Destroys the activity while the older home page's request may still be pending. settle
        // then lets that reply arrive afterwards, and the test only passes if the late reply
        // raises nothing.
        closing.pause().stop().destroy();
        TestServer.settle();
    }

    /** The more tab's version label, rows and five quick taps; the help page it opens reports back on close. */
    @Test
    public void moreTabAndWebPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pops the sign-in intent from the started-activity queue, so each clickToOpen below reads
        // the intent its own row started.
        shadowOf(main).getNextStartedActivity(); // signed out: the gate opened the sign-in screen
        main.findViewById(R.id.tv_tab_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView version = main.findViewById(R.id.tv_vision);
        assertEquals(main.getString(R.string.app_use_name) + "1.0.0", version.getText().toString());
        // Five quick taps on the version label show the server address the app is using as a
        // toast.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        assertEquals("当前环境地址:" + ConstantsUrls.appUrl, ShadowToast.getTextOfLatestToast());

        assertEquals(AuoutUsActivity.class.getName(), clickToOpen(main, R.id.rl_about_us).getComponent().getClassName());
        assertEquals(RecommendActivity.class.getName(), clickToOpen(main, R.id.rl_recommend).getComponent().getClassName());
        assertEquals(ChannelListActivity.class.getName(), clickToOpen(main, R.id.rl_channel).getComponent().getClassName());
        assertEquals("tel:400-0000-000", clickToOpen(main, R.id.rl_call).getDataString());
        assertEquals(Intent.ACTION_DIAL, clickToOpen(main, R.id.rl_lianxiren).getAction());
        // The row starts a chooser-style intent, and the mail intent itself sits in its
        // EXTRA_INTENT extra.
        Intent mail = clickToOpen(main, R.id.rl_shangwu_qiatan).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:bd@company.example", mail.getDataString());

        Intent help = clickToOpen(main, R.id.rl_help);
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, help).setup().get();
        assertEquals(main.getString(R.string.help_center), text(web, R.id.tv_head_name));
        assertEquals(ConstantsUrls.HelpCenterUrl, shadowOf((android.webkit.WebView) web.findViewById(R.id.wv_my_web)).getLastLoadedUrl());
        // The back button must finish the page with RESULT_OK, not just close it.
        web.findViewById(R.id.tv_back).performClick();
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    /** Messages: the list shows the server's notices and opening them clears them from the unread count on return. */
    @Test
    public void messagesAreReadAndTheBadgeFollows() throws Exception {
        SignUp.newUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge is visible only once the unread notices have been fetched.
        TestServer.idleUntil(() -> main.findViewById(R.id.tv_sms_tips).getVisibility() == View.VISIBLE);
        View badge = main.findViewById(R.id.tv_sms_tips);
        main.findViewById(R.id.rl_right).performClick();
        Intent open = SignUp.nextStarted(main);
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, open).setup().get();
        PullToRefreshListView lv = list.findViewById(R.id.lv_message_list);
        TestServer.idleUntil(() -> rows(lv) == 3);
        ListView rows = lv.getRefreshableView();
        assertEquals("系统维护公告", ((NewMsgBean.BodyBean) rows.getItemAtPosition(rows.getHeaderViewsCount())).getTitle());
        // A pull-down reloads rather than appends, so the count must stay at 3.
        pull(lv, false);
        TestServer.idleUntil(() -> !lv.isRefreshing());
        assertEquals(3, rows(lv));
        for (int i = 0; i < 3; i++) {
            // Positions are offset by the header rows so that i = 0..2 hit the three notices. Each
            // tap marks one notice read on the server.
            rows.performItemClick(null, rows.getHeaderViewsCount() + i, 0);
        }
        // Lets every mark-read request finish before returning, so the refreshed count the home
        // asks for next is already zero.
        TestServer.settle();
        list.finish();
        // Delivers the message screen's result to the home, which refetches the unread count and
        // hides the badge when it is zero.
        shadowOf(main).receiveResult(open, Activity.RESULT_CANCELED, null);
        TestServer.idleUntil(() -> badge.getVisibility() == View.GONE);
    }

    /** Channels: pages of 10 from the server, pull-up appends, pull-down reloads; a tap is recorded and opens the apply page. */
    @Test
    public void channelListPagesAndRecordsTaps() throws Exception {
        TestServer.start();
        ChannelListActivity channels = Robolectric.buildActivity(ChannelListActivity.class).setup().get();
        PullToRefreshListView lv = channels.findViewById(R.id.lv_list);
        // The first page holds 10 rows. The pull-up below adds a second page holding one row, so
        // the count becomes 11.
        TestServer.idleUntil(() -> rows(lv) == 10);
        pull(lv, true);
        TestServer.idleUntil(() -> rows(lv) == 11);
        pull(lv, false);
        TestServer.idleUntil(() -> rows(lv) == 10);
        // An empty channel seed makes the server fail. The refresh must still end, and the 10
        // loaded rows must stay.
        TestServer.withSeed("channels", "", () -> { // the server fails: the pull ends, the list stays
            pull(lv, false);
            TestServer.idleUntil(() -> !lv.isRefreshing());
        });
        assertEquals(10, rows(lv));

        // The server's per-channel tap counts, keyed by channel id. The row tapped below is the
        // one recorded under 2.
        Map<?, ?> clicks = (Map<?, ?>) field(field(TestServer.start(), "state"), "channelClicks");
        // May be null if channel 2 has never been tapped. Objects.equals in the wait below copes
        // with that.
        Object before = clicks.get(2);
        ListView rows = lv.getRefreshableView();
        // Builds the second data row (position 1 after the headers) directly from the adapter, so
        // its click listener can be fired without a laid-out list.
        View row = rows.getAdapter().getView(1 + rows.getHeaderViewsCount(), null, rows);
        TestServer.idleUntil(() -> SignUp.showsServedImage(row.findViewById(R.id.iv_img))); // its logo
        row.performClick();
        TestServer.idleUntil(() -> !java.util.Objects.equals(clicks.get(2), before));
        Intent web = shadowOf(channels).getNextStartedActivity();
        assertEquals("小白借", web.getStringExtra(MyWebViewActivity.WEB_TITLE));
        assertTrue(web.getStringExtra(MyWebViewActivity.WEB_URL).endsWith("/web/channel2"));
    }

    /** A failed audit leads from the home button to the channel list. */
    @Test
    public void auditFailureListsChannels() throws Exception {
        PassWordBean session = SignUp.newUser();
        // Sets the server-side status to "5" before launch, so the home button shows the
        // check-schedule text and opens the audit-failure screen.
        setField(TestServer.user(session), "userStat", "5");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // contentEquals compares the string with the button's CharSequence text, so a styled text
        // still matches.
        TestServer.idleUntil(() -> main.getString(R.string.check_the_schedule).contentEquals(text(main, R.id.btn_continue)));
        main.findViewById(R.id.btn_continue).performClick();
        Intent next = SignUp.nextStarted(main);
        assertEquals(AuditFailureActivity.class.getName(), next.getComponent().getClassName());
        AuditFailureActivity failure = Robolectric.buildActivity(AuditFailureActivity.class, next).setup().get();
        PullToRefreshListView lv = failure.findViewById(R.id.lv_list);
        TestServer.idleUntil(() -> rows(lv) == 10);
        pull(lv, true);
        TestServer.idleUntil(() -> rows(lv) == 11);
    }

    /** The server's recommendations, no more on pull-up; a tap opens the download page. */
    @Test
    public void recommendationsList() throws Exception {
        TestServer.start();
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        PullToRefreshListView lv = recommend.findViewById(R.id.lv_recommend_list);
        TestServer.idleUntil(() -> rows(lv) == 5);
        // The server has no further page, so the pull-up ends with the same 5 rows.
        pull(lv, true);
        TestServer.idleUntil(() -> !lv.isRefreshing());
        assertEquals(5, rows(lv));
        ListView list = lv.getRefreshableView();
        int first = list.getHeaderViewsCount();
        list.performItemClick(null, first, 0);
        Intent web = shadowOf(recommend).getNextStartedActivity();
        assertEquals("记账本", web.getStringExtra(MyWebViewActivity.WEB_TITLE));
        assertTrue(web.getStringExtra(MyWebViewActivity.WEB_URL).endsWith("/download/app1.apk"));
    }

    // ---------------------------------------------------------------------------------------

    private static int rows(PullToRefreshListView lv) {
        ListView list = lv.getRefreshableView();
        // The adapter count includes any header and footer views, so they are subtracted to leave
        // the data rows. A list with no adapter yet counts as 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** What the user's pull gesture ends in: the list's own refresh listener, down (reload) or up (next page). */
    @SuppressWarnings("unchecked")
    private static void pull(PullToRefreshListView lv, boolean up) throws Exception {
        // Reads the private listener field by reflection, because the gesture itself is not
        // simulated.
        PullToRefreshBase.OnRefreshListener2<ListView> listener =
                (PullToRefreshBase.OnRefreshListener2<ListView>) field(lv, "mOnRefreshListener2");
        // Puts the list into its refreshing state as a real pull would, so a later wait on
        // !isRefreshing ends only when the activity completes the refresh.
        lv.setRefreshing(false);
        if (up) {
            listener.onPullUpToRefresh(lv);
        } else {
            listener.onPullDownToRefresh(lv);
        }
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        // Idles first so pending fragment transactions are committed before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test when no fragment of the type is attached.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The stand-in's record of the signed-in user (State.User), read as field name → value. */
    private static Map<String, Object> user(PassWordBean session) throws Exception {
        Object u = TestServer.user(session);
        Map<String, Object> fields = new java.util.HashMap<>();
        // getDeclaredFields covers only the record class's own fields, not inherited ones. A field
        // missing from the map means the class does not declare it.
        for (Field f : u.getClass().getDeclaredFields()) {
            f.setAccessible(true);
            fields.put(f.getName(), f.get(u));
        }
        return fields;
    }

    private static void setField(Object o, String name, Object value) throws Exception {
        // getDeclaredField looks only at the object's own class, so the named field must be
        // declared there and not inherited.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, value);
    }
}
