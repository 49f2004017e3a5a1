package com.renlenor.jiewo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renlenor.jiewo.activity.users.RegisterOrLoginActivity;
import com.renlenor.jiewo.activity.users.RegisteredActivity;
import com.renlenor.jiewo.bean.PassWordBean;

import org.robolectric.Robolectric;

import utils.MySharedData;

/**
 * Shared test helper: signs a new user up through the real screens (J2), so that jobs behind the gate start
 * signed in. The session is kept in MySharedData as the app keeps it.
 */
public final class SignUp {
    /** The password every helper-made user signs up with. */
    public static final String PASSWORD = "secret1";

    /** The intent the last sign-up ended with (back to MainActivity, signed in). */
    public static Intent mainIntent;

    private SignUp() {
    }

    /**
     * Phone screen (new number) → registration screen: sends the code, types it and {@link #PASSWORD}, submits.
     * Returns the kept session; its userName is the user's mobile. {@link #mainIntent} holds where it went.
     */
    public static PassWordBean newUser() {
        return newUser(TestServer.newMobile());
    }

    /** As {@link #newUser()} with the given new mobile (e.g. a China Mobile 139 number). */
    public static PassWordBean newUser(String mobile) {
        TestServer.start();
        RegisterOrLoginActivity phone = Robolectric.buildActivity(RegisterOrLoginActivity.class).setup().get();
        type(phone, R.id.et_mobile, mobile);
        phone.findViewById(R.id.btn_next).performClick();
        RegisteredActivity register = Robolectric.buildActivity(RegisteredActivity.class, nextStarted(phone)).setup().get();
        register.findViewById(R.id.btn_send_code).performClick();
        TestServer.idleUntil(() -> TestServer.smsCode(mobile) != null);
        type(register, R.id.et_sms_code, TestServer.smsCode(mobile));
        type(register, R.id.et_password, PASSWORD);
        register.findViewById(R.id.btn_submit).performClick();
        mainIntent = nextStarted(register);
        return MySharedData.getAllDate(register, new PassWordBean());
    }

    /** Idles until activity starts another screen; returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types text into the EditText id of activity. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
