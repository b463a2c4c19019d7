/*
 * Robolectric tests drive the alarm-clock list, the add/edit form and its fragments, the ringtone
 * picker, AlarmService and the self-closing AlarmActivity through real clicks. After each action
 * they check both what is saved through SpUtils and what the shadow AlarmManager holds. Every test
 * starts from setUp, which clears saved state with forgetAll, allows exact alarms and builds a
 * fresh list activity. The helpers add and addNormal open the form from a list button and submit
 * it, and stored reads back the i-th saved AlarmModel. Expected trigger times come from next and
 * nextCup, which read the current clock, so the assertions hold at any time of day the suite runs.
 */
package com.welnolia.tianji.ui.activity.remind;

import static com.welnolia.tianji.ui.activity.remind.RemindTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.common.util.InitUtils;
import com.common.util.TimeUtils;
import com.common.util.alarm.AlarmActivity;
import com.common.util.alarm.AlarmService;
import com.google.gson.Gson;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import alarm.AlarmClockAddFragment2;
import alarm.AlarmClockAddFragment3;
import model.AlarmModel;
import utils.SpUtils;

/** The alarm-clock list, adding and editing alarm clocks, ringtones, the periodic alarm and the auto-closing window. */
@RunWith(RobolectricTestRunner.class)
public class AlarmJobsTest {
    /**
     * Default water-cup times as {hour, minute}, in ascending order; nextCup relies on that order
     * to return the earliest cup still ahead, and the untouched cups reappear in the saved times
     * string checked in addNormalShiftAndWaterAlarms_savedAndScheduled.
     */
    static final int[][] CUPS = {{7, 0}, {9, 0}, {11, 0}, {12, 50}, {15, 0}, {17, 30}, {22, 0}};
    /**
     * Rebuilt in every setUp; tests call pause().resume() on it so the list reloads its rows from
     * storage after clocks change.
     */
    ActivityController<AlarmClockActivity> list;

