/*
 * Checks the home dashboard of MainActivity and the extra tab pages it can build, with the app
 * started through the splash helpers of ShellJobsTest and fed by the base test's server. main()
 * launches, closes popups and drains the queue of started activities, so later calls to next() see
 * only what this test's taps start. hosted() builds a tab page by its key, attaches it to the
 * activity's content and waits for its data; tap() and opened() turn each click into the short
 * class name of what it started, plus its url extra. The later tests change the server's data, or
 * stop the server, before calling main(), because the pages read that data while they start.
 */
package com.welnolia.tianji;

import static com.welnolia.tianji.ShellJobsTest.app;
import static com.welnolia.tianji.ShellJobsTest.dialogWith;
import static com.welnolia.tianji.ShellJobsTest.dismissDialogs;
import static com.welnolia.tianji.ShellJobsTest.item;
import static com.welnolia.tianji.ShellJobsTest.launchMain;
import static com.welnolia.tianji.ShellJobsTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.common.bean.HuangLiBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.gson.GsonUtils;
import com.welnolia.http.api.ApiRequests;
import com.welnolia.http.api.ResultCallback;
import com.welnolia.http.net.HomeStarData;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welnolia.tianji.kalendar.activity.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import almanac.ShopWebFragment;
import almanac.TeacherListFragment;
import app.databinding.FragmentHomeQifuBinding;
import app.databinding.HomeTopBinding;
import app.databinding.IconLayoutBinding;
import app.home.HomeFragment;

