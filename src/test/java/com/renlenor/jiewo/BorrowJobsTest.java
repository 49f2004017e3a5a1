package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.clickToOpen;
import static com.renlenor.jiewo.SignUp.popup;
import static com.renlenor.jiewo.SignUp.post;
import static com.renlenor.jiewo.SignUp.text;
import static com.renlenor.jiewo.TestServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.iflytek.cloud.SpeechRecognizer;
import com.lib.xfspeek.action.AppConfig;
import com.renlenor.jiewo.activity.index.AddBankActivity;
import com.renlenor.jiewo.activity.index.BorrowPromiseActivity;
import com.renlenor.jiewo.activity.index.BorrowPromiseInputActivity;
import com.renlenor.jiewo.bean.BankCardInfoListBean;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.WalletInfoBean;
import com.renlenor.jiewo.bean.WithdrawMoneyBean;
import com.renlenor.jiewo.bean.WithdrawpreBean;
import com.renlenor.jiewo.mvp.Impl.BankCardInfoImpl;
import com.renlenor.jiewo.mvp.Impl.WalletInfoImpl;
import com.renlenor.jiewo.mvp.Impl.WithdrawMoneyImpl;
import com.renlenor.jiewo.mvp.Impl.WithdrawpreImpl;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import utils.INetWorkCallBack;

/** The cash tab's withdrawal, adding a card, the voice and typed promise, the wallet calls. */
@RunWith(RobolectricTestRunner.class)
public class BorrowJobsTest {
    @After public void settle() { TestServer.settle(); }

    private final Context app = RuntimeEnvironment.getApplication();
    private PassWordBean user;

    /**
     * The withdrawal from the cash tab of a new approved user: the voice promise misread three times sends the user to
     * the typed promise, where a differing text turns red and is not sent and the exact copy is; with no card
     * the tab opens AddBankActivity, whose new card receives the loan; the tab reloads in state "7".
     */
    @Test
    public void cashTabBorrowsThroughThePromisesAndANewCard() throws Exception {
        approvedUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> text(main, R.id.tv_daozhang_money).equals("3000.00"));

        Intent voiceIntent = clickToOpen(main, R.id.btn_commint);
        BorrowPromiseActivity voice = open(voiceIntent, BorrowPromiseActivity.class);
        for (int i = 0; i < 3; i++) {
            readAloud(voice, "我会按时还款", i == 0 ? R.id.btn_commint : R.id.btn_again_record);
            dismiss(popupAfter(() -> voice.findViewById(R.id.btn_upload_record).performClick()));
        }
        assertTrue(voice.isFinishing());
        Intent typedIntent = result(main, voiceIntent, voice);
        BorrowPromiseInputActivity typed = open(typedIntent, BorrowPromiseInputActivity.class);
        idleUntil(() -> text(typed, R.id.tv_audio_tipss).length() > 3);
        String promise = text(typed, R.id.tv_audio_tipss).substring(3);
        EditText input = typed.findViewById(R.id.edt_input);
        type(input, promise.substring(0, 3) + "不");
        ForegroundColorSpan[] spans = input.getText().getSpans(3, 4, ForegroundColorSpan.class);
        assertEquals(app.getResources().getColor(R.color.text_red), spans[spans.length - 1].getForegroundColor());
        assertFalse(typed.findViewById(R.id.btn_commit).isEnabled());
        typed.findViewById(R.id.btn_commit).performClick();
        assertEquals(app.getString(R.string.text_pro_tips), ShadowToast.getTextOfLatestToast());
        input.setText("");
        type(input, promise);
        typed.findViewById(R.id.btn_commit).performClick();
        idleUntil(typed::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(typed).getResultCode());
        assertNull(result(main, typedIntent, typed));
        idleUntil(() -> !loading());

        Intent addIntent = clickToOpen(main, R.id.btn_commint);
        AddBankActivity add = open(addIntent, AddBankActivity.class);
        addCard(add, "6222020000000001234");
        idleUntil(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(ShadowToast.showedToast("提现成功，3000.00元将转入尾号1234的银行卡"));
        result(main, addIntent, add);
        idleUntil(() -> !loading()); // the tab reloaded: state, then the loan figures with the card
        assertEquals(app.getString(R.string.repay_detail_entry), text(main, R.id.btn_commint));
        assertTrue(text(main, R.id.tv_debit_card).contains("尾号1234"));
    }

