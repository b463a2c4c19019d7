/*
 * Walks through the teacher list and detail pages, the consultation categories, the video player
 * and background audio against the server that TestSupport.ServerTest provides, all in a 411 by
 * 891 dp window. setUp clears the shared player and media state before each test. Screens are
 * opened the way callers open them, through JobScreens and JobSupport, and the tests tap visible
 * texts. They then assert on the texts, started intents, notifications and player positions that
 * result.
 */
package com.welnolia.tianji.kalendar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.music.service.AudioPlayerUtils;
import com.common.music.service.PlayService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.more.MoreTeacherActivity;
import com.welnolia.tianji.kalendar.activity.more.RenMoreClassifyActivity;
import com.welnolia.tianji.kalendar.activity.play.VideoPlayActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Teachers and their services, the consultation categories, the video player, background audio and the QR popup. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TeacherMediaJobsTest extends TestSupport.ServerTest {
    /**
     * Robolectric clears the registered media info between tests, so reset has to register the
     * lengths again before each one.
     */
    @Before
    public void setUp() throws Exception {
        JobScreens.reset();
    }

    /**
     * The teacher list (started by its intent) shows the server's teachers, again after a
     * pull down; a tap opens that teacher once.
     */
    @Test
    public void teacherListOpensATeacher() throws Exception {
        // Built with no intent, as a caller opens it; the idle lets the list load from the server.
        Activity list = Robolectric.buildActivity(TeacherListActivity.class).setup().get();
        TestSupport.idleFor(1500);
        List<String> texts = JobSupport.texts(list);
        assertTrue(texts.containsAll(Arrays.asList("青松居士", "八字 择日", "320人", "明心先生", "风水", "180人")));
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        // A pull down on the refresh layout; once it settles back to None the reload is done, and
        // the count of two shows the rows were replaced, not appended.
        TestSupport.drag(refresh, 1500, 2000);
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        JobScreens.tap(list.getWindow().getDecorView(), "明心先生");
        // follow consumes the single start, so the null that follows proves one tap opened the
        // teacher only once.
        assertEquals("2", JobScreens.follow(list, TeacherDetailActivity.class).getIntent().getStringExtra("id"));
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /**
     * A teacher's profile and services; a service bought with coins turns into
     * "use", which shows the WeChat QR popup; coins short of a price lead to the top-up.
     */
    @Test
    public void teacherServiceIsBoughtWithCoins() throws Exception {
        MainActivity main = JobScreens.start().get();
        // Gives the account 100 coins, enough for the 60-coin first service.
        TestSupport.giveCoins(server, 100);
        View home = main.getCurrentFragment().getView();
        JobScreens.tap(home, "青松居士");
        TeacherDetailActivity teacher = JobScreens.follow(main, TeacherDetailActivity.class).get();
        View screen = teacher.getWindow().getDecorView();
        assertTrue(JobSupport.texts(teacher).containsAll(Arrays.asList("青松居士", "研习命理二十年。", "98%",
                "八字详批", "60券 / 20分钟起", "择吉日", "30券 / 20分钟起")));
        JobScreens.tap(screen, "购买服务");
        // Backing out of the confirm dialog must leave the service unbought.
        JobScreens.tap("再想想");
        assertFalse(JobSupport.texts(teacher).contains("去使用"));
        JobScreens.tap(screen, "购买服务");
        JobScreens.tap("确认");
        // Only the first service row turns into "去使用"; the second keeps its buy label.
        assertEquals(Arrays.asList("去使用", "购买服务"), statuses(teacher));

        JobScreens.tap(screen, "去使用");
        assertTrue(JobScreens.shown().contains("扫码加微信咨询"));
        // Copying the WeChat id puts it on the clipboard and shows a toast.
        JobScreens.tap("复制微信号");
        ClipboardManager clipboard = (ClipboardManager) teacher.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DemoWx00000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已添加到剪贴板！", JobScreens.toast());

        TeacherDetailActivity.startActivity(main, "2");
        TeacherDetailActivity other = JobScreens.follow(main, TeacherDetailActivity.class).get();
        JobScreens.tap(other.getWindow().getDecorView(), "购买服务");
        JobScreens.tap("确认");
        // A confirmed purchase the remaining balance cannot cover shows the top-up dialog instead
        // of buying.
        assertTrue(JobScreens.shown().contains("您的余额不足 是否充值?"));
        JobScreens.tap("立即充值");
        // The top-up opens BindPhoneActivity, and the failed purchase leaves the row unbought.
        assertEquals(2, JobScreens.follow(other, BindPhoneActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(Arrays.asList("购买服务"), statuses(other));
    }

    /** "More" of the home teachers opens its (empty) screen; the consultation categories list their groups. */
    @Test
    public void moreTeachersAndConsultationCategories() throws Exception {
        MainActivity main = JobScreens.start().get();
        // Taps "更多" only inside the section whose header is "高人在线", so other sections' "更多" links
        // are not hit.
        View section = (View) JobScreens.find(main.getCurrentFragment().getView(), "高人在线").getParent();
        JobScreens.tap(section, "更多");
        assertEquals(Arrays.asList(), JobSupport.texts(JobScreens.follow(main, MoreTeacherActivity.class).get()));

        Activity classify = Robolectric.buildActivity(RenMoreClassifyActivity.class).setup().get();
        List<String> texts = JobSupport.texts(classify);
        assertEquals("全部分类", texts.get(0));
        assertTrue(texts.containsAll(Arrays.asList("咨询热门", "婚恋感情", "择吉", "结婚择吉", "取名", "宝宝起名")));
        JobScreens.tap(classify.getWindow().getDecorView(), "结婚择吉");
        // Tapping a category starts no screen.
        assertNull(shadowOf(classify).getNextStartedActivity());
    }

    /**
     * The video player (started by its intent) plays from the given position, its seek bar
     * and time follow, it goes on where it was when its surface comes back, a replay after the end
     * starts at the beginning; it pauses and returns where it stopped.
     */
    @Test
    public void videoPlayerPlaysAndReturnsItsPosition() throws Exception {
        String url = "https://media.example/103/1.mp4";
        // Registers 900,000 ms for this source, so the video runs fifteen minutes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(900_000, 100));
        // A player used in a state that allows no such call throws, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoUrl", url).putExtra("position", 60_000L);
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        TestSupport.idleFor(1500);
        assertTrue(video.mediaPlayer.isPlaying());
        assertTrue(video.mediaPlayer.getCurrentPosition() >= 60_000L);
        // The shadow player's position follows the looper clock. Starting at 60,000 ms, the time
        // idled after start plus this minute takes it past 121,000 ms, which the time label shows
        // as 02:01.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        Thread.sleep(1000);
        TestSupport.idleFor(100);
        assertTrue(((SeekBar) video.findViewById(R.id.seekBar)).getProgress() >= 120_000);
        assertEquals("02:01", ((TextView) video.findViewById(R.id.startTimeView)).getText().toString());
        // Losing the surface and getting it back must resume at the position reached, not restart.
        video.surfaceDestroyed(video.surfaceHolder);
        video.surfaceCreated(video.surfaceHolder);
        TestSupport.idleFor(1500);
        assertTrue(video.mediaPlayer.getCurrentPosition() >= 120_000L);
        // Fifteen minutes runs past the 900,000 ms end, so the video completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        // After completion a play tap starts again from the beginning, below the 60,000 ms it
        // began at.
        video.findViewById(R.id.playView).performClick();
        TestSupport.idleFor(500);
        assertTrue(video.mediaPlayer.isPlaying());
        assertTrue(video.mediaPlayer.getCurrentPosition() < 60_000L);
        video.findViewById(R.id.playView).performClick();
        assertFalse(video.mediaPlayer.isPlaying());
        long stopped = video.mediaPlayer.getCurrentPosition();
        // Back hands the stopped position to the caller as rePosition with RESULT_OK.
        video.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals(stopped, shadowOf(video).getResultIntent().getLongExtra("rePosition", 0));
    }

    /**
     * The play service the main screen starts shows what plays; its buttons pause and skip,
     * media keys toggle, and a tap reopens the course.
     */
    @Test
    public void backgroundAudioFollowsNotificationButtonsAndKeys() throws Exception {
        MainActivity main = JobScreens.start().get();
        Intent start;
        // The main screen starts other services too; this skips them until the PlayService start,
        // and it relies on that start having been made.
        do {
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(PlayService.class.getName()));
        // Creates the service and delivers its start command so it can post notifications.
        Robolectric.buildService(PlayService.class, start).create().startCommand(0, 1);
        CourseAudioActivity.startActivity(main, "101");
        CourseAudioActivity audio = JobScreens.follow(main, CourseAudioActivity.class).get();
        audio.findViewById(R.id.btn_play).performClick();
        TestSupport.idleFor(500);
        Notification playing = notification();
        // The notification shows course 101's first lesson, with pause as its first action while
        // playing.
        assertEquals("什么是黄历", playing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("暂停", playing.actions[0].title.toString());

        send(playing.actions[0].actionIntent);
        assertFalse(AudioPlayerUtils.get().isPlaying());
        assertEquals("播放", notification().actions[0].title.toString());
        // The second action skips to the next lesson and keeps playing.
        send(notification().actions[1].actionIntent);
        assertTrue(AudioPlayerUtils.get().isPlaying());
        assertEquals("宜与忌", notification().extras.getString(Notification.EXTRA_TITLE));

        // Each media play-pause key toggles playback, so two sends pause and then resume.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        TestSupport.idleFor(500);
        assertFalse(AudioPlayerUtils.get().isPlaying());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)));
        TestSupport.idleFor(500);
        assertTrue(AudioPlayerUtils.get().isPlaying());

        // The notification's tap intent goes through the splash screen to the main screen, which
        // then opens course 101.
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        FlashUI flash = Robolectric.buildActivity(FlashUI.class, open).setup().get();
        TestSupport.idleFor(3500);
        Activity reopened = Robolectric.buildActivity(MainActivity.class, shadowOf(flash).getNextStartedActivity()).setup().get();
        assertEquals("101", shadowOf(reopened).getNextStartedActivity().getStringExtra("id"));
    }

    /** The status of each service row: "购买服务" to buy, "去使用" when bought. */
    private static List<String> statuses(Activity teacher) {
        List<String> out = new ArrayList<>();
        for (String text : JobSupport.texts(teacher)) {
            if (text.equals("购买服务") || text.equals("去使用")) {
                out.add(text);
            }
        }
        return out;
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The last notification posted is the current state of the player notification.
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /** Sends a notification button's broadcast, apart enough from the last one for the receiver. */
    private static void send(PendingIntent action) throws Exception {
        Thread.sleep(600);
        action.send();
        // Lets the broadcast reach the receiver and the notification update before the next check.
        TestSupport.idleFor(500);
    }
}
