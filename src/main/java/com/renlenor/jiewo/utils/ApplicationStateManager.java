/*
 * Checks whether the stored login is still valid and keeps a scoring-prompt flag. isAuthorized
 * reads the saved PassWordBean through MySharedData, asks the server for the user and reports to
 * the listener. On a rejected token it clears the token and goes through start and toSignIn to
 * open screens. The scoring flag lives in its own SharedPreferences file.
 */
package com.renlenor.jiewo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.renlenor.jiewo.activity.users.LoginActivity;
import com.renlenor.jiewo.activity.users.RegisterOrLoginActivity;
import com.renlenor.jiewo.activity.users.RegisteredActivity;
import com.renlenor.jiewo.activity.users.ResetPasswordActivity;
import com.renlenor.jiewo.activity.users.ResetPasswordOneActivity;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.bean.UserBean;
import com.renlenor.jiewo.constants.ConstantsUrls;
import com.renlenor.jiewo.listeners.ICertificationListener;

import java.util.HashMap;

import utils.INetWorkCallBack;
import utils.MySharedData;
import utils.OkhttpUtil;

/**
 * 登录状态管理：判断当前用户是否已授权，并保存与应用状态有关的开关
 */
public class ApplicationStateManager {

    /**
     * 同盾设备指纹是否已初始化（MySharedData 的键）
     */
    public static final String INITTONDUN = "init_tong_dun";

    /**
     * 服务器拒绝当前 token（登录失效）的返回码
     */
    private static final int CODE_SESSION_INVALID = 222;

    private static final String PREFS_NAME = "application_state";
    private static final String KEY_SHOW_SCORING = "show_scoring";

    /**
     * 已保存登录信息时向服务器获取当前用户，成功回调 onSuccess(userBean)；
     * 未登录、服务器拒绝或网络失败回调 onError()。
     * 服务器拒绝 token（登录失效）时清除保存的 token，且当前页面不是 cls 时打开 cls（回到首页）。
     * 未登录或登录失效时打开登录/注册页面。
     */
    public static void isAuthorized(final Context context, final Class<?> cls, final ICertificationListener listener) {
        PassWordBean passWordBean = MySharedData.getAllDate(context, new PassWordBean());
        // Without a token no request is made: the sign-in screen opens and the listener gets
        // onError at once.
        if (passWordBean.getToken() == null || passWordBean.getToken().isEmpty()) {
            toSignIn(context);
            listener.onError();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", passWordBean.getUserID());
        // The request is keyed only by the saved user id. The empty string is the request tag,
        // which no branch below reads.
        OkhttpUtil.postGetClass(context, ConstantsUrls.GetUserUrl, params, UserBean.class, OkhttpUtil.GetUrlMode.NORMAL,
                new INetWorkCallBack() {
                    @Override
                    public <T> void onSuccess(T t, Class cla) {
                        listener.onSuccess((UserBean) t);
                    }

                    @Override
                    public void noNetWork() {
                        // Network failure keeps the token and opens nothing; only the listener is
                        // told.
                        listener.onError();
                    }

                    @Override
                    public void onError(int status, String str, Class cla, String tag) {
                        // Only code 222 counts as an expired login. Any other error leaves the
                        // stored token in place and just calls onError.
                        if (status == CODE_SESSION_INVALID) {
                            // 登录已失效：清除保存的 token
                            PassWordBean saved = MySharedData.getAllDate(context, new PassWordBean());
                            // The bean was re-read just above instead of reusing passWordBean, so
                            // values saved while the request was pending are kept and only the
                            // token is blanked.
                            saved.setToken("");
                            MySharedData.putAllDate(context, saved);
                            // cls is skipped when null or when the current screen already is that
                            // class. The sign-in screen is started after it, so it opens last.
                            if (cls != null && !cls.isInstance(context)) {
                                start(context, cls);
                            }
                            toSignIn(context);
                        }
                        // Every failure path ends in exactly one onError, after any navigation.
                        listener.onError();
                    }
                }, "");
    }

    /**
     * 打开登录/注册页面；当前已是登录、注册、找回密码页面时不打开
     */
    private static void toSignIn(Context context) {
        // The sign-in screen is not opened again when the user is already on a sign-in,
        // registration or password-recovery screen.
        if (context instanceof RegisterOrLoginActivity || context instanceof RegisteredActivity
                || context instanceof LoginActivity || context instanceof ResetPasswordOneActivity
                || context instanceof ResetPasswordActivity) {
            return;
        }
        start(context, RegisterOrLoginActivity.class);
    }

    private static void start(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // Starting an activity from a non-Activity context requires a new task. From an Activity
        // the new screen joins its task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 是否需要弹出打分窗口
     */
    public static boolean isShowScoring(Context context) {
        // Stays false until setShowScoring has stored true.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(KEY_SHOW_SCORING, false);
    }

    public static void setShowScoring(Context context, boolean isShow) {
        // apply writes in the background, but later reads through getSharedPreferences see the new
        // value at once.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOW_SCORING, isShow).apply();
    }
}
