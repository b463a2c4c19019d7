/*
 * Runs real ApiRequests calls against a local ContentServer and checks the code and text that
 * reach a ResultCallback. Before each test the server starts on a free port, and the app's base
 * URL is pointed at it. A test fires one request and then waits in awaitOutcome, which runs the
 * main looper until the callback has set code. The callback turns success into code 200 plus its
 * info, and an error into its own code and message, so every test reads the same two fields. The
 * cases are a ret-200 body, another ret with its message, an HTTP 404 from a wrong path, and a
 * port with nothing listening.
 */
package com.welnolia.http.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welnolia.stubserver.ContentServer;
import com.welnolia.tianji.App;
import com.welnolia.tianji.TestSupport;

import config.AppConfig;
import config.LinkSwitch;

import java.net.ServerSocket;

import startup.AppSetup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** HttpRequester's outcomes, through ApiRequests, against the content server stand-in in stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpRequesterTest.TestApp.class)
public class HttpRequesterTest {

    /** The app with only the start-up that requests need: App.getInstance() and the utility library. */
    public static class TestApp extends App {
        @Override
        public void onCreate() {
            // Assigned before AppSetup.init, so set-up code that reaches the app through this
            // static already finds it.
            instance = this;
            AppSetup.init(this);
        }
    }

    private ContentServer server;
    /**
     * Boxed so that null can mean no outcome yet; JUnit builds a new instance for each test, so it
     * starts as null every time.
     */
    private Integer code;
    private String result;

    private final ResultCallback outcome = new ResultCallback() {
        @Override
        public void error(int errCode, String errMsg) {
            code = errCode;
            result = errMsg;
        }

        @Override
        public void success(String info) {
            code = 200;
            result = info;
        }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, which port() then reads back for the base URL.
        server = ContentServer.start(0);
        pointAt("http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() throws Exception {
        TestSupport.stopServer(server);
    }

    private static void pointAt(String url) {
        AppConfig.serverUrl = url;
        // Runs after serverUrl is assigned, and again whenever a test repoints the URL, so that it
        // reads the new value.
        LinkSwitch.init();
    }

    /** The outcome is posted to the main looper once OkHttp has answered. */
    private void awaitOutcome() throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 s in all; idle() runs the tasks already posted,
        // and the sleep gives the background call time to answer.
        for (int i = 0; i < 500 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no outcome", code);
    }

    @Test
    public void ret200GivesTheDecryptedInfo() throws Exception {
        ApiRequests.getHomeLayout(outcome);
        awaitOutcome();
        assertEquals(200, (int) code);
        assertEquals("精选推荐", new JSONObject(result).getJSONArray("list").getJSONObject(0).getString("title"));
    }

    @Test
    public void otherRetGivesItsMsg() throws Exception {
        ApiRequests.buySubject("103", outcome);
        awaitOutcome();
        assertEquals(700, (int) code);
        assertEquals("请先登录", result);
    }

    @Test
    public void httpErrorGivesItsStatus() throws Exception {
        // The server does not serve this path, so the call ends on the HTTP status instead of a
        // ret field.
        pointAt("http://127.0.0.1:" + server.port() + "/missing/");
        ApiRequests.getHomeLayout(outcome);
        awaitOutcome();
        assertEquals(404, (int) code);
    }

    @Test
    public void transportFailureGives1003() throws Exception {
        int closedPort;
        // Binding to port 0 and closing the socket at once gives a port that is most likely
        // unused, so the connection is refused and the failure path yields 1003 with an "Error:"
        // message.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        pointAt("http://127.0.0.1:" + closedPort + "/");
        ApiRequests.getHomeLayout(outcome);
        awaitOutcome();
        assertEquals(1003, (int) code);
        assertTrue(result, result.startsWith("Error:"));
    }
}
