package com.renlenor.jiewo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.gson.Gson;
import com.renlenor.jiewo.bean.PassWordBean;
import com.renlenor.jiewo.mvp.presenter.RegisteredPhonePresenter;
import com.renlenor.jiewo.mvp.presenter.RegisteredPresenter;
import com.renlenor.jiewo.mvp.view.IRegisterOrLoginView;
import com.renlenor.jiewo.mvp.view.IRegisteredView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 3: real presenters reach the server stand-in through OkhttpUtil, and its answers follow its state. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    @After public void settle() { TestServer.settle(); }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        TestServer.start();
    }

    /** The phone check says "register" for a new number and "log in" once the server holds that user. */
    @Test
    public void phoneCheckFollowsTheServersUsers() {
        final String mobile = TestServer.newMobile();
        final StringBuilder route = new StringBuilder();
        RegisteredPhonePresenter phone = new RegisteredPhonePresenter(context, new IRegisterOrLoginView() {
            @Override
            public void toLogin() {
                route.append("login");
            }

            @Override
            public void toRegister() {
                route.append("register");
            }
        });
        phone.toVerPhone(mobile);
        TestServer.idleUntil(() -> route.length() > 0);
        assertEquals("register", route.toString());

        // sign up with the code the server sent to that phone
        final String[] registered = new String[1];
        final StringBuilder toasts = new StringBuilder();
        RegisteredPresenter register = new RegisteredPresenter(context, new IRegisteredView() {
            @Override
            public void registSuccessful(String body) {
                registered[0] = body;
            }

            @Override
            public void isEffectivePhoneNumber(boolean isEffective) {
            }

            @Override
            public void hideLoading() {
            }

            @Override
            public void showToast(String str) {
                toasts.append(str).append('|');
            }
        });
        register.senCode("1", mobile);
        TestServer.idleUntil(() -> toasts.length() > 0);
        String code = TestServer.smsCode(mobile);
        assertNotNull(code);
        register.registered("2.0", "android", "", code, mobile, "secret1");
        TestServer.idleUntil(() -> registered[0] != null);
        PassWordBean session = new Gson().fromJson(registered[0], PassWordBean.class);
        assertEquals(mobile, session.getUserName());
        assertEquals(32, session.getToken().length());

        route.setLength(0);
        phone.toVerPhone(mobile);
        TestServer.idleUntil(() -> route.length() > 0);
        assertEquals("login", route.toString());
    }
}