    /**
     * The voice promise from its screen: the server's promise fills the three lines; a misreading shows the server's message and
     * disables upload; reading it again right uploads the wav with the text and returns RESULT_OK. The cash tab then shows
     * the debit card of the wage report, binds it, withdraws to it straight away and reloads in state "7".
     */
    @Test
    public void voicePromiseThenWithdrawalBindsTheWageCard() throws Exception {
        approvedUser();
        post("/credit/payCheck", "moxieTaskId", "mx1", "taskId", user.getTaskID());
        BorrowPromiseActivity voice = open(null, BorrowPromiseActivity.class);
        String promise = text(voice, R.id.rtl_promise_context1) + text(voice, R.id.rtl_promise_context2)
                + text(voice, R.id.rtl_promise_context3);
        assertEquals(post("/promise/text").get("body").getAsString(), promise);
        readAloud(voice, "我不想还款", R.id.btn_commint);
        PopupWindow popup = popupAfter(() -> voice.findViewById(R.id.btn_upload_record).performClick());
        assertEquals("朗读内容与承诺不符，请重新录音", text(popup.getContentView(), R.id.tv_popup_msg));
        assertFalse(voice.findViewById(R.id.btn_upload_record).isEnabled());
        dismiss(popup);
        readAloud(voice, promise, R.id.btn_again_record);
        voice.findViewById(R.id.btn_upload_record).performClick();
        idleUntil(voice::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> text(main, R.id.tv_debit_card).startsWith("工商银行(尾号"));
        String tail = text(main, R.id.tv_debit_card).substring(7, 11);
        main.findViewById(R.id.btn_commint).performClick();
        idleUntil(() -> text(main, R.id.btn_commint).equals(app.getString(R.string.repay_detail_entry)));
        assertTrue(ShadowToast.showedToast("提现成功，3000.00元将转入尾号" + tail + "的银行卡"));
        assertTrue(post("/bank/list").get("body").getAsJsonArray().get(0).getAsJsonObject().get("accountNo")
                .getAsString().endsWith(tail));
    }

