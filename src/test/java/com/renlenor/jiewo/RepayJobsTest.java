package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.click;
import static com.renlenor.jiewo.SignUp.popup;
import static com.renlenor.jiewo.SignUp.post;
import static com.renlenor.jiewo.SignUp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renlenor.jiewo.activity.index.AdvanceRepaymentConfigActivity;
import com.renlenor.jiewo.activity.index.RepayDetailActivity;
import com.renlenor.jiewo.activity.index.RepaymentActivity;
import com.renlenor.jiewo.activity.index.RepaymentHistoryActivity;
import com.renlenor.jiewo.bean.PassWordBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import utils.MySharedData;

/** Repayment detail, repayment, early repayment and history, for a user with a loan. */
@RunWith(RobolectricTestRunner.class)
public class RepayJobsTest {
    @After public void settle() { TestServer.settle(); }

    private PassWordBean user;

    /**
     * Signs up, then takes the steps the stand-in's notes document up to a loan (apply, work info with
     * income, phone authentication, anti-fraud, typed promise, bind card, borrow): 3000.00 over 4 weeks, 840.00 a week.
     */
    @Before
    public void userWithALoan() throws Exception {
        user = SignUp.newUser();
        post("/index/submitApp", "loanUse", "日常消费", "loanPeriod", "4");
        post("/userInfo/work/save", "companyName", "某科技公司", "userIncome", "6000");
        post("/auth/phone/servicePwd", "servicePwd", "123456");
        post("/auth/phone/captcha", "captcha", TestServer.smsCode(user.getUserName()));
        post("/userInfo/antiFraud2", "tongDunId", user.getTongDunID());
        post("/promise/word", "content", "我承诺按时足额还款，珍惜个人信用，绝不恶意逾期");
        String card = post("/bank/bind", "accNo", "6222020000001234").get("body").getAsString();
        assertEquals(200, post("/loan/borrow", "bankCardId", card).get("code").getAsInt());
        assertEquals("3360.00", owed());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR);
    }

    /** The repayment detail from the cash tab's button (userStat "7"), and the empty history from the detail screen's link. */
    @Test
    public void cashTabShowsTheLoansPeriodsAndAnEmptyHistory() {
        RepayDetailActivity detail = open(cashTab(), RepayDetailActivity.class);
        ListView periods = detail.findViewById(R.id.lv_repay_periods);
        TestServer.idleUntil(() -> periods.getAdapter().getCount() == 4);
        assertTrue(text(periods.getAdapter().getView(0, null, periods), R.id.tv_period_info).matches("第1期\\s+840.00元.*"));
        detail.findViewById(R.id.tv_repay_history).performClick();
        RepaymentHistoryActivity history = open(detail, RepaymentHistoryActivity.class);
        TestServer.idleUntil(() -> history.findViewById(R.id.tv_history_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ListView) history.findViewById(R.id.lv_history)).getAdapter().getCount());
    }

    /**
     * Repayment: amounts load; the screen refuses too little and too much; a second card is picked from the popup; paying
     * the period lowers what is owed, the lottery popup's close deletes its reminders and returns RESULT_OK. A second
     * screen for the same, now paid, period is refused by the server and may try again.
     */
    @Test
    public void repayingAPeriodLowersWhatIsOwed() throws Exception {
        post("/bank/bind", "accNo", "6225880000005678");
        RepayDetailActivity detail = detail();
        ListView periods = detail.findViewById(R.id.lv_repay_periods);
        periods.getAdapter().getView(0, null, periods).findViewById(R.id.btn_period_repay).performClick();
        RepaymentActivity pay = open(detail, RepaymentActivity.class);
        periods.getAdapter().getView(0, null, periods).findViewById(R.id.btn_period_repay).performClick();
        RepaymentActivity stale = open(detail, RepaymentActivity.class);
        TestServer.idleUntil(() -> "840.00".equals(text(pay, R.id.tv_ettlement_money)));
        TestServer.idleUntil(() -> SignUp.showsServedImage(pay.findViewById(R.id.iv_bank_logo))); // the bank's logo
        SignUp.type(pay, R.id.tv_amountmoney, "50");
        click(pay, R.id.btn_commint);
        assertTrue(ShadowToast.showedToast("最低还款不能低于100.00元"));
        SignUp.type(pay, R.id.tv_amountmoney, "900");
        click(pay, R.id.btn_commint);
        assertTrue(ShadowToast.showedToast("还款金额不能大于840.00元"));

        click(pay, R.id.rl_bank_card_bg);
        PopupWindow cardList = popup(null);
        ListView cards = cardList.getContentView().findViewById(R.id.lv_popup_list);
        SignUp.type(pay, R.id.tv_amountmoney, "");
        cards.performItemClick(cards.getAdapter().getView(1, null, cards), 1, 1);
        assertEquals("尾号5678", text(pay, R.id.tv_bank_number));
        TestServer.idleUntil(() -> "840.00".equals(text(pay, R.id.tv_amountmoney)));
        click(pay, R.id.btn_commint);
        PopupWindow lottery = popup(cardList);
        assertEquals("恭喜您获得1次抽奖机会", text(lottery.getContentView(), R.id.tv_popup_msg));
        lottery.getContentView().findViewById(R.id.btn_popup_cancel).performClick();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("%" + user.getTaskID() + "-1%",
                shadowOf(pay.getContentResolver()).getDeleteStatements().get(0).getSelectionArgs()[0]);
        assertEquals("2520.00", owed());

        TestServer.idleUntil(() -> "840.00".equals(text(stale, R.id.tv_ettlement_money)));
        click(stale, R.id.btn_commint);
        TestServer.idleUntil(() -> ShadowToast.showedToast("该期已还清"));
        assertTrue(stale.findViewById(R.id.btn_commint).isEnabled());
        assertEquals("2520.00", owed());
    }

    /**
     * Early repayment from the detail screen's button: a typed amount is paid and owed falls by it; the history then lists it. Then
     * "lowest" pays the current period's rest (680.00 of period 2) and "all" settles the loan: userStat "8".
     */
    @Test
    public void earlyRepaymentLowersWhatIsOwedAndShowsInTheHistory() throws Exception {
        MainActivity main = cashTab();
        RepayDetailActivity detail = open(main, RepayDetailActivity.class);
        AdvanceRepaymentConfigActivity ahead = ahead(detail, "3360.00");
        assertEquals("840.00", text(ahead, R.id.tv_zuidi_huanqian));
        SignUp.type(ahead, R.id.tv_amountmoney, "1000");
        payAhead(ahead);
        assertEquals(Activity.RESULT_OK, shadowOf(ahead).getResultCode());
        assertEquals("2360.00", owed());

        detail.findViewById(R.id.tv_repay_history).performClick();
        RepaymentHistoryActivity history = open(detail, RepaymentHistoryActivity.class);
        ListView list = history.findViewById(R.id.lv_history);
        TestServer.idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("还款1000.00元", text(list.getAdapter().getView(0, null, list), android.R.id.text1));

        AdvanceRepaymentConfigActivity lowest = ahead(detail, "2360.00");
        click(lowest, R.id.rl_zuidi);
        payAhead(lowest);
        assertEquals("1680.00", owed());
        AdvanceRepaymentConfigActivity all = ahead(detail, "1680.00");
        click(all, R.id.rl_quanbu);
        payAhead(all);
        assertEquals("暂无待还借款", post("/repay/ahead/config", "taskId", user.getTaskID()).get("msg").getAsString());
        assertEquals("8", post("/user/info").getAsJsonObject("body").get("userStat").getAsString());
        // back from the detail screen, the settled loan's user may apply again on the home tab
        shadowOf(main).receiveResult(detail.getIntent(), Activity.RESULT_CANCELED, null);
        TestServer.idleUntil(() -> tab(main, "tab_home") != null && tab(main, "tab_home").isVisible()
                && main.getString(R.string.immediately_apply_for).equals(text(tab(main, "tab_home").getView(), R.id.btn_continue)));
        assertTrue(tab(main, "tab_cash").isHidden());
    }

    /**
     * Early repayment and repayment when a step fails: a failed sign-in check on commit lets the user commit again; with no bill loaded
     * (a period that doesn't exist, a loan that isn't the user's) the quick picks and the card list don't crash.
     */
    @Test
    public void failedStepsLeaveTheScreensUsable() {
        AdvanceRepaymentConfigActivity ahead = bill(AdvanceRepaymentConfigActivity.class,
                AdvanceRepaymentConfigActivity.TASK_ID, user.getTaskID(), null);
        TestServer.idleUntil(() -> "3360.00".equals(text(ahead, R.id.tv_ettlement_money)));
        PassWordBean signedOut = MySharedData.getAllDate(ahead, new PassWordBean());
        signedOut.setToken("");
        MySharedData.putAllDate(ahead, signedOut);
        click(ahead, R.id.btn_commint);
        MySharedData.putAllDate(ahead, user);
        assertTrue(ahead.findViewById(R.id.btn_commint).isEnabled());

        AdvanceRepaymentConfigActivity noLoan = bill(AdvanceRepaymentConfigActivity.class,
                AdvanceRepaymentConfigActivity.TASK_ID, "0", null);
        TestServer.settle();
        click(noLoan, R.id.rl_quanbu);
        RepaymentActivity noPeriod = bill(RepaymentActivity.class, RepaymentActivity.TASKID, user.getTaskID(), "9");
        TestServer.settle();
        click(noPeriod, R.id.rl_bank_card_bg);
        TestServer.idleUntil(() -> ShadowToast.showedToast("发生未知错误，请联系客服"));
    }

    /** A repayment screen for the task (and period), as the detail screen opens it. */
    private static <T extends Activity> T bill(Class<T> cls, String taskKey, String taskId, String period) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(taskKey, taskId)
                .putExtra(RepaymentActivity.PERIODNUM, period);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A user with a loan launches the app: the cash tab shows 查看还款; a tap there opens the repayment detail. */
    private static MainActivity cashTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.idleUntil(() -> "查看还款".equals(text(tab(main, "tab_cash").getView(), R.id.btn_commint)));
        click(tab(main, "tab_cash").getView().findViewById(R.id.btn_commint));
        return main;
    }

    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Opens early repayment from the detail screen and waits for its settlement figure. */
    private static AdvanceRepaymentConfigActivity ahead(RepayDetailActivity detail, String owed) {
        detail.findViewById(R.id.btn_advance_repayment).performClick();
        AdvanceRepaymentConfigActivity ahead = open(detail, AdvanceRepaymentConfigActivity.class);
        TestServer.idleUntil(() -> owed.equals(text(ahead, R.id.tv_ettlement_money)));
        return ahead;
    }

    /** Pays the chosen amount and closes the lottery popup. */
    private static void payAhead(AdvanceRepaymentConfigActivity ahead) {
        click(ahead, R.id.btn_commint);
        popup(null).getContentView().findViewById(R.id.btn_popup_cancel).performClick();
    }

    private RepayDetailActivity detail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepayDetailActivity.class)
                .putExtra(RepayDetailActivity.TASK_ID, user.getTaskID());
        RepayDetailActivity detail = Robolectric.buildActivity(RepayDetailActivity.class, intent).setup().get();
        ListView periods = detail.findViewById(R.id.lv_repay_periods);
        TestServer.idleUntil(() -> periods.getAdapter().getCount() == 4);
        return detail;
    }

    /** Idles until from starts cls; starts that screen. */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> {
            Intent i = shadowOf(from).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) {
                next[0] = i;
            }
            return next[0] != null;
        });
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    /** What the stand-in says is still owed on the loan. */
    private String owed() throws Exception {
        return post("/repay/ahead/config", "taskId", user.getTaskID()).getAsJsonObject("body").get("allRepayment")
                .getAsString();
    }
}
