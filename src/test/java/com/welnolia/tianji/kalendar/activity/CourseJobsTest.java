/*
 * Drives the app's course screens end to end under Robolectric against the server that
 * TestSupport.ServerTest provides. Each test starts MainActivity through JobScreens, switches tabs
 * or opens course activities by id, taps views found by their visible text, and then checks texts,
 * started intents, toasts and dialogs. Playback is read from the AudioPlayerUtils singleton rather
 * than from any screen, so one player's state carries across screens within a test, and the mini
 * bar on the courses tab depends on it. TestSupport.idleFor comes after tab changes and clicks
 * whose results appear later. Coins are granted on the server with TestSupport.giveCoins before
 * each purchase flow.
 */
package com.welnolia.tianji.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.common.bean.Medias;
import com.common.util.JzvdStdVideo;
import com.common.music.service.AudioPlayerUtils;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.more.MoreCourseActivity;
import com.welnolia.tianji.kalendar.activity.more.MoreDictActivity;
import com.welnolia.tianji.kalendar.activity.more.MyPracticeActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.util.DataSource;

/** The courses tab and its lists, the course players, readers, dictionary, practice and downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CourseJobsTest extends TestSupport.ServerTest {
    @Before
    public void setUp() throws Exception {
        JobScreens.reset();
    }

    /** The courses tab has the server's categories; each page lists its courses and opens one. */
    @Test
    public void coursesTabListsEachCategoryAndOpensACourse() throws Exception {
        // Tab index 1 is the courses tab. The first three visible texts are its category tabs, in
        // the order the server gives them.
        MainActivity main = JobScreens.start().get();
        JobScreens.tab(main, 1);
        View courses = main.getCurrentFragment().getView();
        List<String> first = TestSupport.visibleTexts(courses);
        assertEquals(Arrays.asList("入门", "八字", "风水"), first.subList(0, 3));
        assertTrue(first.containsAll(Arrays.asList("黄历入门十讲", "音频", "节气与宜忌", "文本")));

        ((TabLayout) courses.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second category's page only fills after idling, so its texts are read after a 1.5 s
        // idle.
        TestSupport.idleFor(1500);
        List<String> second = TestSupport.visibleTexts(courses);
        assertTrue(second.toString(), second.containsAll(Arrays.asList("八字基础", "会员免费", "本周运势速览")));
        // A course row starts its screen with the course id in the "id" extra; 八字基础 is course 102.
        JobScreens.tap(courses, "八字基础");
        assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * A pull up at the end of a full page brings the second, which is the last, so another
     * pull up brings nothing; a pull down reloads page 1 in place of the list; without network a
     * tap only warns.
     */
    @Test
    public void courseListLoadsMoreRefreshesAndNeedsNetwork() throws Exception {
        MainActivity main = JobScreens.start().get();
        JobScreens.tab(main, 1);
        View courses = main.getCurrentFragment().getView();
        ((TabLayout) courses.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestSupport.idleFor(1500);
        // Climbs from a row of the third category up to the SmartRefreshLayout that wraps that
        // row. The pager holds one refresh layout per category, and only this parent chain ties
        // the row to its own layout.
        View refresh = JobScreens.find(courses, "居家风水");
        while (!(refresh instanceof SmartRefreshLayout)) {
            refresh = (View) refresh.getParent();
        }
        RecyclerView list = refresh.findViewById(R.id.recycler_view);
        // A full first page holds 10 courses. The pull up adds the one remaining course, making
        // 11, and a second pull up leaves 11 because the list has no third page.
        assertEquals(10, list.getAdapter().getItemCount());
        // A drag of -3000 px pulls up to load more; the later +3000 px drag pulls down to refresh.
        TestSupport.drag(refresh, -3000, 2000);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(TestSupport.visibleTexts(list).contains("楼层风水"));
        TestSupport.drag(refresh, -3000, 2000);
        assertEquals(11, list.getAdapter().getItemCount());
        TestSupport.drag(refresh, 3000, 2000);
        // The refresh replaces the list with page 1 again (back to 10), and the layout must settle
        // to None rather than stay in a refreshing state.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(RefreshState.None, ((SmartRefreshLayout) refresh).getState());

        // Clearing the active network makes the app see no connection. The tap must then only show
        // the network toast and start no activity.
        ShadowConnectivityManager network = shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE));
        network.setActiveNetworkInfo(null);
        JobScreens.tap(courses, "居家风水");
        assertEquals("网络异常，请检查网络！", JobScreens.toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
    /** The bar follows what plays, pauses and plays again, stops at a locked next track, opens and closes. */
    @Test
    public void miniPlayerBarFollowsTheCoursePlayer() throws Exception {
        ActivityController<MainActivity> mainScreen = JobScreens.start();
        MainActivity main = mainScreen.get();
        JobScreens.tab(main, 1);
        View courses = main.getCurrentFragment().getView();
        // Main is paused and stopped while the audio screen is in front, as a real switch would
        // do. It is restarted after the audio screen is destroyed, and the test expects the bar to
        // show the player's state once main resumes.
        mainScreen.pause().stop();
        ActivityController<CourseAudioActivity> audio = openAudio(main, "102");
        audio.get().findViewById(R.id.btn_play).performClick();
        TestSupport.idleFor(500);
        audio.pause().stop().destroy();
        mainScreen.restart().resume();
        View bar = courses.findViewById(R.id.layout_player);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(TestSupport.visibleTexts(bar).contains("排四柱"));

        bar.findViewById(R.id.iv_play).performClick();
        // The bar's play button toggles: the first click pauses, and the second resumes after an
        // idle.
        assertFalse(player().isPlaying());
        bar.findViewById(R.id.iv_play).performClick();
        TestSupport.idleFor(500);
        assertTrue(player().isPlaying());
        // Course 102 is locked after its trial track. Next moves the bar to the second track, 十神,
        // but playback stops and the VIP dialog opens.
        bar.findViewById(R.id.iv_next).performClick();
        TestSupport.idleFor(500);
        assertFalse(player().isPlaying());
        assertTrue(TestSupport.visibleTexts(bar).contains("十神"));
        assertTrue(JobScreens.shown().contains("您不是vip,是否开通"));
        JobScreens.tap("取消");

        // Once the course is bought, 播放 plays the track the bar shows.
        TestSupport.giveCoins(server, 100);
        mainScreen.pause().stop();
        audio = openAudio(main, "102");
        // The purchase is made on the audio screen, whose buy button and confirm text carry the
        // 30-coin price.
        JobScreens.tap(audio.get().getWindow().getDecorView(), "30券 购买课程");
        JobScreens.tap("支付30券 购买该课程");
        audio.pause().stop().destroy();
        mainScreen.restart().resume();
        bar.findViewById(R.id.iv_play).performClick();
        TestSupport.idleFor(500);
        assertPlaying("十神");
        // Reads the MediaPlayer held inside AudioPlayerUtils by reflection and compares its
        // shadow's data source. This proves the second track's URL is loaded, and not just its
        // title.
        assertEquals(DataSource.toDataSource(main, Uri.parse("https://media.example/102/2.mp3")),
                shadowOf(TestSupport.<MediaPlayer>field(player(), "mediaPlayer")).getDataSource());

        // A click on the bar itself reopens course 102; its close button then hides the bar.
        bar.performClick();
        assertEquals("102", shadowOf(main).getNextStartedActivity().getStringExtra("id"));
        bar.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** Episodes, play, next and previous, speed, sleep timer, play mode, collect, teacher and consult of a free course. */
    @Test
    @Config(shadows = SpeedShadow.class)
    public void audioPlayerPlaysAFreeCourse() throws Exception {
        MainActivity main = JobScreens.start().get();
        JobScreens.tab(main, 1);
        JobScreens.tap(main.getCurrentFragment().getView(), "黄历入门十讲");
        CourseAudioActivity audio = JobScreens.follow(main, CourseAudioActivity.class).get();
        assertTrue(JobSupport.texts(audio).containsAll(Arrays.asList("黄历入门十讲", "青松居士", "课程简介", "课程列表")));
        ((TabLayout) audio.findViewById(R.id.web_tab_layout)).getTabAt(1).select();
        // The course screen's second tab is the episode list, with each track's count of
        // listeners.
        TestSupport.idleFor(500);
        assertTrue(JobSupport.texts(audio).containsAll(Arrays.asList("什么是黄历", "800人修行", "宜与忌", "620人修行")));

        // Next and previous step through the episodes in list order.
        audio.findViewById(R.id.btn_play).performClick();
        TestSupport.idleFor(500);
        assertPlaying("什么是黄历");
        audio.findViewById(R.id.btnNext).performClick();
        TestSupport.idleFor(500);
        assertPlaying("宜与忌");
        audio.findViewById(R.id.btnPre).performClick();
        TestSupport.idleFor(500);
        assertPlaying("什么是黄历");

        // The speed dialog sets the speed through PlaybackParams.setSpeed, which SpeedShadow
        // records. Reopening the dialog shows 3倍 as the current choice.
        JobScreens.tap(audio.getWindow().getDecorView(), "倍速");
        JobScreens.tap("3倍");
        assertEquals(3f, SpeedShadow.speed, 0f);
        JobScreens.tap(audio.getWindow().getDecorView(), "倍速");
        assertTrue(JobScreens.shown().contains("3倍"));
        JobScreens.tap("1倍");
        assertEquals(1f, SpeedShadow.speed, 0f);

        // Order play is switched to 循环播放. After that, next from the first track keeps 什么是黄历
        // playing, where order play had moved on to 宜与忌.
        JobScreens.tap(audio.getWindow().getDecorView(), "顺序播放");
        assertTrue(JobSupport.texts(audio).contains("循环播放"));
        audio.findViewById(R.id.btnNext).performClick();
        TestSupport.idleFor(500);
        assertPlaying("什么是黄历");
        JobScreens.tap(audio.getWindow().getDecorView(), "收藏");
        assertTrue(JobSupport.texts(audio).contains("已收藏"));

        JobScreens.tap(audio.getWindow().getDecorView(), "定时关闭");
        JobScreens.tap("15分钟");
        assertEquals("15分钟后停止播放", JobScreens.toast());
        // Advancing the main looper's clock by 15 minutes fires the sleep timer. That stops
        // playback and restores the 定时关闭 label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        assertFalse(player().isPlaying());
        assertTrue(JobSupport.texts(audio).contains("定时关闭"));

        JobScreens.tap(audio.getWindow().getDecorView(), "青松居士");
        // The teacher's name opens TeacherDetailActivity with that teacher's id, "1".
        assertEquals("1", JobScreens.follow(audio, TeacherDetailActivity.class).getIntent().getStringExtra("id"));
        JobScreens.tap(audio.getWindow().getDecorView(), "咨询");
        assertTrue(JobScreens.shown().contains("扫码联系师兄"));
        // Saving the code without leave to write to storage asks for that leave before it saves.
        JobScreens.tap("保存图片");
        // The positive button of the latest alert dialog confirms the request. The leave then
        // shows up as a started UtilsTransActivity of the blankj utilcode library.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idleFor(300);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.blankj.utilcode.util.UtilsTransActivity", asked.getComponent().getClassName());
    }

    /**
     * Paywall of a VIP course for a user who is not VIP: a trial track plays; a locked track, and
     * downloading, offer VIP (the sign-in comes first); buying with coins unlocks both.
     */
    @Test
    public void vipCoursePlaysTrialsAndIsUnlockedByCoins() throws Exception {
        MainActivity main = JobScreens.start().get();
        CourseAudioActivity audio = openAudio(main, "102").get();
        View screen = audio.getWindow().getDecorView();
        audio.findViewById(R.id.btn_play).performClick();
        TestSupport.idleFor(500);
        assertPlaying("排四柱");

        ((TabLayout) audio.findViewById(R.id.web_tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(500);
        // The locked track is tapped inside the pager. The trial track keeps playing and the VIP
        // dialog opens instead.
        JobScreens.tap(audio.findViewById(R.id.vp_view), "十神");
        assertPlaying("排四柱");
        assertTrue(JobScreens.shown().contains("您不是vip,是否开通"));
        JobScreens.tap("立即开通");
        // With no bound phone, 立即开通 opens BindPhoneActivity with type 1; the top-up path uses type
        // 2.
        assertEquals(1, JobScreens.follow(audio, BindPhoneActivity.class).getIntent().getIntExtra("type", 0));
        audio.findViewById(R.id.btn_download).performClick();
        assertTrue(JobScreens.shown().contains("您不是vip,是否开通"));
        JobScreens.tap("取消");
        JobScreens.tap(screen, "开通会员");
        assertTrue(JobScreens.shown().contains("您不是vip,是否开通"));
        JobScreens.tap("取消");

        TestSupport.giveCoins(server, 100);
        JobScreens.tap(screen, "30券 购买课程");
        // The purchase popup shows the price of 30 and the balance of 100 granted just before.
        assertTrue(JobScreens.shown().containsAll(Arrays.asList("30券", "100券")));
        JobScreens.tap("支付30券 购买该课程");
        // Once the course is bought, the buy button is gone. The episode tab is then selected
        // again and idled before 十神 is tapped.
        assertFalse(JobSupport.texts(audio).contains("30券 购买课程"));
        ((TabLayout) audio.findViewById(R.id.web_tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(500);
        JobScreens.tap(audio.findViewById(R.id.vp_view), "十神");
        TestSupport.idleFor(500);
        assertPlaying("十神");
        audio.findViewById(R.id.btn_download).performClick();
        // With the course unlocked, download starts the download screen with both episodes in its
        // "data" extra.
        assertEquals(2, shadowOf(audio).getNextStartedActivity().getStringArrayListExtra("data").size());
    }

    /** The list video view (JzvdStdVideo) plays the next item when one ends; after the last it plays that one again. */
    @Test
    public void listVideoViewGoesOnToTheNextItem() throws Exception {
        // A bare Activity hosts the view, so JzvdStdVideo is checked apart from any course screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JzvdStdVideo view = new JzvdStdVideo(host);
        host.setContentView(view);
        List<Medias> items = new ArrayList<>();
        for (String n : new String[]{"1", "2"}) {
            // Each Medias is built from JSON with Gson, setting only url and title.
            items.add(new Gson().fromJson("{\"url\": \"https://media.example/103/" + n + ".mp4\", \"title\": \"" + n + "\"}", Medias.class));
        }
        // Starts at index 0; the three flags are passed as they stand.
        view.setList(items, 0, true, false, false);
        view.startVideo();
        assertEquals("https://media.example/103/1.mp4", view.jzDataSource.getCurrentUrl());
        // onCompletion on item 1 moves to item 2. On the last item, completion leaves item 2
        // current, and startVideo plays it again.
        view.onCompletion();
        assertEquals("https://media.example/103/2.mp4", view.jzDataSource.getCurrentUrl());
        view.onCompletion();
        view.startVideo();
        assertEquals("https://media.example/103/2.mp4", view.jzDataSource.getCurrentUrl());
        // Releases the Jzvd players started here before the test ends.
        Jzvd.releaseAllVideos();
    }

    /** The video course plays its trial, offers the coin purchase for a paid track and plays it once bought. */
    @Test
    public void videoCourseSellsAPaidTrack() throws Exception {
        MainActivity main = JobScreens.start().get();
        TestSupport.giveCoins(server, 100);
        JobScreens.tab(main, 1);
        View courses = main.getCurrentFragment().getView();
        ((TabLayout) courses.findViewById(R.id.tab_layout)).getTabAt(2).select();
        TestSupport.idleFor(1500);
        JobScreens.tap(courses, "居家风水");
        CourseVideoActivity video = JobScreens.follow(main, CourseVideoActivity.class).get();
        // The header joins category and episode count with two spaces on each side of the bar.
        assertTrue(JobSupport.texts(video).containsAll(Arrays.asList("大门朝向", "风水  |  更新至2节", "明心先生", "50券 购买课程")));
        StandardGSYVideoPlayer player = video.findViewById(R.id.videoPlayer);
        // startButton picks the GSY player's own play icon, which is not looked up by id here.
        startButton(player).performClick();
        TestSupport.idleFor(500);
        assertTrue(player.isPlaying());

        ((TabLayout) video.findViewById(R.id.web_tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(500);
        // A paid track of 居家风水 (course 103) opens the purchase popup, with a price of 50 and a
        // balance of 100.
        JobScreens.tap(video.findViewById(R.id.vp_view), "卧室布局");
        assertTrue(JobScreens.shown().containsAll(Arrays.asList("居家风水", "50券", "100券")));
        JobScreens.tap("支付50券 购买该课程");
        assertFalse(JobSupport.texts(video).contains("50券 购买课程"));
        ((TabLayout) video.findViewById(R.id.web_tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(500);
        JobScreens.tap(video.findViewById(R.id.vp_view), "卧室布局");
        TestSupport.idleFor(500);
        assertTrue(player.isPlaying());
        // tv_left shows the title of the track now playing.
        assertEquals("卧室布局", ((TextView) video.findViewById(R.id.tv_left)).getText().toString());
        video.findViewById(R.id.btn_down).performClick();
        assertEquals(2, shadowOf(video).getNextStartedActivity().getStringArrayListExtra("data").size());
    }

    /**
     * Paywall: coins spent elsewhere (a teacher's service) are not in the stored profile, so the
     * popup still offers the purchase; the server refuses it and the course stays locked.
     */
    @Test
    public void coursePurchaseRefusedWhenCoinsRunShort() throws Exception {
        MainActivity main = JobScreens.start().get();
        TestSupport.giveCoins(server, 100);
        // The service is bought before the course screen opens, so the popup works from a balance
        // the server no longer holds.
        TeacherDetailActivity.startActivity(main, "1");
        TeacherDetailActivity teacher = JobScreens.follow(main, TeacherDetailActivity.class).get();
        JobScreens.tap(teacher.getWindow().getDecorView(), "购买服务");
        JobScreens.tap("确认");
        CourseVideoActivity.startActivity(main, "103");
        CourseVideoActivity video = JobScreens.follow(main, CourseVideoActivity.class).get();
        JobScreens.tap(video.getWindow().getDecorView(), "50券 购买课程");
        JobScreens.tap("支付50券 购买该课程");
        assertEquals("余额不足", JobScreens.toast());
        assertTrue(JobSupport.texts(video).contains("50券 购买课程"));
    }

    /** Paywall: a new user has no coins, so buying a paid course ends in the top-up prompt and the course stays locked. */
    @Test
    public void newUserIsSentToTopUpForAPaidCourse() throws Exception {
        MainActivity main = JobScreens.start().get();
        CourseVideoActivity.startActivity(main, "103");
        CourseVideoActivity video = JobScreens.follow(main, CourseVideoActivity.class).get();
        JobScreens.tap(video.getWindow().getDecorView(), "50券 购买课程");
        // With no coins granted, the popup shows 0券 and paying leads to the top-up prompt. 立即充值
        // opens BindPhoneActivity with type 2, where the VIP path uses 1.
        assertTrue(JobScreens.shown().containsAll(Arrays.asList("50券", "0券")));
        JobScreens.tap("支付50券 购买该课程");
        assertTrue(JobScreens.shown().contains("您的余额不足 是否充值?"));
        JobScreens.tap("立即充值");
        assertEquals(2, JobScreens.follow(video, BindPhoneActivity.class).getIntent().getIntExtra("type", 0));
        assertTrue(JobSupport.texts(video).contains("50券 购买课程"));
    }

    /** An article shows its text in the reader; a news item loads its page. */
    @Test
    public void readersShowArticleAndNews() throws Exception {
        MainActivity main = JobScreens.start().get();
        JobScreens.tab(main, 1);
        View courses = main.getCurrentFragment().getView();
        JobScreens.tap(courses, "节气与宜忌");
        NewsTextActivity article = JobScreens.follow(main, NewsTextActivity.class).get();
        assertEquals(Arrays.asList("节气与宜忌"), JobSupport.texts(article));
        // The article body reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // data is checked. The news item instead loads a URL ending in its id, 105.
        assertTrue(shadowOf(article.agentWeb.getWebCreator().getWebView()).getLastLoadDataWithBaseURL().data
                .contains("二十四节气里的日常讲究。"));

        ((TabLayout) courses.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(1500);
        JobScreens.tap(courses, "本周运势速览");
        NewsActivity news = JobScreens.follow(main, NewsActivity.class).get();
        assertEquals(Arrays.asList("本周运势速览"), JobSupport.texts(news));
        assertEquals("https://app.example/news/105", shadowOf(news.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());
    }

    /** A home section's "more" lists that section's courses under its title, again after a pull down, and opens one. */
    @Test
    public void moreCoursesOfAHomeSection() throws Exception {
        MainActivity main = JobScreens.start().get();
        View home = main.getCurrentFragment().getView();
        // The parent of the section title holds that section's 更多, so the tap cannot hit another
        // section's.
        View section = (View) JobScreens.find(home, "易学常识").getParent();
        JobScreens.tap(section, "更多");
        MoreCourseActivity more = JobScreens.follow(main, MoreCourseActivity.class).get();
        // Texts come in row order: the title, then for each course its name, type, count line and
        // price.
        assertEquals(Arrays.asList("易学常识", "节气与宜忌", "文本", "更新至1课  900人修习", "免费", "本周运势速览",
                "更新至1课  600人修习", "免费"), JobSupport.texts(more).subList(0, 8));
        SmartRefreshLayout refresh = more.findViewById(R.id.refresh_layout);
        // A pull down reloads. It must settle to None and leave the same 2 courses, not add them
        // again.
        TestSupport.drag(refresh, 1500, 2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.rv_course)).getAdapter().getItemCount());
        JobScreens.tap(more.getWindow().getDecorView(), "本周运势速览");
        assertEquals("105", JobScreens.follow(more, NewsActivity.class).getIntent().getStringExtra("id"));
    }

    /** The dictionary has a tab per category, its courses on the left and their items as tags; a tag opens its text. */
    @Test
    public void dictionaryShowsCategoriesCoursesAndItems() throws Exception {
        MainActivity main = JobScreens.start().get();
        main.getCurrentFragment().getView().findViewById(R.id.btnMoreClass).performClick();
        MoreDictActivity dict = JobScreens.follow(main, MoreDictActivity.class).get();
        // The dictionary's categories load after opening, so the texts are read after a 1 s idle.
        TestSupport.idleFor(1000);
        // The first category, 干支, is preselected: its courses are on the left and the first
        // course's items are shown as tags.
        assertEquals(Arrays.asList("易学字典", "干支", "五行", "卦象", "十天干", "十二地支", "甲", "乙", "丙"), JobSupport.texts(dict));
        JobScreens.tap(dict.getWindow().getDecorView(), "十二地支");
        assertTrue(JobSupport.texts(dict).containsAll(Arrays.asList("子", "丑")));
        JobScreens.tap(dict.getWindow().getDecorView(), "丑");
        // The item goes to the text screen as a Parcelable Medias under "childData"; getDescrib
        // holds its text.
        Medias item = shadowOf(dict).getNextStartedActivity().getParcelableExtra("childData");
        assertEquals("属土，对应牛。", item.getDescrib());
    }

    /** What the user viewed, newest first, again after a pull down, and what they collected. */
    @Test
    public void practiceListsViewedAndCollected() throws Exception {
        MainActivity main = JobScreens.start().get();
        // Course 101 is opened and collected, then 102 is opened, so 102 is the newest one viewed.
        CourseAudioActivity audio = openAudio(main, "101").get();
        JobScreens.tap(audio.getWindow().getDecorView(), "收藏");
        openAudio(main, "102");
        JobScreens.tab(main, 2);
        main.getCurrentFragment().getView().findViewById(R.id.about_all_text).performClick();
        MyPracticeActivity practice = JobScreens.follow(main, MyPracticeActivity.class).get();
        List<String> viewed = JobSupport.texts(practice);
        // Newest first means 八字基础 (102) comes before 黄历入门十讲 (101).
        assertTrue(viewed.toString(), viewed.indexOf("八字基础") < viewed.indexOf("黄历入门十讲"));
        SmartRefreshLayout refresh = practice.findViewById(R.id.refresh_layout);
        TestSupport.drag(refresh, 1500, 2000);
        assertEquals(RefreshState.None, refresh.getState());
        // The pull down must give back exactly the same list, with nothing added or lost.
        assertEquals(viewed, JobSupport.texts(practice));
        ((TabLayout) practice.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestSupport.idleFor(1500);
        // The collected tab has 101, which was collected, but not 102, which was only viewed.
        List<String> liked = JobSupport.texts(practice);
        assertTrue(liked.contains("黄历入门十讲"));
        assertFalse(liked.contains("八字基础"));
    }

    /**
     * A bought course hands its episodes to the download screen; a tap keeps an offline
     * copy, a second tap deletes it, and a file the host does not have fails.
     */
    @Test
    public void downloadsKeepAndDeleteOfflineCopies() throws Exception {
        MainActivity main = JobScreens.start().get();
        CourseAudioActivity audio = openAudio(main, "101").get();
        audio.findViewById(R.id.btn_download).performClick();
        FileDownloadActivity episodes = JobScreens.follow(audio, FileDownloadActivity.class).get();
        // Course 101 is the free course, so download opens a screen that lists its two episodes,
        // each with 下载.
        assertEquals(Arrays.asList("离线下载", "什么是黄历", "下载", "宜与忌", "下载"), JobSupport.texts(episodes));

        // A loopback HttpServer on a free port serves one 4096-byte file at /101/1.mp3. Any other
        // path, such as /101/9.mp3, gets the server's 404, so that download fails.
        HttpServer media = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.createContext("/101/1.mp3", exchange -> {
            byte[] body = new byte[4096];
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        media.start();
        String host = "http://127.0.0.1:" + media.getAddress().getPort();
        // Each "data" entry is "url,title". The saved file mirrors the URL path under the app's
        // download directory, so /101/1.mp3 lands at download/101/1.mp3.
        ArrayList<String> data = new ArrayList<>(Arrays.asList(host + "/101/1.mp3,什么是黄历", host + "/101/9.mp3,第九讲"));
        FileDownloadActivity downloads = Robolectric.buildActivity(FileDownloadActivity.class,
                new Intent(audio, FileDownloadActivity.class).putExtra("data", data)).setup().get();
        RecyclerView rows = downloads.findViewById(R.id.recycler_view);
        rows.getChildAt(0).performClick();
        TestSupport.idleFor(1500);
        assertEquals(Arrays.asList("离线下载", "什么是黄历", "删除", "第九讲", "下载"), JobSupport.texts(downloads));
        assertEquals(4096, new File(downloads.getExternalFilesDir("download"), "101/1.mp3").length());
        ArrayList<String> other = new ArrayList<>(Arrays.asList(host + "/106/1.mp3,第一讲"));
        // A screen for another course's file still shows 下载, so a kept copy is reported only for
        // its own path.
        assertEquals(Arrays.asList("离线下载", "第一讲", "下载"), JobSupport.texts(Robolectric.buildActivity(FileDownloadActivity.class,
                new Intent(audio, FileDownloadActivity.class).putExtra("data", other)).setup().get()));
        rows.getChildAt(1).performClick();
        TestSupport.idleFor(1500);
        assertEquals("下载失败", JobScreens.toast());
        // A second tap on the kept row deletes the file, and its button goes back to 下载.
        rows.getChildAt(0).performClick();
        TestSupport.idleFor(500);
        assertFalse(new File(downloads.getExternalFilesDir("download"), "101/1.mp3").exists());
        assertEquals(Arrays.asList("离线下载", "什么是黄历", "下载", "第九讲", "下载"), JobSupport.texts(downloads));
        // Stops the media server at once, with no delay for open exchanges.
        media.stop(0);
    }

    /** The last speed that the app set for the player (Robolectric's MediaPlayer keeps none). */
    @Implements(PlaybackParams.class)
    public static class SpeedShadow {
        /**
         * Static, so that the value survives whichever PlaybackParams instance the app used. It is
         * never reset, so only values set within a test count.
         */
        static float speed;
        @RealObject
        private PlaybackParams params;

        /**
         * Returns the real object, so callers that chain setters keep working.
         */
        @Implementation
        protected PlaybackParams setSpeed(float value) {
            speed = value;
            return params;
        }
    }

    /**
     * Starts the course screen for the id from main, then returns the controller JobScreens.follow
     * gives for the started screen.
     */
    private static ActivityController<CourseAudioActivity> openAudio(MainActivity main, String id) throws Exception {
        CourseAudioActivity.startActivity(main, id);
        return JobScreens.follow(main, CourseAudioActivity.class);
    }

    /** The video player's own play button (the visible icon directly in it). */
    private static View startButton(ViewGroup player) {
        // The first visible ImageView child is taken as the play button; if there is none, the
        // test fails with an AssertionError.
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof ImageView && child.getVisibility() == View.VISIBLE) {
                return child;
            }
        }
        throw new AssertionError("no play button");
    }

    private static AudioPlayerUtils player() {
        return AudioPlayerUtils.get();
    }

    /**
     * Checks both that playback runs and which track is current, by its title.
     */
    private static void assertPlaying(String title) {
        assertTrue(player().isPlaying());
        assertEquals(title, player().getPlayMusic().getTitle());
    }
}
