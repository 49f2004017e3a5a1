/*
 * Drives the account screens end to end under Robolectric, against a TestServer started before
 * each test and settled after it. Each test opens an activity with the intent the previous one
 * started, types into its fields and clicks its buttons. It then idles until a toast, a received
 * SMS code or a view state shows up. Finally it checks the stored session, read back through
 * MySharedData. The tests cover sign up from the launcher, login, password reset and the
 * authorisation check run through ApplicationStateManager.
 */
package com.renlenor.jiewo;

import static com.renlenor.jiewo.SignUp.nextStarted;
import static com.renlenor.jiewo.SignUp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renlenor.jiewo.activity.users.LoginActivity;
import com.renlenor.jiewo.activity.users.RegisterOrLoginActivity;
import com.renlenor.jiewo.activity.users.RegisteredActivity;
import com.renlenor.jiewo.activity.users.ResetPasswordActivity;
import com.renlenor.jiewo.activity.users.ResetPasswordOneActivity;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.listeners.ICertificationListener;
import com.renlenor.jiewo.utils.ApplicationStateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import utils.MySharedData;

/** Sign up, log in, reset password and the authorisation gate (the launch is in MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @After public void settle() { TestServer.settle(); }

    @Before
    public void startServer() {
        TestServer.start();
    }

    /**
     * setup runs create, start and resume, so the returned activity is fully shown. A null intent
     * is passed where the screen needs no extras.
     */
    private static <A extends Activity> A open(Class<A> cla, Intent intent) {
        return Robolectric.buildActivity(cla, intent).setup().get();
    }

    /**
     * Compares only the target class of an explicit intent; extras are not checked.
     */
    private static void assertOpens(Class<?> cla, Intent intent) {
        assertEquals(cla.getName(), intent.getComponent().getClassName());
    }

    /**
     * Idles until a toast with exactly this text has been shown, instead of checking the latest
     * toast at once.
     */
    private static void waitForToast(String text) {
        TestServer.idleUntil(() -> ShadowToast.showedToast(text));
    }

    private static PassWordBean session(Activity activity) {
        return MySharedData.getAllDate(activity, new PassWordBean());
    }

    /**
     * Sign up from the launcher (signed out, the gate opens the phone screen): a wrong SMS code shows the server's
     * message and keeps nothing; the right one signs in, and the launcher's home then shows the user's unread badge.
     */
    @Test
    public void signUpFromTheLauncherKeepsTheSessionOnlyWithTheRightCode() {
        ActivityController<MainActivity> launcher = Robolectric.buildActivity(MainActivity.class).setup();
        Intent toPhone = nextStarted(launcher.get());
        assertOpens(RegisterOrLoginActivity.class, toPhone);
        String mobile = TestServer.newMobile();
        RegisterOrLoginActivity phone = open(RegisterOrLoginActivity.class, toPhone);
        type(phone, R.id.et_mobile, mobile);
        phone.findViewById(R.id.btn_next).performClick();
        RegisteredActivity register = open(RegisteredActivity.class, nextStarted(phone));
        register.findViewById(R.id.btn_send_code).performClick();
        // The code is read back only to wait for it to arrive; a wrong one is then typed on
        // purpose.
        TestServer.idleUntil(() -> TestServer.smsCode(mobile) != null);
        type(register, R.id.et_sms_code, "wrong");
        type(register, R.id.et_password, SignUp.PASSWORD);
        register.findViewById(R.id.btn_submit).performClick();
        waitForToast("验证码错误");
        // An empty token stands for no session, so a refused code must leave the token empty and
        // start no screen.
        assertEquals("", session(register).getToken());
        assertNull(shadowOf(register).getNextStartedActivity());

        PassWordBean user = SignUp.newUser();
        assertOpens(MainActivity.class, SignUp.mainIntent);
        assertEquals(32, user.getToken().length());
        // newIntent delivers the main intent to the launcher that is already running, whose home
        // screen should then show the unread badge.
        launcher.newIntent(SignUp.mainIntent);
        TestServer.idleUntil(() -> launcher.get().findViewById(R.id.tv_sms_tips).getVisibility() == View.VISIBLE);
    }

    /** Log in: a known number goes to login; an empty password is refused, a wrong one shows the message. */
    @Test
    public void knownNumberLogsIn() {
        PassWordBean user = SignUp.newUser();
        RegisterOrLoginActivity phone = open(RegisterOrLoginActivity.class, null);
        MySharedData.putAllDate(phone, new PassWordBean()); // signed out
        type(phone, R.id.et_mobile, user.getUserName());
        phone.findViewById(R.id.btn_next).performClick();
        Intent toLogin = nextStarted(phone);
        assertOpens(LoginActivity.class, toLogin);
        LoginActivity login = open(LoginActivity.class, toLogin);
        login.findViewById(R.id.btn_login).performClick();
        // The empty password is refused at once with the hint text as a toast, so the latest toast
        // can be read without waiting.
        assertEquals(login.getString(R.string.user_password_hint), ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "nope");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("密码错误");
        assertEquals("", session(login).getToken());

        type(login, R.id.et_password, SignUp.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        assertOpens(MainActivity.class, nextStarted(login));
        assertEquals(user.getUserID(), session(login).getUserID());
        // Logging in again keeps the same user but issues a new token.
        assertNotEquals(user.getToken(), session(login).getToken());
    }

    /** Reset password: unknown number refused; forgot password → code → new password, which then logs in. */
    @Test
    public void resetPasswordThenTheNewOneLogsIn() {
        ResetPasswordOneActivity unknown = open(ResetPasswordOneActivity.class, null);
        type(unknown, R.id.et_mobile, TestServer.newMobile());
        unknown.findViewById(R.id.btn_next).performClick();
        waitForToast("该手机号未注册");
        assertNull(shadowOf(unknown).getNextStartedActivity());

        String mobile = SignUp.newUser().getUserName();
        // The number arrives through the MOBILE extra. The reset screens then use it without it
        // being typed again.
        LoginActivity login = open(LoginActivity.class,
                new Intent().putExtra(RegisterOrLoginActivity.MOBILE, mobile));
        login.findViewById(R.id.tv_forget_password).performClick();
        ResetPasswordOneActivity one = open(ResetPasswordOneActivity.class, nextStarted(login));
        one.findViewById(R.id.btn_next).performClick();
        ResetPasswordActivity reset = open(ResetPasswordActivity.class, nextStarted(one));
        reset.findViewById(R.id.btn_send_code).performClick();
        TestServer.idleUntil(() -> TestServer.smsCode(mobile) != null);
        type(reset, R.id.et_sms_code, TestServer.smsCode(mobile));
        type(reset, R.id.et_password, "newpass2");
        reset.findViewById(R.id.btn_submit).performClick();
        Intent back = nextStarted(reset);
        assertOpens(LoginActivity.class, back);

        // This screen is opened with the intent the reset screen started, so only the password is
        // typed; the number must come with that intent.
        LoginActivity again = open(LoginActivity.class, back);
        type(again, R.id.et_password, "newpass2");
        again.findViewById(R.id.btn_login).performClick();
        assertOpens(MainActivity.class, nextStarted(again));
    }

    /** The gate (no session: see sign up's start): a kept session loads the user; a refused token opens the phone screen. */
    @Test
    public void gateLoadsTheUserOrOpensThePhoneScreen() {
        PassWordBean user = SignUp.newUser();
        MainActivity main = open(MainActivity.class, SignUp.mainIntent);
        // A one-element array lets the anonymous listener record its result for the idle loop to
        // poll.
        String[] seen = new String[1];
        ICertificationListener listener = new ICertificationListener() {
            @Override
            public void onSuccess(UserBean userBean) {
                seen[0] = userBean.getBody().getUserId() + "/" + userBean.getBody().getUserStat();
            }

            @Override
            public void onError() {
                seen[0] = "error";
            }
        };
        ApplicationStateManager.isAuthorized(main, MainActivity.class, listener);
        TestServer.idleUntil(() -> seen[0] != null);
        // A kept session reports the user's id with a status of 0 and starts no other screen.
        assertEquals(user.getUserID() + "/0", seen[0]);
        assertNull(shadowOf(main).getNextStartedActivity());

        // Storing a token the server rejects makes the same check fail. onError runs, the phone
        // screen opens and the stored token is emptied.
        user.setToken("refused");
        MySharedData.putAllDate(main, user);
        seen[0] = null;
        ApplicationStateManager.isAuthorized(main, MainActivity.class, listener);
        TestServer.idleUntil(() -> seen[0] != null);
        assertEquals("error", seen[0]);
        assertOpens(RegisterOrLoginActivity.class, nextStarted(main));
        assertEquals("", session(main).getToken());
    }
}
