package com.welnolia.tianji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.common.util.AppUserUtils;
import com.google.gson.JsonObject;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.HttpRequester;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.stubserver.ContentServer;
import com.welnolia.tianji.kalendar.activity.FlashUI;

import config.AppConfig;
import config.LinkSwitch;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import utils.SpUtils;

/** What the tests share: the content server stand-in, the main looper's clock, and a screen's texts. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Robolectric makes a new App for each test in the same class loader: the statics that hold the
     * previous one (App.instance, the preference files that blankj's SPUtils keeps) are pointed at
     * the new one, so no test sees another's stored values.
     */
    public static void freshApp() throws Exception {
        freshApp((App) RuntimeEnvironment.getApplication());
    }

    static void freshApp(App app) throws Exception {
        App.instance = app;
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        FlashUI.notifyBean = null;
    }

    /** Starts the stand-in server on a free port and points the app at it (after freshApp). */
    public static ContentServer startServer() throws Exception {
        freshApp();
        ContentServer server = ContentServer.start(0);
        AppConfig.serverUrl = "http://127.0.0.1:" + server.port() + "/";
        LinkSwitch.init();
        return server;
    }

    /**
     * Stops the server once the app's requests in flight are answered: an answer that came later
     * would reach the next test's main looper before its app is made.
     */
    public static void stopServer(ContentServer server) throws InterruptedException {
        for (int i = 0; i < 200 && HttpRequester.getClient().dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        server.stop();
    }

    /**
     * Runs the main looper for ms of its clock, in small steps with real time between them, so that
     * answers from OkHttp's threads and delayed posts are both handled.
     */
    public static void idleFor(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * A finger drag from the middle of v by dy pixels (down when positive), in small steps, then
     * the main looper runs on for ms of its clock.
     */
    public static void drag(View v, int dy, long ms) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, x, y + dy, 0));
        idleFor(ms);
    }

    /** The texts that a person sees in v, in layout order. */
    public static List<String> visibleTexts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    /**
     * Only tests pay: the signed-in user gets coins at the stand-in server, as a paid top-up would
     * give them, and the app reads its profile again.
     */
    public static void giveCoins(ContentServer server, int coins) throws Exception {
        serverAccount(server).getAsJsonObject("account").addProperty("coin", coins);
        ApiRequests.getProfile(new ResultCallback() {
            @Override
            public void error(int errCode, String errMsg) {
            }

            @Override
            public void success(String result) {
            }
        });
        idleFor(500);
    }

    /** The signed-in user's profile as the stand-in server keeps it. */
    public static JsonObject serverAccount(ContentServer server) throws Exception {
        return field(serverUser(server), "info");
    }

    /** The signed-in user as the stand-in server keeps it. */
    public static Object serverUser(ContentServer server) throws Exception {
        Map<?, ?> users = field(server, "users");
        return users.get(Integer.valueOf(AppUserUtils.getUserId()));
    }

    /** A private field of the stand-in server's state, which tests alone change. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    /** The setup of a test class: the stand-in server for each test (startServer), stopped after it. */
    public abstract static class ServerTest {
        protected ContentServer server;

        @Before
        public void startServer() throws Exception {
            server = TestSupport.startServer();
        }

        @After
        public void stopServer() throws Exception {
            TestSupport.stopServer(server);
        }
    }

    /** The same for an app that has run before: no first-run guide. */
    public abstract static class ReturningUserTest extends ServerTest {
        @Before
        public void notFirstRun() {
            SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        }

        @After
        public void forgetPreferences() {
            SPUtils.getInstance().clear(true);   // its instance outlives the test: the next one starts as a new install
        }
    }
}