/** The home dashboard and the tabs that MainActivity hosts off its list. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends TestSupport.ReturningUserTest {
    /** The main screen after the start, popups closed and earlier starts forgotten. */
    static MainActivity main() throws Exception {
        // Goes through FlashUI exactly as a launcher start would, so the home page has loaded its
        // server data before it returns.
        MainActivity main = launchMain();
        dismissDialogs();
        // Throws away every activity the start opened, such as the popup's targets, so a test's
        // first next() belongs to its own tap.
        while (next() != null) { }
        return main;
    }

    /** A tab page that MainActivity builds (addTabItem) but does not list, shown inside it. */
    static Fragment hosted(MainActivity main, String tab) throws Exception {
        // Builds the tab's page into tabMap, which is what lets getTabItem return it; these tabs
        // are not in the shown list, so the test has to attach the page itself.
        main.addTabItem(main.tabMap, tab, false);
        Fragment page = main.getTabItem(tab).fragment;
        // commitNow attaches the page synchronously, so its views exist before the idle lets its
        // requests answer.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // 1.5 s of idle lets the page's server answers post and fill its views.
        TestSupport.idleFor(1500);
        return page;
    }

    static String opened() {
        // Assumes the last tap started an activity; with none, next() is null and this throws.
        Intent i = next();
        // Keeps only the class name after its last dot and appends the url extra after a space, so
        // an H5 page reads as "H5Activity" followed by its url, and a native screen as its class
        // name alone.
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "")
                + (i.getStringExtra("url") == null ? "" : " " + i.getStringExtra("url"));
    }

    /** What each view opens when tapped, in turn. */
    static List<String> tap(View... views) {
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // Each view has to start exactly one activity; a view that starts none makes opened()
            // throw, and one that starts two shifts every later pair.
            v.performClick();
            out.add(opened());
        }
        return out;
    }

    @Test
    public void homeShowsTodayTheSectionsTheToolsAndTheDictionary() throws Exception {
        HomeFragment home = (HomeFragment) main().getTabItem("首页").fragment;
        // A one-element array lets the anonymous listener hand its result out; the asserts read
        // today[0] right away, so they rely on the listener having been called by then.
        HuangLiBean[] today = new HuangLiBean[1];
        MyHuangLiUtils.getHuangLiData(Calendar.getInstance(), new MyHuangLiUtils.HuangliListener() {
            public void getData(Object info) { today[0] = (HuangLiBean) info; }
            public void onError(Throwable e) { }
        });
        // The date card has to match today's day of month and the same almanac data the app reads,
        // its lunar month and day joined with no separator, and its yi and ji lists.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), home.binding.homeDayText.getText().toString());
        assertEquals(today[0].getLunarMonth() + today[0].getLunarDay(), home.binding.homeMonthDayText.getText().toString());
        assertEquals(today[0].getYiThings(), home.binding.homeYiriDesText.getText().toString());
        assertEquals(today[0].getJiThings(), home.binding.homeDeathdayDesText.getText().toString());

        List<String> sections = new ArrayList<>();
        // The four sections come in the order of the server's home list.
        for (int i = 0; i < home.listAdapter.getItemCount(); i++) sections.add(home.listAdapter.getItem(i).getTitle());
        assertEquals(Arrays.asList("精选推荐", "会员专享", "易学常识", "高人在线"), sections);
        // Position 2 is the third section; its more button opens the list for that section and
        // carries its title and sceneId "3".
        View common = item(home.binding.homeRv, 2);
        common.findViewById(R.id.btnMoreCommon).performClick();
        Intent more = next();
        assertEquals("易学常识", more.getStringExtra("title"));
        assertEquals("3", more.getStringExtra("sceneId"));

        List<String> tools = new ArrayList<>();
        // All eight tools are tapped in adapter order, and each has to open its own screen.
        for (int i = 0; i < home.toolAdapter.getItemCount(); i++) tools.addAll(tap(item(home.binding.frmHomeToolRecycleView, i)));
        assertEquals(Arrays.asList("NewLuckDayQueryUI", "CompassActivity", "SixtyJiaZiActivity", "EightDiagramActivity",
                "TwelveImmortalsActivity", "HeTuLuoShuActivity", "AlmanacActivity", "OldCalendarActivity"), tools);
        item(home.binding.frmHomeTagRecycleView, 1).performClick();
        assertEquals("H5Activity https://app.example/qifu", opened());

        assertEquals(3, home.binding.frmHomeTabLayout.getTabCount());
        assertEquals("五行", home.binding.frmHomeTabLayout.getTabAt(1).getText().toString());
        // Selecting the second tab and idling has to bring that tab's dictionary page into view,
        // with "相生" among its texts.
        home.binding.frmHomeTabLayout.getTabAt(1).select();
        TestSupport.idleFor(500);
        assertTrue(TestSupport.visibleTexts(home.binding.frmHomeSortViewPager).contains("相生"));
        home.binding.btnMoreClass.performClick();
        assertEquals("MoreDictActivity", opened());
    }

    @Test
    public void prayerHomeShowsTodaysLuckAndOpensItsEntries() throws Exception {
        MainActivity main = main();
        FragmentHomeQifuBinding page = ((almanac.HomeFragment) hosted(main, "祈福")).binding;
        Calendar c = Calendar.getInstance();
        List<String> star = new ArrayList<>();
        // Builds today's date as year-month-day with zero padding; Calendar months count from 0,
        // so March (index 2) becomes "03".
        ApiRequests.star(String.format("%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)),
                new ResultCallback() {
                    public void success(String json) {
                        // Strips the percent sign, so that "80%" compares with the bar text "80".
                        for (Object d : GsonUtils.jsonToList(json, HomeStarData.class)) star.add(((HomeStarData) d).getContent().replace("%", ""));
                    }
                    public void error(int code, String msg) { }
                });
        // The idle lets both this request and the page's own request answer before the bars are
        // read.
        TestSupport.idleFor(500);
        HomeTopBinding bars = page.homeTop.homeTopProgresslayout;
        // Entries 1 to 4 of the star data (subList's end index 5 is exclusive) fill the love,
        // work, fortune and health bars, in that order; entry 0 is not shown in the bars.
        assertEquals(star.subList(1, 5), Arrays.asList(bars.loveText.getText().toString(), bars.workText.getText().toString(),
                bars.fortuneText.getText().toString(), bars.healthyText.getText().toString()));

        IconLayoutBinding icons = page.homeTop.topIconLayou;
        // Three entries open H5 pages and the fourth opens the native lucky-day query.
        assertEquals(Arrays.asList("H5Activity https://mobile.almanac-app.example/chouqian/", "H5Activity https://mobile.almanac-app.example/zgjm/",
                "H5Activity https://bz.almanac-app.example/", "NewLuckDayQueryUI"), tap(page.homeTop.homeTopAvalokitesvaraLotusLayout,
                icons.jiemengLayout, icons.baziLayout, icons.zeriLayout));
        page.homeTop.homeTopGoodLuckBagLayout.performClick();
        // The lucky-bag entry opens a QR-code dialog, not an activity.
        assertNotNull("QR popup", dialogWith(R.id.ivCode));
    }

    @Test
    public void expertsTabListsTeachersAndOpensItsTools() throws Exception {
        TeacherListFragment experts = (TeacherListFragment) hosted(main(), "高人在线");
        List<String> texts = TestSupport.visibleTexts(experts.binding.teacherRecyclerView);
        assertTrue(texts.containsAll(Arrays.asList("青松居士", "明心先生")));
        // After a pull to refresh the layout has to settle back to None and still hold 2 teachers,
        // so the reload has to replace the list, not append to it.
        TestSupport.drag(experts.binding.refreshLayout, 1500, 2000);
        assertEquals(RefreshState.None, experts.binding.refreshLayout.getState());
        assertEquals(2, experts.binding.teacherRecyclerView.getAdapter().getItemCount());
        // The second teacher opens its detail page with id "2".
        item(experts.binding.teacherRecyclerView, 1).performClick();
        Intent teacher = next();
        assertEquals("TeacherDetailActivity", teacher.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("2", teacher.getStringExtra("id"));
        assertEquals(Arrays.asList("NewLuckDayQueryUI", "H5Activity https://h5.almanac.example/?ac=xmpd",
                "H5Activity https://shop.almanac.example/h5/"), tap(experts.binding.toolsLayout.zeri,
                experts.binding.toolsLayout.xingming, experts.binding.holyGoodLuckLayout));
    }

    @Test
    public void shopTabLoadsTheShopAndGoesBackInsideIt() throws Exception {
        ShopWebFragment shop = (ShopWebFragment) hosted(main(), "旺运圣品");
        WebView web = shop.agentWeb.getWebCreator().getWebView();
        // The shop page has to load the shop's home URL as soon as it is hosted.
        assertEquals("https://shop.almanac.example/h5/", shadowOf(web).getLastLoadedUrl());
        // Two history entries stand for the shop home followed by an item page, so one step back
        // lands on the home.
        shadowOf(web).pushEntryToHistory("https://shop.almanac.example/h5/");   // the user opens an item
        shadowOf(web).pushEntryToHistory("https://shop.almanac.example/h5/item/7");
        int[] left = {0};
        // The runnable counts the presses that leave the page: the first press only steps the web
        // view back, and the second, with nothing left to go back to, runs it once.
        shop.handleBackPressed(() -> left[0]++);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("https://shop.almanac.example/h5/", web.getUrl());
        assertEquals(0, left[0]);
        shop.handleBackPressed(() -> left[0]++);
        assertEquals(1, left[0]);
    }

    // ---- the rules these pages rest on

    @Test
    public void sectionsOfOtherLayoutsOrWithoutItemsAreLeftOut() throws Exception {
        // Two sections are added to the server's home list before launch, one with layout 5 and
        // one with no courses; neither may show, so the count stays 4 and the last section is
        // still "高人在线".
        JsonArray sections = ShellJobsTest.data(server).getAsJsonArray("home");
        sections.add(JsonParser.parseString("{\"id\":\"5\",\"title\":\"直播\",\"layout\":5,\"courses\":[101]}"));
        sections.add(JsonParser.parseString("{\"id\":\"6\",\"title\":\"空分区\",\"layout\":1,\"courses\":[]}"));
        HomeFragment home = (HomeFragment) main().getTabItem("首页").fragment;
        assertEquals(4, home.listAdapter.getItemCount());
        assertEquals("高人在线", home.listAdapter.getItem(3).getTitle());
    }

    @Test
    public void notFormalHidesTheGridsAndTheExitPopup() throws Exception {
        // With formal 0, the tool adapter still holds its 8 items, but the tool grid and the tag
        // list are hidden, and a back press brings no exit popup and does not finish.
        ShellJobsTest.data(server).getAsJsonObject("config").addProperty("formal", 0);
        MainActivity main = main();
        HomeFragment home = (HomeFragment) main.getTabItem("首页").fragment;
        assertEquals(8, home.toolAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.frmHomeToolLayout.getVisibility());
        assertEquals(View.GONE, home.binding.frmHomeTagRecycleView.getVisibility());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        TestSupport.idleFor(500);
        assertNull(dialogWith(R.id.ivCover));
        assertFalse("first press only warns", main.isFinishing());
    }

    @Test
    public void withTheServerAwayHomeKeepsOnlyTodaysCard() throws Exception {
        // With the server stopped before launch, the sections list is empty and the tool and
        // dictionary blocks are hidden, while the date card is still filled from local almanac
        // data.
        server.stop();
        HomeFragment home = (HomeFragment) main().getTabItem("首页").fragment;
        assertEquals(0, home.listAdapter.getItemCount());
        assertEquals(View.GONE, home.binding.frmHomeToolLayout.getVisibility());
        assertEquals(View.GONE, home.binding.frmHomeDictLayout1.getVisibility());
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), home.binding.homeDayText.getText().toString());
        assertFalse(home.binding.homeYiriDesText.getText().toString().isEmpty());
    }

    @Test
    public void prayerHeaderSendsGuestsToLoginAndVipBehindIt() throws Exception {
        FragmentHomeQifuBinding page = ((almanac.HomeFragment) hosted(main(), "祈福")).binding;
        // A guest sees the login text; tapping the name opens BindPhoneActivity with type 3, and
        // the VIP button opens the same screen with type 1.
        assertEquals("登录/注册", page.homeTop.nickName.getText().toString());
        page.homeTop.nickName.performClick();
        Intent login = next();
        assertEquals("BindPhoneActivity", login.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(3, login.getIntExtra("type", 0));
        page.homeTop.btnLogin.performClick();   // an account without a phone: VIP needs the phone login first
        Intent vip = next();
        assertEquals("BindPhoneActivity", vip.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(1, vip.getIntExtra("type", 0));
    }
}