    /** The phone's alarm sounds, as its media store lists them. */
    public static class MediaStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // Only paths starting with /internal get rows, with ids 1 to 3 and titles "Alarm 1" to
            // "Alarm 3"; any other path gets an empty cursor. Values are placed by position, so
            // they line up only when the caller asks for four columns in the order noted below.
            for (int i = 1; uri.getPath().startsWith("/internal") && i <= 3; i++) {
                // _id, title, the base URI of the rows, title key
                c.addRow(new Object[]{i, "Alarm " + i, "content://media/internal/audio/media", "alarm " + i});
            }
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes change nothing: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        // Clears saved clocks before the list is built, so each test starts with an empty list;
        // the first assertion of alarmListWithToggleEditAndDelete depends on this.
        forgetAll();
        // Lets the shadow AlarmManager accept exact alarms, so the app's exact-scheduling path is
        // taken.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // setup() runs the activity through create, start and resume, so its buttons and
        // RecyclerView exist before any click.
        list = Robolectric.buildActivity(AlarmClockActivity.class).setup();
    }

    /**
     * Clicks an add button on the list, then builds the form from the Intent the list started, so
     * whatever extras that button put on the Intent reach the form.
     */
    AlarmClockAddActivity add(int buttonId) {
        list.get().findViewById(buttonId).performClick();
        return Robolectric.buildActivity(AlarmClockAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Splits the key list saved under "alarm_thinsg_title" on ";", takes the i-th key and
     * Gson-decodes the JSON saved under that key. The delete test shows that keys keep the order
     * in which clocks were added, minus any deleted ones.
     */
    static AlarmModel stored(int i) {
        String key = SpUtils.getInstance().getString("alarm_thinsg_title").split(";")[i];
        return new Gson().fromJson(SpUtils.getInstance().getString(key), AlarmModel.class);
    }

    /** Adds a normal alarm at hour:minute with a label, turning the wheels. */
    void addNormal(int hour, int minute, String label) {
        AlarmClockAddActivity form = add(R.id.add_once_button);
        pick(form.normalFragment.binding.hourPicker, hour);
        pick(form.normalFragment.binding.minutePicker, minute);
        form.normalFragment.binding.labelEdit.setText(label);
        form.findViewById(R.id.tv_ok).performClick();
        // The form finishing is the sign that the save was accepted.
        assertTrue(form.isFinishing());
        // Runs any services the save started, so the alarms they schedule are in place before
        // alarmTimes() is read.
        runServices();
    }

    /** The next time of day at hour:minute: today if still ahead, else tomorrow. */
    static long next(int hour, int minute) {
        // Example: at 08:00, next(6, 45) is tomorrow's 06:45; at 05:00 it is today's.
        return day(TimeUtils.isCurrAfter(hour, minute, false) ? 0 : 1, hour, minute).getTimeInMillis();
    }

    /** The first cup still ahead today, else tomorrow's first, as {days, cup}. */
    static int[] nextCup() {
        for (int i = 0; i < CUPS.length; i++) {
            if (TimeUtils.isCurrAfter(CUPS[i][0], CUPS[i][1], false)) {
                return new int[]{0, i};
            }
        }
        return new int[]{1, 0};
    }

    @Test
    public void alarmListWithToggleEditAndDelete() throws Exception {
        // An empty list shows only its title, the delete toggle and the three add buttons.
        assertEquals(Arrays.asList("闹钟", "删除", "普通闹钟", "轮班闹钟", "喝水闹钟"), TestSupport.visibleTexts(list.get().getWindow().getDecorView()));
        addNormal(6, 45, "起床");
        // The water clock is saved with its default cup times and only a remark set.
        AlarmClockAddActivity water = add(R.id.add_water_button);
        water.waterFragment.binding.remarkText.setText("多喝水");
        water.findViewById(R.id.tv_ok).performClick();
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.recycler_view);
        List<List<String>> rows = rows(rv);
        // A normal row shows the time, then the repeat text and label joined by " | ".
        assertEquals(Arrays.asList("06:45", "只响一次  |  起床"), rows.get(0).subList(0, 2));
        // The countdown depends on the current clock, so only its suffix is checked.
        assertTrue(rows.get(0).get(2).endsWith("分钟后响铃"));
        // The water row shows the next cup's time, the type, and the cup number (1-based) with the
        // remark, prefixed when every cup today has passed. Example: at 13:00, nextCup gives {0,
        // 4}, so the row reads "15:00" and "第5杯 | 多喝水".
        int[] cup = nextCup();
        assertEquals(Arrays.asList(TimeUtils.one2Two(CUPS[cup[1]][0]) + ":" + TimeUtils.one2Two(CUPS[cup[1]][1]), "喝水",
                (cup[0] == 1 ? "明天" : "") + "第" + (cup[1] + 1) + "杯 | 多喝水"), rows.get(1).subList(0, 3));

        ((Switch) rv.getChildAt(0).findViewById(R.id.switch_clock)).performClick();
        // Turning the switch on row 0 marks the 06:45 clock off both on screen and in storage.
        assertEquals("未开启", rows(rv).get(0).get(1));
        assertFalse(stored(0).isEnabled());
        // A row that comes to show another clock leaves the clock it showed as it was.
        addNormal(5, 30, "喂鱼");
        list.pause().resume();
        assertEquals("未开启", rows(rv).get(1).get(1));
        assertFalse(stored(0).isEnabled());
        assertFalse(alarmTimes().contains(next(6, 45)));

        // Row 2 is now the water clock; tapping it opens the edit form with the model in "BEAN"
        // and no "TYPE" extra.
        rv.getChildAt(2).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(2, ((AlarmModel) edit.getParcelableExtra("BEAN")).getType());
        assertEquals(-1, edit.getIntExtra("TYPE", -1));

        // Delete mode shows an icon on each row; rows(rv) is called again so the rows are laid out
        // before the icon is checked.
        list.get().findViewById(R.id.toggle_delete_button).performClick();
        rows(rv);
        assertEquals(View.VISIBLE, rv.getChildAt(1).findViewById(R.id.iv_del).getVisibility());
        // Deleting row 1, the 06:45 clock, leaves two rows and two saved keys. These are the water
        // clock and then the 05:30 clock, in the order they were added.
        rv.getChildAt(1).findViewById(R.id.iv_del).performClick();
        assertEquals(2, rows(rv).size());
        assertEquals(Arrays.asList(2, 0), Arrays.asList(stored(0).getType(), stored(1).getType()));
        assertEquals(2, SpUtils.getInstance().getString("alarm_thinsg_title").split(";").length);
    }

    @Test
    public void addNormalShiftAndWaterAlarms_savedAndScheduled() throws Exception {
        // A single normal clock schedules exactly one alarm, at the next 06:45.
        addNormal(6, 45, "起床");
        AlarmModel normal = stored(0);
        assertEquals(Arrays.asList(0, 6, 45, "起床", true), Arrays.asList(normal.getType(), normal.getHour(), normal.getMinute(), normal.getRemark(), normal.isEnabled()));
        assertEquals(Arrays.asList(next(6, 45)), alarmTimes());

        // Shift: a 3-day cycle from the day after tomorrow, with day 2 off and day 3 at 20:00.
        AlarmClockAddActivity form = add(R.id.add_repeat_button);
        AlarmClockAddFragment3 shift = form.repetFragment;
        shift.binding.titleInput.setText("夜班");
        shift.binding.periodLayout.performClick();
        pick(popup().getContentView().findViewById(R.id.day_pv), 1); // "3"
        popup().getContentView().findViewById(R.id.v_ok).performClick();
        // The start date is set to two days ahead, at midnight.
        shift.binding.dateLayout.performClick();
        Calendar start = day(2, 0, 0);
        pickDate(start, 0, 0);
        // A date in the past is refused with a toast and does not replace the start date, as the
        // startDate assertion below shows.
        shift.binding.dateLayout.performClick();
        pickDate(day(-1, 0, 0), 0, 0);
        assertEquals("不能早于当前日期", toast());
        RecyclerView days = shift.binding.recyclerView;
        // Day 2 is set to no reminder with v_no and day 3 to 20:00; day 1 keeps its default 07:30.
        rows(days);
        days.getChildAt(1).performClick();
        popup().getContentView().findViewById(R.id.v_no).performClick();
        days.getChildAt(2).performClick();
        pick(popup().getContentView().findViewById(R.id.hour_pv), 20);
        pick(popup().getContentView().findViewById(R.id.minute_pv), 0);
        popup().getContentView().findViewById(R.id.v_ok).performClick();
        assertEquals(Arrays.asList(Arrays.asList("第1天", "07:30"), Arrays.asList("第2天", "不提醒"), Arrays.asList("第3天", "20:00")), rows(days));
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        AlarmModel cycle = stored(1);
        // The saved times drop the leading zero shown in the rows ("7:30" against "07:30"), and
        // the switch states follow the same day order.
        assertEquals(Arrays.asList(1, "7:30-不提醒-20:00", "on-off-on", "夜班"), Arrays.asList(cycle.getType(), cycle.getTimes(), cycle.getSwitchStates(), cycle.getRemark()));
        assertEquals(start.getTimeInMillis(), com.common.huangli.DateUtils.longToLong(cycle.getStartDate().getTime()));

        // Water: the last cup is left without a time, and a cup earlier than the one before it is
        // refused.
        form = add(R.id.add_water_button);
        AlarmClockAddFragment2 water = form.waterFragment;
        // Cup 7 is set to no reminder, so it gets no time.
        water.binding.cup7Layout.performClick();
        popup().getContentView().findViewById(R.id.v_no).performClick();
        // 06:00 for cup 2 is earlier than cup 1's 07:00, so it is refused and the picker stays
        // open for another try; 10:15 is then accepted.
        water.binding.cup2Layout.performClick();
        pick(popup().getContentView().findViewById(R.id.hour_pv), 6);
        pick(popup().getContentView().findViewById(R.id.minute_pv), 0);
        popup().getContentView().findViewById(R.id.v_ok).performClick();
        assertEquals("选择时间不可早于前面已设置的时间", toast());
        assertTrue(popup().isShowing());
        pick(popup().getContentView().findViewById(R.id.hour_pv), 10);
        pick(popup().getContentView().findViewById(R.id.minute_pv), 15);
        popup().getContentView().findViewById(R.id.v_ok).performClick();
        assertEquals("10:15", water.binding.cup2Time.getText().toString());
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        assertEquals("7:00-10:15-11:00-12:50-15:00-17:30-不提醒", stored(2).getTimes());

        // The water clock's six remaining times; cup 7 has none. firstCup is the first of them
        // still ahead today, else tomorrow's 07:00. Example: at 11:30 it is today's 12:50.
        int[][] cups = {{7, 0}, {10, 15}, {11, 0}, {12, 50}, {15, 0}, {17, 30}};
        long firstCup = day(1, 7, 0).getTimeInMillis();
        for (int[] c : cups) {
            if (TimeUtils.isCurrAfter(c[0], c[1], false)) {
                firstCup = day(0, c[0], c[1]).getTimeInMillis();
                break;
            }
        }
        // One alarm per clock: the next 06:45, the shift's first day at 07:30 two days ahead, and
        // the first water cup. The list is sorted because the assertion compares it in order with
        // alarmTimes().
        List<Long> expected = new ArrayList<>(Arrays.asList(next(6, 45), day(2, 7, 30).getTimeInMillis(), firstCup));
        expected.sort(null);
        assertEquals(expected, alarmTimes());
    }

    @Test
    public void chooseARingtoneForAnAlarm() throws Exception {
        Robolectric.setupContentProvider(MediaStore.class, "media");
        for (int i = 1; i <= 3; i++) {
            // MediaInfo(1000, 0) gives each of the three URIs a 1000 ms duration and no
            // preparation delay, so ShadowMediaPlayer can play them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse("content://media/internal/audio/media/" + i)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        AlarmClockAddActivity form = add(R.id.add_water_button);
        form.waterFragment.binding.ringLayout.performClick();
        Intent choose = shadowOf(form).getNextStartedActivity();
        assertTrue(choose.getBooleanExtra("ISALARM", false));
        CustomRingActivity ring = Robolectric.buildActivity(CustomRingActivity.class, choose).setup().get();
        // Polls up to 100 times at 100 ms each, about 10 seconds in all, until the adapter is set.
        for (int i = 0; i < 100 && ring.adapter == null; i++) {
            TestSupport.idleFor(100); // the ringtones are read on a thread of their own
        }
        RecyclerView rv = ring.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList(Arrays.asList("默认铃声"), Arrays.asList("铃声1"), Arrays.asList("铃声2")), rows(rv));
        // Tapping the third row moves the check mark there; confirming returns the URI ending in
        // /3, and the form saves ring index 2, the row's position.
        rv.getChildAt(2).performClick();
        rows(rv);
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.iv_ring_check).getVisibility());
        ring.findViewById(R.id.tv_right).performClick();
        assertEquals("content://media/internal/audio/media/3", shadowOf(ring).getResultIntent().getStringExtra("key_ringtone"));
        // Robolectric does not pass results between activities built separately, so the picker's
        // result is handed to the form by hand.
        shadowOf(form).receiveResult(choose, shadowOf(ring).getResultCode(), shadowOf(ring).getResultIntent());
        assertEquals("铃声2", form.waterFragment.binding.ringText.getText().toString());
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals(2, stored(0).getRingIndex());
    }

    @Test
    public void periodicAlarmAndItsService() throws Exception {
        // The scheduling moment is not known exactly, so the trigger is checked to lie within 15 s
        // of the window from before to after startWork, and to target AlarmService.
        long before = System.currentTimeMillis();
        InitUtils.startWork();
        ShadowAlarmManager.ScheduledAlarm first = shadowOf(alarmManager()).peekNextScheduledAlarm();
        assertTrue(first.triggerAtTime >= before + 15000 && first.triggerAtTime <= System.currentTimeMillis() + 15000);
        Intent wake = shadowOf(first.operation).getSavedIntent();
        assertEquals(AlarmService.class.getName(), wake.getComponent().getClassName());

        before = System.currentTimeMillis();
        // Starting the service from the wake Intent leaves exactly one alarm, about 60 s ahead,
        // and the service stops itself.
        ServiceController<AlarmService> service = Robolectric.buildService(AlarmService.class, wake).create().startCommand(0, 1);
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf(alarmManager()).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertTrue(alarms.get(0).triggerAtTime >= before + 60000 && alarms.get(0).triggerAtTime <= System.currentTimeMillis() + 60000);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void alarmWindowClosesItselfAfterFiveSeconds() {
        AlarmActivity window = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // At 4.9 s the window is still open; 100 ms later it finishes and shows its closing toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(window.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(window.isFinishing());
        assertEquals("自动关闭窗口", toast());
    }
}
