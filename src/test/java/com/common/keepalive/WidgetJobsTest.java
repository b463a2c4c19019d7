/*
 * Robolectric tests that run the app's background jobs from the outside and check what a user
 * would see. Services are not started by hand: FlashUI or MainActivity is launched, the start
 * intent the app recorded is fetched, and the service is built from it. Notification and widget
 * RemoteViews are applied into real views so their visible texts can be compared. Widgets are
 * placed by binding an id and handing ENABLED and UPDATE straight to the provider's registered
 * receiver. Flags and indexes are set and read through the default SpUtils file. The audio tests
 * share the process-wide AudioPlayerUtils player, and one test edits the server's course JSON.
 */
package com.common.keepalive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import com.common.bean.Holiday;
import com.common.huangli.LunarCalendar;
import com.common.music.service.AudioPlayerUtils;
import com.common.music.service.PlayService;
import com.common.notify.NewsNotify;
import com.common.notify.NotifyUtil;
import com.common.notify.StayNotifyService;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.CourseAudioActivity;
import com.welnolia.tianji.kalendar.activity.FlashUI;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.service.WeatherReceiver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.databinding.ActivityMainBinding;
import utils.SpUtils;

/** The persistent notification, the widgets, the weather push, the hot-news view and the audio service. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest extends TestSupport.ServerTest {
    /**
     * The Robolectric application; setUp fetches it again before each test.
     */
    private Application app;
    /**
     * Queried through its shadow to see which notifications are posted at the moment.
     */
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // ---- one test per job

    @Test
    public void persistentNotificationAlternatesItsTwoCards() throws Exception {
        // The launcher start of FlashUI is what starts StayNotifyService, so the test takes the
        // service's intent from the app's recorded starts instead of making its own.
        startFlash();
        Intent start = serviceStartedBy(StayNotifyService.class);
        // startId 1 draws the first card; the later startCommand with startId 2 draws the other
        // card.
        ServiceController<StayNotifyService> service = Robolectric.buildService(StayNotifyService.class, start).create().startCommand(0, 1);
        Notification fu = onlyNotification();
        // The ongoing flag keeps the card in place when the user clears notifications.
        assertTrue((fu.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        List<String> card = shown(fu.contentView);
        // The first card holds today's solar date, the lunar date built the same way the app
        // builds it, and the gods of the day.
        assertTrue(card.containsAll(Arrays.asList(today(), lunarToday(), "喜神", "财神", "福神")));
        // Each card opens FlashUI with its own notify_type: 9 for this card and 8 for the almanac
        // card.
        assertEquals(9, tap(fu).getIntExtra("notify_type", 0));

        // A second start command on the same service replaces the card rather than adding one, so
        // onlyNotification still finds exactly one.
        service.startCommand(0, 2);
        Notification almanac = onlyNotification();
        assertTrue(shown(almanac.contentView).containsAll(Arrays.asList(today(), lunarToday(), "宜", "忌")));
        assertEquals(8, tap(almanac).getIntExtra("notify_type", 0));
    }

    @Test
    public void dateWidget() throws Exception {
        // Each test binds its own widget id (21 to 26) so no placement reuses an id bound earlier.
        View widget = placeWidget(AlarmHomeProvider.class, 21);
        assertTrue(SpUtils.getInstance().getBoolean("have_widget", false));
        // The order matters: day of month, then lunar date, then the app name; on the 10th the
        // first text is "10".
        assertEquals(Arrays.asList(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), lunarToday(), "万年历"),
                TestSupport.visibleTexts(widget));
        // A tap on the app name opens FlashUI with notify_type 9, the same value the first
        // notification card uses.
        widget.findViewById(R.id.tv_app_name).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashUI.class.getName(), open.getComponent().getClassName());
        assertEquals(9, open.getIntExtra("notify_type", 0));

        // DISABLED is the system's signal that the last widget of this provider has been removed.
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(new ComponentName(app, AlarmHomeProvider.class)));
        // The default is true here, so a false result proves that false was actually written.
        assertFalse(SpUtils.getInstance().getBoolean("have_widget", true));
    }

    @Test
    public void newsWidget() throws Exception {
        // The key gets the day and the hour joined as text, e.g. "79" on the 7th at 9 o'clock.
        // With that stored, the widget below shows only its title and no badge number.
        SpUtils.getInstance().put("have_red_hour", "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        View widget = placeWidget(HomeNewsProvider.class, 22);
        assertTrue(SpUtils.getInstance().getBoolean("have_news_widget", false));
        assertEquals(Arrays.asList("今日资讯"), TestSupport.visibleTexts(widget));
        widget.findViewById(R.id.tv_app_name).performClick();
        // The news widget opens with notify_type 22, which tells it apart from the date widget's
        // 9.
        assertEquals(22, shadowOf(app).getNextStartedActivity().getIntExtra("notify_type", 0));

        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(new ComponentName(app, HomeNewsProvider.class)));
        assertFalse(SpUtils.getInstance().getBoolean("have_news_widget", true));
    }

    @Test
    public void weatherPushClickOpensTheCourseTab() throws Exception {
        // An explicit broadcast to WeatherReceiver, as a push would send; the short idle lets work
        // it posted run before the started activity is read.
        app.sendBroadcast(new Intent(app, WeatherReceiver.class));
        TestSupport.idleFor(200);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("notify_type", 0));

        // Building MainActivity from the very intent the receiver started carries notify_type 5
        // into its setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        TestSupport.idleFor(1000);
        // Page 1 of the pager is the course tab that notify_type 5 asks for.
        assertEquals(1, ((ActivityMainBinding) main.binding).viewPager.getCurrentItem());
    }

    @Test
    public void hotNewsNotificationView() {
        // Each hot_news entry is split on ";" into title, type and an optional summary. The entry
        // "立冬进补;新闻;冬令进补讲究多" shows 立冬进补 and 冬令进补讲究多. The second entry has no summary, so it shows
        // 点击查看详情>> in its place.
        SpUtils.getInstance().put("hot_news", "{\"hotNews\":[\"立冬进补;新闻;冬令进补讲究多\",\"大雪节气;新闻\"]}");
        List<String> fields = new ArrayList<>();
        // Each call moves on to the next entry, so the same call made twice shows two different
        // news items.
        assertEquals(Arrays.asList("立冬进补", "冬令进补讲究多"),
                shown(NewsNotify.getRemoteViewSingleNews(app, R.layout.upush_notification, fields)));
        assertEquals(Arrays.asList("大雪节气", "点击查看详情>>"),
                shown(NewsNotify.getRemoteViewSingleNews(app, R.layout.upush_notification, fields)));
        // Every call appends all the split parts of its entry to fields, the type included, so the
        // list gathers five strings across the two calls.
        assertEquals(Arrays.asList("立冬进补", "新闻", "冬令进补讲究多", "大雪节气", "新闻"), fields);
    }

    @Test
    public void audioServiceShowsWhatPlays() throws Exception {
        // Course 101 is bought or playable from its first track; the foreground notification
        // carries the first track's title.
        PlayService service = playFirstTrack("101");
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("什么是黄历", playing.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("暂停", playing.actions[0].title.toString());
        // Action 0 is play or pause. Pausing drops the service out of the foreground but leaves
        // one notification whose action 0 now reads 播放.
        playing.actions[0].actionIntent.send();
        TestSupport.idleFor(600);
        assertFalse(AudioPlayerUtils.get().isPlaying());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertEquals("播放", onlyNotification().actions[0].title.toString());

        // Action 1 is 下一首. The PendingIntent of the earlier notification still works, and it moves
        // on to the second track, 宜与忌.
        playing.actions[1].actionIntent.send();
        TestSupport.idleFor(500);
        assertEquals("宜与忌", onlyNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    /**
     * 下一首 in the notification onto a locked track (course 102 is not bought, its second track is
     * no trial) goes on to the next playable one; with none after it the trial plays on. Given a
     * third track, a trial, 下一首 reaches it and the headset's 上一首 passes back over the locked
     * one to the first.
     */
    @Test
    public void nextOrPreviousOntoALockedTrackKeepsPlaying() throws Exception {
        PlayService service = playFirstTrack("102");
        shadowOf(service).getLastForegroundNotification().actions[1].actionIntent.send();
        TestSupport.idleFor(500);
        assertTrue(AudioPlayerUtils.get().isPlaying());
        // The locked second track is passed over and, with no track after it, the first track
        // keeps playing.
        assertEquals("排四柱", onlyNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The server's JSON is changed in place: courses[1] is course 102, and a copy of its first
        // track is appended. Because it is a copy, the third track keeps the first one's trial
        // setting.
        JsonArray tracks = TestSupport.<JsonObject>field(server, "content").getAsJsonArray("courses").get(1).getAsJsonObject().getAsJsonArray("items");
        JsonObject third = tracks.get(0).getAsJsonObject().deepCopy();
        third.addProperty("id", 1023);
        third.addProperty("title", "用神");
        // This URL is the one playFirstTrack registers as track 3 of course 102, so the fake
        // player knows its length.
        third.addProperty("voice_url", "https://media.example/102/3.mp3");
        tracks.add(third);
        // Playing again from the start makes the course pick up the new third track.
        service = playFirstTrack("102");
        shadowOf(service).getLastForegroundNotification().actions[1].actionIntent.send();
        TestSupport.idleFor(500);
        assertEquals("用神", AudioPlayerUtils.get().getPlayMusic().getTitle());
        // A headset key is delivered as ACTION_MEDIA_BUTTON carrying a KeyEvent;
        // KEYCODE_MEDIA_PREVIOUS asks for 上一首.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PREVIOUS)));
        TestSupport.idleFor(500);
        assertTrue(AudioPlayerUtils.get().isPlaying());
        // 上一首 from the third track passes over the locked second track and lands on the first.
        assertEquals("排四柱", AudioPlayerUtils.get().getPlayMusic().getTitle());
    }

    // ---- the rules and branches these jobs rest on

    /**
     * With the setting off, the app's start still starts the service in the foreground: it goes
     * foreground without a card, does not move the rotation on and stops itself.
     */
    @Test
    public void persistentNotificationOffShowsNothing() {
        // Written before FlashUI starts, so the service reads the setting already off.
        SpUtils.getInstance().put("almanac_notify", false);
        startFlash();
        StayNotifyService service = Robolectric.buildService(StayNotifyService.class, serviceStartedBy(StayNotifyService.class)).create().startCommand(0, 1).get();
        // A foreground notification is still given, because a service started in the foreground
        // has to show one.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        // No card is posted under the notification's own id.
        assertNull(shadowOf(notifications).getNotification(NotifyUtil.STAY_NOTIFY_ID));
        // notify_current still reads 0, so the card rotation did not move on.
        assertEquals(0, SpUtils.getInstance().getInt("notify_current", 0));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** A holiday today takes the place of the lunar date; one still to come does not. */
    @Test
    public void dateWidgetNamesTodaysHoliday() throws Exception {
        // The same holiday appears in both cases. With 0 in the third argument its name replaces
        // the lunar date; with 3 the lunar date is shown.
        App.favorites = new ArrayList<>(Arrays.asList(new Holiday("腊八节", "1月7日", 0)));
        assertTrue(TestSupport.visibleTexts(placeWidget(AlarmHomeProvider.class, 24)).contains("腊八节"));
        App.favorites = new ArrayList<>(Arrays.asList(new Holiday("腊八节", "1月7日", 3)));
        assertTrue(TestSupport.visibleTexts(placeWidget(AlarmHomeProvider.class, 25)).contains(lunarToday()));
        // App.favorites is static and outlives the test, so it is cleared for the tests that
        // follow.
        App.favorites = null;
    }

    /** The red badge keeps the number it was given; without one it stays hidden. */
    @Test
    public void newsWidgetBadge() throws Exception {
        // have_red turns the badge on and num gives the number the badge shows.
        SpUtils.getInstance().putBoolean("have_red", true);
        SpUtils.getInstance().putInt("num", 8);
        assertEquals(Arrays.asList("今日资讯", "8"), TestSupport.visibleTexts(placeWidget(HomeNewsProvider.class, 26)));
        // Removes the widget again, which clears have_news_widget as newsWidget shows.
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED).setComponent(new ComponentName(app, HomeNewsProvider.class)));
    }

    /** The hot news index wraps after the thirtieth item; an empty slot leaves the view as it is. */
    @Test
    public void hotNewsRotation() {
        // The index starts at the last slot. No hot_news is stored in this test, so that slot is
        // empty.
        SpUtils.getInstance().putInt("SP_LOCK_SCREEN_NEWS_INDEX", NewsNotify.TOTAL_NEWS_COUNT - 1);
        List<String> fields = new ArrayList<>();
        // An empty slot leaves the layout exactly as inflated, so it matches a fresh RemoteViews
        // of the same layout.
        assertEquals(shown(new RemoteViews(app.getPackageName(), R.layout.upush_notification)),
                shown(NewsNotify.getRemoteViewSingleNews(app, R.layout.upush_notification, fields)));
        assertTrue(fields.isEmpty());
        // After the last slot the stored index wraps to 0 rather than running past
        // TOTAL_NEWS_COUNT.
        assertEquals(0, SpUtils.getInstance().getInt("SP_LOCK_SCREEN_NEWS_INDEX", -1));
    }

    /** Turning the notification off through NotifyUtil stops the service and takes the card away. */
    @Test
    public void cancelStayNotifyRemovesTheCard() {
        // Started directly instead of through FlashUI; with the setting left at its default, one
        // card is posted.
        Robolectric.buildService(StayNotifyService.class, new Intent(app, StayNotifyService.class)).create().startCommand(0, 1);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        NotifyUtil.cancelStayNotify(app);
        // cancelStayNotify records a stop of the service, and its card is removed from the
        // notification manager.
        assertEquals(StayNotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    // ---- helpers

    private FlashUI startFlash() {
        // Written before the activity is built, so FlashUI reads it during setup.
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        // The same intent a tap on the launcher icon sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, FlashUI.class);
        return Robolectric.buildActivity(FlashUI.class, launch).setup().get();
    }

    private MainActivity startMain() throws Exception {
        FlashUI flash = startFlash();
        // Long enough for FlashUI to start its next activity, which is then read from the recorded
        // starts.
        TestSupport.idleFor(3500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(flash).getNextStartedActivity()).setup().get();
        // Lets work posted during MainActivity's setup run before the caller goes on.
        TestSupport.idleFor(1000);
        return main;
    }

    /**
     * Starts the app and the audio service, opens the course and plays its first track (the player
     * is one for the process: what an earlier test played is stopped first).
     */
    private PlayService playFirstTrack(String courseId) throws Exception {
        // The player is shared across tests, so a track left playing by an earlier test is stopped
        // first.
        AudioPlayerUtils.get().stopPlayer();
        for (int track = 1; track <= 3; track++) {
            String url = "https://media.example/" + courseId + "/" + track + ".mp3";
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(60000, 10));
        }
        // MainActivity is started first because its start is what records PlayService's start
        // intent.
        MainActivity main = startMain();
        PlayService service = Robolectric.buildService(PlayService.class, serviceStartedBy(PlayService.class)).create().startCommand(0, 1).get();
        CourseAudioActivity course = Robolectric.buildActivity(CourseAudioActivity.class, new Intent(main, CourseAudioActivity.class).putExtra("id", courseId)).setup().get();
        // Gives the course activity time to load its tracks before play is pressed.
        TestSupport.idleFor(1500);
        course.binding.playButton.performClick();
        // Covers the 10 ms preparation, so the track is playing when the service is returned.
        TestSupport.idleFor(500);
        return service;
    }

    /** The intent that started the service of that class (the app's starts are recorded in order). */
    private static Intent serviceStartedBy(Class<?> service) {
        // getNextStartedService takes each intent off the queue. Starts of other services that
        // come before the match are dropped, and a later search cannot find them.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(service.getName())) {
                return started;
            }
        }
        // Reached once the queue is used up without a match.
        throw new AssertionError(service.getSimpleName() + " was not started");
    }

    private Notification onlyNotification() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        // Exactly one, because each new card must replace the old one rather than stack beside it.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private List<String> shown(RemoteViews views) {
        // Applying the RemoteViews into a throwaway parent inflates real views, so the texts are
        // the ones that would actually be visible.
        return TestSupport.visibleTexts(views.apply(app, new FrameLayout(app)));
    }

    private Intent tap(Notification notification) throws Exception {
        // Fires the card's tap action and returns the activity it started, after checking that it
        // is FlashUI.
        notification.contentIntent.send();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FlashUI.class.getName(), open.getComponent().getClassName());
        return open;
    }

    private static String today() {
        Calendar now = Calendar.getInstance();
        // Calendar months count from 0, so February 10 gives "2月10日".
        return (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DAY_OF_MONTH) + "日";
    }

    private static String lunarToday() {
        Calendar now = Calendar.getInstance();
        LunarCalendar lunar = LunarCalendar.getInstance();
        // getLunarMonth reports the month of the date converted last, so it must come after
        // getLunarDate. On 2024-02-09 the pair gives 腊月 and 三十, which join to 腊月三十.
        String day = lunar.getLunarDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH), true).split("\\.")[0];
        return lunar.getLunarMonth() + day;
    }

    /**
     * The launcher places a widget: the system binds its id and sends the provider ENABLED and
     * UPDATE. The intents go to the provider named in them (Robolectric would also hand UPDATE to
     * every provider whose filter matches); gives the widget's view, null when it draws none.
     */
    private View placeWidget(Class<?> provider, int widgetId) throws Exception {
        ComponentName name = new ComponentName(app, provider);
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Binding the id first lets the provider's UPDATE handling find the widget and lets
        // getViewFor return its view.
        shadowOf(widgets).bindAppWidgetId(widgetId, name);
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(name));
        deliver(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(name)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        // Waits for update work the provider posted before its view is read.
        TestSupport.idleFor(1200);
        return shadowOf(widgets).getViewFor(widgetId);
    }

    private static void deliver(Intent intent) {
        // Only receivers registered with the application are searched. The matching receiver's
        // onReceive runs right away on the test thread, and an intent with no matching receiver
        // does nothing.
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (receiver.broadcastReceiver.getClass().getName().equals(intent.getComponent().getClassName())) {
                receiver.broadcastReceiver.onReceive(receiver.context, intent);
            }
        }
    }
}
