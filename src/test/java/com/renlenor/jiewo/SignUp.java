package com.renlenor.jiewo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.renlenor.jiewo.activity.users.RegisterOrLoginActivity;
import com.renlenor.jiewo.activity.users.RegisteredActivity;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.constants.ConstantsUrls;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.MySharedData;

/**
 * Shared test helper: signs a new user up through the real screens, so that jobs behind the gate start
 * signed in. The session is kept in MySharedData as the app keeps it. Also what the job tests share: clicks, texts,
 * popups, and posts to the stand-in as the signed-in user.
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

    /** Clicks view id of activity; idles the main looper before (ButterKnife's click debounce) and after. */
    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks view id of activity; idles until it starts another screen, returns that intent. */
    public static Intent clickToOpen(Activity activity, int id) {
        click(activity, id);
        return nextStarted(activity);
    }

    /** The text of the TextView id in activity's window ("" when there is none). */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The latest popup window while it shows, else null. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    /** Idles until a popup other than old shows; returns it. */
    public static PopupWindow popup(PopupWindow old) {
        TestServer.idleUntil(() -> popup() != null && popup() != old);
        return popup();
    }

    /** The list of the showing list popup, else null. */
    public static ListView popupList() {
        return popup() == null ? null : (ListView) popup().getContentView().findViewById(R.id.lv_popup_list);
    }

    /**
     * Whether the ImageView shows an image that the stand-in served: its placeholders are wider than high (160×90,
     * maybe scaled down), while Robolectric decodes a reply that is no image as a 100×100 square.
     */
    public static boolean showsServedImage(View view) {
        Drawable image = ((ImageView) view).getDrawable();
        return image instanceof BitmapDrawable
                && ((BitmapDrawable) image).getBitmap().getWidth() > ((BitmapDrawable) image).getBitmap().getHeight();
    }

    /** Posts a form to the stand-in with the kept session's token, as the app does; returns the reply's envelope. */
    public static JsonObject post(String path, String... params) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        String token = MySharedData.getAllDate(RuntimeEnvironment.getApplication(), new PassWordBean()).getToken();
        Request request = new Request.Builder().url(ConstantsUrls.appUrl + path).header("token", token)
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
