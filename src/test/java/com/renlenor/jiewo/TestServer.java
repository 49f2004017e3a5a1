package com.renlenor.jiewo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renlenor.jiewo.bean.PassWordBean;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import server.StubServer;
import utils.OkhttpUtil;

/**
 * Starts the server stand-in (stubs/server) once per JVM on the port of app.host (default 127.0.0.1:8089), and
 * idles the main looper until a reply has been handled. The running server is kept in the system properties, so
 * that tests loaded by another class loader (another Robolectric sandbox) share it.
 */
public final class TestServer {
    private static final String KEY = "test.stubServer";
    private static final Random RANDOM = new Random();

    private TestServer() {
    }

    /** Starts the stand-in unless it already runs; returns it (its class may come from another loader). */
    public static synchronized Object start() {
        Object server = System.getProperties().get(KEY);
        if (server == null) {
            String host = System.getProperty("app.host", "127.0.0.1:8089");
            try {
                server = StubServer.start(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
            } catch (Exception e) {
                throw new IllegalStateException("cannot start the server stand-in on " + host, e);
            }
            System.getProperties().put(KEY, server);
        }
        return server;
    }

    /** The last SMS code the stand-in sent to mobile, as the phone would receive it (null when none). */
    public static String smsCode(String mobile) {
        Object server = start();
        try {
            return (String) server.getClass().getMethod("smsCode", String.class).invoke(server, mobile);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh mobile number (a China Unicom one: its phone authentication has no query-password step). */
    public static String newMobile() {
        return "186" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /**
     * Idles the main looper (where OkhttpUtil delivers replies) until done holds, for 15 s of real time at most
     * (Robolectric's clocks stand still while the looper is paused). A condition that throws a NullPointerException
     * (a view or adapter not created yet) counts as not yet.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.nanoTime() + 15_000_000_000L;
        for (NullPointerException last = null; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException e) {
                last = e;
            }
            if (System.nanoTime() > end) {
                throw new AssertionError("no reply from the server stand-in within 15 s", last);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A field of o (or of its superclasses) by name, read by reflection: the stand-in's state, a user's record. */
    public static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The stand-in's record of the signed-in user (State.User). */
    public static Object user(PassWordBean session) throws Exception {
        return ((Map<?, ?>) field(field(start(), "state"), "users")).get(session.getUserName());
    }

    /** What a test does while the stand-in's seed entry is changed. */
    public interface Step {
        void run() throws Exception;
    }

    /**
     * Runs step while the stand-in's seed entry key holds the text value (the server then answers with it, or fails
     * where it expects a list), and puts the old entry back afterwards.
     */
    public static void withSeed(String key, String value, Step step) throws Exception {
        Object seed = field(field(start(), "state"), "seed");
        Object old = seed.getClass().getMethod("get", String.class).invoke(seed, key);
        seed.getClass().getMethod("addProperty", String.class, String.class).invoke(seed, key, value);
        try {
            step.run();
        } finally {
            for (Method add : seed.getClass().getMethods()) {
                if (add.getName().equals("add")) {
                    add.invoke(seed, key, old);
                }
            }
        }
    }

    /**
     * For each server-backed test's @After: waits until OkhttpUtil's client has no call queued or running and the
     * replies are handled, so that none reaches the next test (Robolectric keeps static state across tests).
     */
    public static void settle() {
        Dispatcher calls;
        try {
            Field client = OkhttpUtil.class.getDeclaredField("client");
            client.setAccessible(true);
            calls = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