    /** The voice promise with a short promise that holds a number: its first line shows it all, and reading it right is accepted. */
    @Test
    public void shortPromiseWithANumberIsAccepted() throws Exception {
        approvedUser();
        String promise = "我保证每月10日前还清";
        TestServer.withSeed("promise", promise, () -> {
            BorrowPromiseActivity voice = open(null, BorrowPromiseActivity.class);
            assertEquals(promise, text(voice, R.id.rtl_promise_context1));
            readAloud(voice, promise, R.id.btn_commint);
            voice.findViewById(R.id.btn_upload_record).performClick();
            idleUntil(voice::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        });
    }

    /** The withdrawal with two bound cards and no wage report: the tab lists them; the one picked receives the loan. */
    @Test
    public void cashTabBorrowsToTheCardPickedFromTheList() throws Exception {
        approvedUser();
        post("/bank/bind", "accNo", "6222020000001111");
        post("/bank/bind", "accNo", "6225880000002222");
        post("/promise/word", "content", post("/promise/text").get("body").getAsString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> text(main, R.id.tv_daozhang_money).equals("3000.00"));
        ListView cards = popupAfter(() -> main.findViewById(R.id.btn_commint).performClick()).getContentView()
                .findViewById(R.id.lv_popup_list);
        assertEquals(2, cards.getCount());
        cards.performItemClick(null, 1, 1);
        idleUntil(() -> text(main, R.id.tv_debit_card).contains("尾号2222")); // reloaded: the loan's card
        assertEquals(app.getString(R.string.repay_detail_entry), text(main, R.id.btn_commint));
        assertTrue(ShadowToast.showedToast("提现成功，3000.00元将转入尾号2222的银行卡"));
    }

    /** Adding a card, its error path: a card number the server refuses shows its message; the screen stays, no card is bound. */
    @Test
    public void refusedCardShowsTheServersMessageAndBindsNothing() {
        user = SignUp.newUser();
        AddBankActivity add = open(null, AddBankActivity.class);
        addCard(add, "9999888877776666");
        idleUntil(() -> ShadowToast.showedToast("暂不支持该银行的卡"));
        assertFalse(add.isFinishing());
        Object[] cards = answer(cb -> new BankCardInfoImpl().getBinkInfo(app, cb, "2.0", user.getUserID(), "31"));
        assertTrue(((BankCardInfoListBean) cards[1]).getBody().isEmpty());
    }

    /** Wallet balance, withdrawal preview and withdrawal; the balance falls; too much gets the server's error. */
    @Test
    public void walletCallsFollowTheBalance() {
        user = SignUp.newUser();
        BigDecimal before = balance();
        WithdrawpreBean pre = (WithdrawpreBean) answer(cb -> new WithdrawpreImpl().withdrawpre(app, cb))[1];
        BigDecimal charge = new BigDecimal(pre.getBody().getCharge());
        assertEquals(before.subtract(charge), new BigDecimal(pre.getBody().getAmount()));
        Object[] done = answer(cb -> new WithdrawMoneyImpl().withdrawMoney(app, cb, "6222020000000001234", "ICBC", "10", ""));
        assertEquals("10.00", ((WithdrawMoneyBean) done[1]).getBody().getMoney());
        assertEquals(before.subtract(charge).subtract(BigDecimal.TEN), balance());
        Object[] refused = answer(cb -> new WithdrawMoneyImpl().withdrawMoney(app, cb, "6222020000000001234", "ICBC", "1000", ""));
        assertEquals(500, refused[0]);
        assertTrue(((String) refused[1]).startsWith("余额不足"));
    }

    /** Signs up and takes the stand-in's documented steps to state "6": apply, work info, phone, anti-fraud. */
    private void approvedUser() throws Exception {
        user = SignUp.newUser();
        post("/index/submitApp", "loanUse", "日常消费", "loanPeriod", "4");
        post("/userInfo/work/save", "companyName", "某科技公司", "userIncome", "6000");
        post("/auth/phone/servicePwd", "servicePwd", "123456");
        post("/auth/phone/captcha", "captcha", TestServer.smsCode(user.getUserName()));
        assertEquals(200, post("/userInfo/antiFraud1").get("code").getAsInt());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppConfig.FILE_CACHE_PATH + "/mxspeech/iat.wav"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Records with the iFlytek stand-in recognising text, waits for the three lines, stops (plays back). */
    private static void readAloud(BorrowPromiseActivity voice, String text, int startButton) throws Exception {
        Field field = BorrowPromiseActivity.class.getDeclaredField("mSpeechRecognizer");
        field.setAccessible(true);
        ((SpeechRecognizer) field.get(voice)).setParameter("stub_text", text);
        voice.findViewById(startButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        voice.findViewById(R.id.btn_commint).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Types text at the cursor, one character at a time. */
    private static void type(EditText input, String text) {
        for (char c : text.toCharArray()) {
            input.getText().insert(input.getSelectionEnd(), String.valueOf(c));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the first bank in the popup, types the card number and commits. */
    private static void addCard(AddBankActivity add, String number) {
        idleUntil(() -> !loading());
        ListView banks = popupAfter(() -> add.findViewById(R.id.tv_add_bank_name).performClick()).getContentView()
                .findViewById(R.id.lv_popup_list);
        banks.performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.et_add_bank_card)).setText(number);
        add.findViewById(R.id.btn_add_bank_commit).performClick();
    }

    private <T extends Activity> T open(Intent intent, Class<T> type) {
        if (intent != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idleUntil(() -> !loading());
        return activity;
    }

    /** Hands child's result to parent for request; returns what parent opens next (null when none). */
    private static Intent result(Activity parent, Intent request, Activity child) {
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(parent).getNextStartedActivity();
    }

    private static PopupWindow popupAfter(Runnable action) {
        PopupWindow before = popup();
        action.run();
        return popup(before);
    }

    private static void dismiss(PopupWindow popup) {
        popup.getContentView().findViewById(R.id.btn_popup_confirm).performClick();
    }

    private static boolean loading() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    private BigDecimal balance() {
        return new BigDecimal(((WalletInfoBean) answer(cb -> new WalletInfoImpl().getWalletInfo(app, cb))[1]).getBody().getBalance());
    }

    /** One call with a callback, answered: {200, bean} from onSuccess, else {status, str}. */
    private static Object[] answer(Consumer<INetWorkCallBack> request) {
        Object[] result = new Object[2];
        request.accept(new INetWorkCallBack() {
            @Override
            public void noNetWork() {
                result[0] = -1;
            }

            @Override
            public <T> void onSuccess(T t, Class cla) {
                result[1] = t;
                result[0] = 200;
            }

            @Override
            public void onError(int status, String str, Class cla, String tag) {
                result[1] = str;
                result[0] = status;
            }
        });
        idleUntil(() -> result[0] != null);
        return result;
    }
}
