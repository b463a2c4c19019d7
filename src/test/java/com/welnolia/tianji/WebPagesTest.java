/*
 * Robolectric tests for the two web pages, H5Activity and WebView2Activity. The ReturningUserTest
 * base means there is no first-run guide, and preferences are cleared after each test. The helpers
 * h5, web and web2 build a page and reach its WebView. Statics taken from ShellJobsTest, such as
 * next and shortName, read the queue of started intents. Because Robolectric's shadow WebView only
 * records what it is asked to load, the tests call the client callbacks themselves
 * (shouldOverrideUrlLoading, onReceivedTitle, onPageStarted, onPageFinished). They then check the
 * loaded URL, the texts on screen and the intents started.
 */
package com.welnolia.tianji;

import static com.welnolia.tianji.ShellJobsTest.app;
import static com.welnolia.tianji.ShellJobsTest.dialogWith;
import static com.welnolia.tianji.ShellJobsTest.item;
import static com.welnolia.tianji.ShellJobsTest.next;
import static com.welnolia.tianji.ShellJobsTest.shortName;
import static com.welnolia.tianji.ShellJobsTest.tap;
import static com.welnolia.tianji.ShellJobsTest.throughSplash;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.welnolia.tianji.kalendar.activity.FlashUI;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.kalendar.activity.WebView2Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import almanac.TeacherListFragment;
import app.home.HomeFragment;

