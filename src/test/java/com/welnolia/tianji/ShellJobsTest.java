/*
 * Drives the app shell from the splash onward: the home and exit popups, launcher shortcuts, the
 * update prompt and download, push routing, notify types and the guide. HomeJobsTest uses the
 * static helpers here too. throughSplash runs FlashUI and then builds whichever activity it
 * started; next and nextOf read Robolectric's queue of started activities; dialogWith finds a
 * showing dialog by one of its view ids; data reaches the ContentServer's private content by
 * reflection. Tests that change the data do so before launchMain, because the app reads it while
 * it starts. Tests that check intents drain the queue first, so that only their own actions show.
 */
package com.welnolia.tianji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.home.HomeActInfo;
import com.common.music.service.AudioPlayerUtils;
import com.common.util.AppUserUtils;
import com.common.util.gson.GsonUtils;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.welnolia.stubserver.ContentServer;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.FlashUI;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.kalendar.activity.WebView2Activity;
import com.welnolia.tianji.kalendar.activity.ZodiacUI;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.service.DownloadIntentService;
import com.welnolia.tianji.ui.activity.discovery.GuideActivity;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xmlpull.v1.XmlPullParser;

/** The shell: popups, launcher shortcuts, update, opening from a push, guide. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends TestSupport.ReturningUserTest {
    @After
    public void tearDown() {
        // Undoes the resetNews(null, "102") from mainHandlesEachNotifyType, so a course to resume
        // does not carry into the next test.
        AudioPlayerUtils.get().resetNews(null, null);
    }

    // ---- shared by the shell, home and web tests

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next activity the program started, or null. */
    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The next started activity of that class (null: one without a class), skipping others. */
    static Intent nextOf(Class<?> cls) {
        // Activities that do not match are consumed and lost. A null class matches an intent with
        // no component, such as the implicit install request.
        for (Intent i = next(); i != null; i = next()) {
            String name = i.getComponent() == null ? null : i.getComponent().getClassName();
            if (cls == null ? name == null : cls.getName().equals(name)) return i;
        }
        return null;
    }

    /** Runs the splash on this intent and the screen it routes to; returns that screen. */
    static Activity throughSplash(Intent flashIntent) throws Exception {
        // setup() runs the splash through create, start and resume; the 3.5 s idle lets its timed
        // routing start the next screen.
        Robolectric.buildActivity(FlashUI.class, flashIntent).setup();
        TestSupport.idleFor(3500);
        Intent target = next();
        assertNotNull("splash routes on", target);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(cls, target).setup().get();
        TestSupport.idleFor(1500);
        return screen;
    }

    static MainActivity launchMain() throws Exception {
        return (MainActivity) throughSplash(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app(), FlashUI.class));
    }

    /** The showing dialog that holds a view of this id, or null. */
    static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The loop keeps the last showing match, so the most recently shown such dialog wins.
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        return found;
    }

    static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
    }

    /** The stand-in server's data, to set what it answers. */
    static JsonObject data(ContentServer server) throws Exception {
        // Reads the private field "content"; the tests rely on edits to the returned object
        // showing up in the server's later answers.
        java.lang.reflect.Field f = ContentServer.class.getDeclaredField("content");
        f.setAccessible(true);
        return (JsonObject) f.get(server);
    }

    /** Lays out a list so that its items exist, and returns item i. */
    static View item(RecyclerView rv, int i) {
        // Measures at 1080 wide and up to 8000 tall, so the items have view holders; without a
        // layout, findViewHolderForAdapterPosition returns null and .itemView throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** A link the page's user taps, as the web engine hands it to the client. */
    static WebResourceRequest tap(String url) {
        // Acts as a tap in the main frame: a GET made with a user gesture, not a redirect, and
        // with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    /**
     * Robolectric's shadow of this manager lets the tests read posted notifications by id.
     */
    static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // ---- jobs

    @Test
    public void homePopupOpensItsCourseAndExitPopupClosesTheApp() throws Exception {
        MainActivity main = launchMain();
        Dialog popup = dialogWith(R.id.ivCover);
        assertNotNull("home popup from GetHomeActivity", popup);
        popup.findViewById(R.id.ivCover).performClick();
        TestSupport.idleFor(200);
        assertFalse(popup.isShowing());
        Intent course = nextOf(CourseAudioActivity.class);
        assertEquals("101", course.getStringExtra("id"));   // type 2, target 101

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idleFor(500);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        Dialog exit = dialogWith(R.id.btnClose);
        assertNotNull("exit popup from GetExitActivity", exit);
        assertFalse(main.isFinishing());
        exit.findViewById(R.id.btnClose).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachLauncherShortcutOpensItsPlace() throws Exception {
        // The splash's manifest meta-data has to point to R.xml.shortcuts, so the file checked
        // below is the one the launcher reads.
        assertEquals(R.xml.shortcuts, app().getPackageManager().getActivityInfo(new ComponentName(app(), FlashUI.class),
                PackageManager.GET_META_DATA).metaData.getInt("android.app.shortcuts"));
        List<String> targets = new ArrayList<>();
        XmlResourceParser xml = app().getResources().getXml(R.xml.shortcuts);
        // Walks the XML and collects the targetClass of each intent tag, in file order.
        for (int e = xml.next(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
            if (e == XmlPullParser.START_TAG && "intent".equals(xml.getName())) {
                targets.add(xml.getAttributeValue("http://schemas.android.com/apk/res/android", "targetClass"));
            }
        }
        assertEquals(3, targets.size());
        List<String> opened = new ArrayList<>();
        for (String target : targets) {
            // Cleared for each shortcut, so a push that an earlier shortcut left in this static
            // does not steer the next one.
            FlashUI.notifyBean = null;
            Intent shortcut = new Intent(Intent.ACTION_VIEW).setClassName(app(), target);
            assertNotNull(target + " declared", app().getPackageManager().resolveActivity(shortcut, 0));
            @SuppressWarnings("unchecked")
            Activity entry = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(target), shortcut).setup().get();
            // Each shortcut activity finishes at once and hands its notify_type on to the splash.
            assertTrue(entry.isFinishing());
            Intent flash = next();
            assertEquals(FlashUI.class.getName(), flash.getComponent().getClassName());
            MainActivity main = (MainActivity) throughSplash(flash);
            Intent web = nextOf(WebView2Activity.class);
            // Records "notify_type:tab", followed by ":title" of the web page when one opened.
            opened.add(flash.getIntExtra("notify_type", 0) + ":" + main.tabKeys.get(main.binding.viewPager.getCurrentItem())
                    + (web == null ? "" : ":" + web.getStringExtra("title")));
            dismissDialogs();
        }
        // 1 asks for the shop tab, absent from the tab list (home stays); 8 the experts page; 5 the courses tab
        assertEquals(Arrays.asList("1:首页", "8:首页:精品测算", "5:易学课程"), opened);
    }

    @Test
    public void updatePromptDownloadsWithProgressAndInstalls() throws Exception {
        // 64 KiB of zeros, so the downloaded file's length can be checked.
        byte[] apk = new byte[64 * 1024];
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every path with the same bytes, so the file name in the download URL does not
        // matter.
        files.createContext("/", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        files.start();
        JsonObject version = data(server).getAsJsonObject("config").getAsJsonObject("version");
        version.addProperty("is_update", 1);
        version.addProperty("download", "http://127.0.0.1:" + files.getAddress().getPort() + "/tianji-2.0.apk");
        try {
            launchMain();
            Dialog update = dialogWith(R.id.update_positiveButton);
            assertEquals(Arrays.asList("发现新版本", "修正若干问题", "立即更新", "以后再说"),
                    TestSupport.visibleTexts(update.getWindow().getDecorView()));
            update.findViewById(R.id.update_positiveButton).performClick();
            assertFalse(update.isShowing());
            Intent service;
            // Skips any other started services until the download service turns up.
            do {
                service = shadowOf(app()).getNextStartedService();
            } while (!service.getComponent().getClassName().equals(DownloadIntentService.class.getName()));
            // Drains started activities so that the next() after the download returns the install
            // intent.
            while (next() != null) { }
            // handleIntent runs the whole download on the test thread, so the notification is
            // posted by the time it returns.
            Robolectric.buildIntentService(DownloadIntentService.class, service).create().handleIntent();

            // The download posts its notice under id 10; at the end it has to show 100% and carry
            // the saved file's path in "url".
            Notification done = shadowOf(notifications()).getNotification(10);
            assertEquals("下载完成,点击安装", shadowOf(done).getContentTitle());
            assertEquals("已下载100%", shadowOf(done).getContentText());
            String file = shadowOf(done.contentIntent).getSavedIntent().getStringExtra("url");
            assertEquals(apk.length, new File(file).length());
            assertEquals("application/vnd.android.package-archive", next().getType());   // installs when done
            // Sends the notice's intent through the splash, which has to start the installer again
            // as an implicit VIEW intent.
            throughSplash(shadowOf(done.contentIntent).getSavedIntent());              // and when its notice is tapped
            Intent install = nextOf(null);
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            files.stop(0);
        }
    }

    @Test
    public void zodiacPushOpensMainAndTheSignsPage() throws Exception {
        // A zodiac push with type 4-1 opens MainActivity on the home tab, opens ZodiacUI with the
        // same type, and then clears notifyBean.
        Intent push = new Intent(app(), FlashUI.class).putExtra("op", "zodiac").putExtra("type", "4-1");
        MainActivity main = (MainActivity) throughSplash(push);
        assertEquals("首页", main.tabKeys.get(main.binding.viewPager.getCurrentItem()));
        Intent signs = nextOf(ZodiacUI.class);
        assertEquals("4-1", signs.getStringExtra("type"));
        assertNull("push is used once", FlashUI.notifyBean);
    }

    @Test
    public void guideClosesOnItsButton() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(app(), GuideActivity.class)).setup().get();
        View close = guide.findViewById(R.id.btn_close);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertTrue(guide.isFinishing());
    }

    // ---- the rules these jobs rest on

    static HomeActInfo popupInfo(int type, String target) {
        // Builds the popup bean from JSON that has only a picture, a type and a target.
        return GsonUtils.jsonToBean("{\"url\":\"https://img.example/pop/a.png\",\"type\":" + type
                + ",\"target\":\"" + target + "\"}", HomeActInfo.class);
    }

    static String shortName(Intent i) {
        return i == null ? "nothing" : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void popupCoverOpensTheScreenOfItsType() throws Exception {
        MainActivity main = launchMain();
        dismissDialogs();
        while (next() != null) { }
        // Each row gives a type, a target and the screen its cover opens; type 5 opens nothing.
        // Type 7 carries its target as "url", the others as "id".
        String[][] cases = {{"1", "103", "CourseVideoActivity"}, {"3", "104", "NewsTextActivity"}, {"4", "105", "NewsActivity"},
                {"6", "2", "TeacherDetailActivity"}, {"7", "https://app.example/act", "H5Activity"}, {"5", "9", "nothing"}};
        for (String[] c : cases) {
            main.showActivityPopup(popupInfo(Integer.parseInt(c[0]), c[1]));
            Dialog popup = dialogWith(R.id.ivCover);
            popup.findViewById(R.id.ivCover).performClick();
            TestSupport.idleFor(100);
            assertFalse(popup.isShowing());
            Intent opened = next();
            assertEquals(c[2], shortName(opened));
            if (opened != null) assertEquals(c[1], opened.getStringExtra(c[0].equals("7") ? "url" : "id"));
        }
        // The close button of a type-2 popup dismisses it without opening anything or finishing
        // the app.
        main.showActivityPopup(popupInfo(2, "101"));
        dialogWith(R.id.btnClose).findViewById(R.id.btnClose).performClick();
        TestSupport.idleFor(100);
        assertNull("close opens nothing", next());
        assertFalse(main.isFinishing());
    }

    @Test
    public void popupsNeedFormalDataAndASignedInUser() throws Exception {
        // With both popups marked formal 0, no home popup appears, and a back press finishes at
        // once because no exit popup comes up.
        data(server).getAsJsonObject("homeActivity").addProperty("formal", 0);
        data(server).getAsJsonObject("exitActivity").addProperty("formal", 0);
        MainActivity main = launchMain();
        assertNull("no home popup when not formal", dialogWith(R.id.ivCover));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idleFor(500);
        assertTrue("no exit popup: the app goes", main.isFinishing());

        data(server).getAsJsonObject("homeActivity").addProperty("formal", 1);
        // After the account is cleared, MainActivity is built directly, without the splash, and
        // shows no home popup.
        AppUserUtils.cleanAccount();
        MainActivity signedOut = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        TestSupport.idleFor(1000);
        assertNull("no home popup without an account", dialogWith(R.id.ivCover));
        // Stopping the server before the back press leaves no exit popup to show, so the app
        // finishes on the first press.
        server.stop();
        signedOut.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idleFor(1000);
        assertTrue("server away: the app goes", signedOut.isFinishing());
    }

    @Test
    public void backTwiceLeavesAndTheExitCoverOpensItsTeacher() throws Exception {
        MainActivity main = launchMain();
        dismissDialogs();
        while (next() != null) { }
        // The first press brings up the exit popup; its cover opens teacher "1" and leaves the app
        // running, and the second press finishes it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idleFor(500);
        dialogWith(R.id.ivCover).findViewById(R.id.ivCover).performClick();
        TestSupport.idleFor(100);
        Intent teacher = next();
        assertEquals("TeacherDetailActivity", shortName(teacher));
        assertEquals("1", teacher.getStringExtra("id"));
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue("second press within 2 s", main.isFinishing());
    }

    @Test
    public void updatePromptOnlyWhenAskedAndForcedOneCannotBePutOff() throws Exception {
        launchMain();
        // The default data has is_update 0, so no prompt appears.
        assertNull("is_update 0", dialogWith(R.id.update_positiveButton));

        JsonObject version = data(server).getAsJsonObject("config").getAsJsonObject("version");
        version.addProperty("is_update", 1);
        launchMain();
        Dialog later = dialogWith(R.id.update_negativeButton);
        later.findViewById(R.id.update_negativeButton).performClick();
        assertFalse(later.isShowing());

        // With force 1, the later button is hidden, the dialog cannot be cancelled and stays up
        // after the update tap, and the download gets the config's URL.
        version.addProperty("force", 1);
        launchMain();
        Dialog forced = dialogWith(R.id.update_positiveButton);
        assertEquals(View.GONE, forced.findViewById(R.id.update_negativeButton).getVisibility());
        assertFalse(shadowOf(forced).isCancelable());
        forced.findViewById(R.id.update_positiveButton).performClick();
        assertTrue(forced.isShowing());
        Intent service;
        do {
            service = shadowOf(app()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(DownloadIntentService.class.getName()));
        assertEquals("https://app.example/download/tianji.apk", service.getStringExtra("url"));
    }

    @Test
    public void failedDownloadTakesItsNotificationAway() throws Exception {
        MainActivity main = launchMain();
        // The server does not serve this path, so the download fails; its notice 10 has to be gone
        // and no install intent started.
        Robolectric.buildIntentService(DownloadIntentService.class, new Intent(main, DownloadIntentService.class)
                .putExtra("url", "http://127.0.0.1:" + server.port() + "/none/tianji.apk")).create().handleIntent();
        assertNull(shadowOf(notifications()).getNotification(10));
        assertNull("nothing to install", nextOf(null));
    }

    @Test
    public void splashRoutesEachPushOp() throws Exception {
        // Each case is a set of key=value extras separated by ';', and the expected result is the
        // short name of the opened screen, plus its TargetFragment extra when it has one.
        String[][] cases = {
                {"op=zodiac;type=4-0;url=https://app.example/z", "WebView2Activity"},
                {"op=zodiac", "nothing"},
                {"op=good_bad", "GoodBadActivity"},
                {"op=big_ad;url=https://app.example/sale?a=1", "WebView2Activity"},
                {"op=weather;id=98", "MainActivity weather"},
                {"op=weather;id=97;url=https://app.example/storm", "WebView2Activity"},
                {"op=weather;id=12", "nothing"},
                {"op=news", "MainActivity"}};
        for (String[] c : cases) {
            FlashUI.notifyBean = null;
            Intent push = new Intent(app(), FlashUI.class);
            // Only the first two parts around '=' are kept, so in the big_ad case the url extra
            // ends before its "=1".
            for (String kv : c[0].split(";")) push.putExtra(kv.split("=")[0], kv.split("=")[1]);
            FlashUI flash = Robolectric.buildActivity(FlashUI.class, push).setup().get();
            TestSupport.idleFor(3500);
            Intent opened = next();
            // TargetFragment is appended when present, giving results such as "MainActivity
            // weather".
            String target = opened == null ? null : opened.getStringExtra("TargetFragment");
            assertEquals(c[0], c[1], shortName(opened) + (target == null ? "" : " " + target));
            // The splash finishes in every case, including the ones that open nothing.
            assertTrue(flash.isFinishing());
        }
    }

    @Test
    public void mainHandlesEachNotifyType() throws Exception {
        // Leaves course "102" as the news to resume, so notify type 183 reopens it in
        // CourseAudioActivity.
        AudioPlayerUtils.get().resetNews(null, "102");
        MainActivity main = (MainActivity) throughSplash(new Intent(app(), FlashUI.class)
                .putExtra("notify_type", 183).putExtra("flash_ad_type", "flash_ad_type_single"));
        assertEquals("102", nextOf(CourseAudioActivity.class).getStringExtra("id"));   // resumes the course playing
        dismissDialogs();

        // Type 184 has to start CalendarRemindService with its timing action.
        main.onNewIntent(new Intent(app(), MainActivity.class).putExtra("notify_type", 184));
        Intent service;
        do {
            service = shadowOf(app()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(CalendarRemindService.class.getName()));
        assertEquals("com.haoyun.calendar.remind.timing", service.getAction());

        // TargetFragment "Main" with frmPos 2 selects page 2; the unknown type 9 keeps it there, a
        // news push returns to page 0, and type 5 selects the courses tab.
        main.onNewIntent(new Intent(app(), MainActivity.class).putExtra("TargetFragment", "Main").putExtra("frmPos", 2));
        assertEquals("关于", main.tabKeys.get(main.binding.viewPager.getCurrentItem()));
        main.onNewIntent(new Intent(app(), MainActivity.class).putExtra("notify_type", 9));
        assertEquals("unknown type: stays", 2, main.binding.viewPager.getCurrentItem());
        main.onNewIntent(new Intent(app(), MainActivity.class).putExtra("is_from_push_news", true));
        assertEquals("news push: home", 0, main.binding.viewPager.getCurrentItem());
        main.onNewIntent(new Intent(app(), MainActivity.class).putExtra("notify_type", 5));
        assertEquals("易学课程", main.tabKeys.get(main.binding.viewPager.getCurrentItem()));
    }

    @Test
    public void updateAlreadyDownloadedIsOfferedForInstall() throws Exception {
        // A file with the config's download name is already in the app's external "apk" folder, so
        // the prompt offers install instead of download.
        File apk = new File(app().getExternalFilesDir("apk"), "tianji.apk");   // the config's download, on disk
        apk.getParentFile().mkdirs();
        java.nio.file.Files.write(apk.toPath(), new byte[1024]);
        data(server).getAsJsonObject("config").getAsJsonObject("version").addProperty("is_update", 1);
        launchMain();
        Dialog install = dialogWith(R.id.update_positiveButton);
        assertEquals(Arrays.asList("发现新版本", "版本:1.0", "修正若干问题", "立即安装", "以后再说"),
                TestSupport.visibleTexts(install.getWindow().getDecorView()));
        install.findViewById(R.id.update_positiveButton).performClick();
        // The install tap has to start an implicit VIEW of that file with the package-archive
        // type.
        Intent installing = nextOf(null);
        assertEquals("application/vnd.android.package-archive", installing.getType());
        assertEquals("tianji.apk", installing.getData().getLastPathSegment());
    }
}
