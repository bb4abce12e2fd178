/*
 * Base for tests that drive the app's HTTP code under Robolectric. Before each test it saves a
 * logged-in credit officer in PreferenceUtil and starts a StandInServer, which it closes after the
 * test. It also offers a main-looper wait and JSON helpers that let test data be written with
 * single quotes.
 */
package com.selvovik.co;

import android.os.Looper;

import com.selvovik.co.bean.ImageListBean;
import com.selvovik.co.bean.User;
import com.selvovik.co.utils.JsonUtils;
import com.selvovik.co.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs a test in the app (Robolectric) with a logged-in officer and the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Login comes first, so every request carries this officer's uid and token, which the
        // adapter tests expect in the URLs they open.
        login("officer-7", "token-7", "credit_officer");
        server = new StandInServer();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    public static void login(String uid, String token, String position) {
        User user = new User();
        user.setUid(uid);
        user.setToken(token);
        user.setUserCode("CO7");
        user.setUserName("Dara");
        user.setUser_position(position);
        PreferenceUtil.getInstance().saveUser(user);
    }

    /**
     * Runs the main looper until the condition holds (answers reach the app on the main thread)
     */
    public static void await(BooleanSupplier condition) {
        // The deadline is ten seconds; past it, the wait fails with "timed out" instead of
        // hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Answers are posted to the main thread, so idling the main looper delivers them; the
            // 5 ms sleep lets network threads progress between turns.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * JSON written with ' for "
     */
    public static String q(String json) {
        // Every ' becomes ", so {'a':'b'} turns into {"a":"b"}; a value therefore cannot hold an
        // apostrophe of its own.
        return json.replace('\'', '"');
    }

    /**
     * A bean as Gson fills it from the JSON (written with ' or ")
     */
    public static <T> T gson(String json, Class<T> type) {
        return JsonUtils.getGson().fromJson(q(json), type);
    }

    /**
     * An image as the app holds it
     */
    public static ImageListBean image(String json) {
        return gson(json, ImageListBean.class);
    }
}