/** The web divination tools, the in-app web page and the push web page. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest extends TestSupport.ReturningUserTest {
    /**
     * Checks that the intent targets H5Activity before building it, so a wrong destination fails
     * here with a readable class name.
     */
    static H5Activity h5(Intent intent) {
        assertEquals("H5Activity", shortName(intent));
        return Robolectric.buildActivity(H5Activity.class, intent).setup().get();
    }

    /**
     * The WebView is held by the page's agentWeb, inside its web creator.
     */
    static WebView web(H5Activity page) {
        return page.agentWeb.getWebCreator().getWebView();
    }

    /**
     * Extras are given as key and value pairs: ("url", u, "op", "push") puts url=u and op=push. An
     * odd count throws ArrayIndexOutOfBoundsException.
     */
    static WebView2Activity web2(String... extras) {
        Intent intent = new Intent(app(), WebView2Activity.class);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(WebView2Activity.class, intent).setup().get();
    }

    @Test
    public void toolsOfTheExpertsTabOpenAsPages() throws Exception {
        TeacherListFragment experts = (TeacherListFragment) HomeJobsTest.hosted(HomeJobsTest.main(), "高人在线");
        StringBuilder loaded = new StringBuilder();
        // Each tool view must open an H5Activity with JavaScript enabled.
        for (View tool : new View[]{experts.binding.toolsLayout.jiemeng, experts.binding.toolsLayout.caifuzhinan}) {
            tool.performClick();
            H5Activity page = h5(next());
            assertTrue(web(page).getSettings().getJavaScriptEnabled());
            // Each loaded URL is followed by a space, which is why the expected string ends with
            // one.
            loaded.append(shadowOf(web(page)).getLastLoadedUrl()).append(' ');
        }
        assertEquals("http://dream.almanac.example/#/ https://h5.almanac.example/?ac=bazi ", loaded.toString());
    }

    @Test
    public void inAppPageShowsItsTitleQrAndShare() throws Exception {
        HomeFragment home = (HomeFragment) HomeJobsTest.main().getTabItem("首页").fragment;
        // The first item of the home tag list opens the in-app page at its configured URL.
        item(home.binding.frmHomeTagRecycleView, 0).performClick();
        H5Activity page = h5(next());
        assertEquals("https://app.example/cesuan", shadowOf(web(page)).getLastLoadedUrl());
        // The chrome client's title callback is called by hand, and the page is expected to copy
        // the title into its title view.
        shadowOf(web(page)).getWebChromeClient().onReceivedTitle(web(page), "精品测算");
        assertEquals("精品测算", ((TextView) page.findViewById(R.id.title_text)).getText().toString());

        // A link with this image scheme must be consumed (true) and must open the popup that holds
        // the ivCode view.
        assertTrue(shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), tap("fojing-image://https://img.example/qr/1.png")));
        assertNotNull("QR popup", dialogWith(R.id.ivCode));
        page.findViewById(R.id.share_button).performClick();
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://app.example/share", share.getStringExtra(Intent.EXTRA_TEXT));   // the config's share url
        // With no history behind it, back closes the page.
        page.findViewById(R.id.back_button).performClick();
        assertTrue("back on its first page closes it", page.isFinishing());
    }

    @Test
    public void pushPageShowsItsActionButtonThatOpensTheLuckyDays() throws Exception {
        // The push data rides on the splash intent; throughSplash runs the splash and returns the
        // activity it opens.
        Intent push = new Intent(app(), FlashUI.class).putExtra("op", "good_day").putExtra("type", "嫁娶")
                .putExtra("url", "https://app.example/goodday?day=1").putExtra("btn", "查看嫁娶吉日");
        WebView2Activity page = (WebView2Activity) throughSplash(push);
        WebView web = page.webViewManager.getWebView();
        assertEquals("https://app.example/goodday?day=1", shadowOf(web).getLastLoadedUrl());
        // Until the page reports that it has loaded, a loading text is shown.
        assertTrue(TestSupport.visibleTexts(page.getWindow().getDecorView()).contains("加载中…"));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://app.example/goodday?day=1", null);   // the page loads
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://app.example/goodday?day=1");
        // Once loading has finished, the only visible text is the action button's label, taken
        // from the btn extra.
        assertEquals(Arrays.asList("查看嫁娶吉日"), TestSupport.visibleTexts(page.getWindow().getDecorView()));
        // The action opens the lucky-day query. Its title comes from the type extra, it is_yi is
        // true, and the push page finishes.
        page.findViewById(R.id.tv_action).performClick();
        Intent days = next();
        assertEquals("LuckDayQueryDetailActivity", shortName(days));
        assertEquals("嫁娶", days.getStringExtra("title"));
        assertTrue(days.getBooleanExtra("is_yi", false));
        assertTrue(page.isFinishing());
    }

    // ---- the rules these pages rest on

    @Test
    public void h5HandsOtherSchemesToAppsAndKeepsWebLinks() {
        H5Activity page = h5(new Intent(app(), H5Activity.class).putExtra("url", "https://h5.almanac-app.example/?ac=hehun"));
        WebViewClient client = shadowOf(web(page)).getWebViewClient();
        // Links in schemes other than http(s) are consumed and handed on as an ACTION_VIEW intent
        // with the same data.
        for (String link : new String[]{"market://details?id=com.example.app", "weixin://dl/business"}) {
            assertTrue(client.shouldOverrideUrlLoading(web(page), tap(link)));
            Intent out = next();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(link, out.getDataString());
        }
        // An https link returns false, so the WebView loads it itself and no QR popup appears.
        assertFalse(client.shouldOverrideUrlLoading(web(page), tap("https://h5.almanac-app.example/?ac=hehun&step=2")));
        assertNull(dialogWith(R.id.ivCode));
    }

    @Test
    public void h5BackStepsBackUntilItsFirstPageAndCloseLeaves() {
        H5Activity page = h5(new Intent(app(), H5Activity.class).putExtra("url", "https://h5.almanac-app.example/?ac=ziwei"));
        // Two history entries give the first back an earlier page to return to, so it calls goBack
        // once and stays open. The second back has nowhere to go, so it finishes the page.
        shadowOf(web(page)).pushEntryToHistory("https://h5.almanac-app.example/?ac=ziwei");
        shadowOf(web(page)).pushEntryToHistory("https://h5.almanac-app.example/?ac=ziwei&chart=1");
        page.findViewById(R.id.back_button).performClick();
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.findViewById(R.id.back_button).performClick();
        assertTrue(page.isFinishing());
        // Close finishes the page whatever its history holds.
        H5Activity other = h5(new Intent(app(), H5Activity.class).putExtra("url", "https://bz.almanac-app.example/"));
        other.findViewById(R.id.close_button).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void pushPageBackGoesWhereItsOpSays() throws Exception {
        // Before any main screen exists, a page with op push shows the close icon. Its back starts
        // the splash marked with is_from_push_news.
        WebView2Activity news = web2("url", "https://app.example/news/9", "op", "push");
        assertEquals(View.VISIBLE, news.findViewById(R.id.iv_close).getVisibility());
        news.onBackPressed();
        Intent back = next();
        assertEquals("FlashUI", shortName(back));   // no main screen yet
        assertTrue(back.getBooleanExtra("is_from_push_news", false));

        // Once the main screen exists, back follows op. The weather op targets the weather
        // fragment, and a page with no op starts nothing and just finishes.
        MainActivity main = throughSplashMain();
        WebView2Activity storm = web2("url", "https://app.example/storm", "op", "weather", "id", "97");
        storm.onBackPressed();
        assertEquals("weather", next().getStringExtra("TargetFragment"));
        WebView2Activity plain = web2("url", "https://app.example/page");
        plain.onBackPressed();
        assertNull("no op: just closes", next());
        assertTrue(plain.isFinishing());
        // A task list rooted at MainActivity makes the next push page return to the main screen's
        // news fragment rather than to the splash.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.baseActivity = new ComponentName(app(), MainActivity.class);   // the task the main screen roots
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(task));
        WebView2Activity news2 = web2("url", "https://app.example/news/9", "op", "push");
        news2.onBackPressed();
        assertEquals("MainNews", next().getStringExtra("TargetFragment"));
        assertFalse(main.isFinishing());
    }

    /**
     * Launches the main screen, dismisses its dialogs and empties the queue of started intents, so
     * the caller's next() sees only what happens afterwards.
     */
    static MainActivity throughSplashMain() throws Exception {
        MainActivity main = ShellJobsTest.launchMain();
        ShellJobsTest.dismissDialogs();
        while (next() != null) { }
        return main;
    }

    @Test
    public void pushPageButtonByOpRefreshAndNoUrl() {
        // For op zodiac, the action opens ZodiacUI and passes the type extra through unchanged.
        WebView2Activity zodiac = web2("url", "https://app.example/z/4", "op", "zodiac", "type", "4-0", "btn", "看运势");
        zodiac.findViewById(R.id.tv_action).performClick();
        Intent signs = next();
        assertEquals("ZodiacUI", shortName(signs));
        assertEquals("4-0", signs.getStringExtra("type"));

        // For op big_ad, the action button stays hidden even when btn is given.
        WebView2Activity sale = web2("url", "https://app.example/sale?x=1", "op", "big_ad", "btn", "去看看");
        assertEquals(View.GONE, sale.findViewById(R.id.tv_action).getVisibility());
        sale.findViewById(R.id.btn_refresh).performClick();
        // Refresh reloads the URL with a chk parameter of digits added. Because the URL already
        // has a query, it is joined with an ampersand: sale?x=1&chk=….
        assertTrue(shadowOf(sale.webViewManager.getWebView()).getLastLoadedUrl().matches("https://app\\.example/sale\\?x=1&chk=\\d+"));

        // With no url extra, the page creates no WebView.
        WebView2Activity empty = web2("op", "big_ad");
        assertNull("no url: no page", empty.webViewManager.getWebView());
    }
}
