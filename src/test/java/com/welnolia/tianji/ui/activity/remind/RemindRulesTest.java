/*
 * Robolectric tests of the rules reminders keep: the alarm time CalendarRemindService sets for
 * each remind choice, the forms' refusals, the weekly repeat check, editing in place, and how
 * reminders already passed are handled. setUp clears stored state, grants exact alarms and opens
 * RemindActivity once for each test. Tests that put entities straight into RemindCache then pause
 * and resume that activity and wait with reloaded, because the list reloads only on resume and
 * does so on a pool thread. timing starts the service directly for one entity and cancels its
 * alarm afterwards, so each call reads only its own alarm.
 */
package com.welnolia.tianji.ui.activity.remind;

import static com.welnolia.tianji.ui.activity.remind.RemindTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.service.CalendarRemindService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import cache.RemindCache;
import model.EventEntity;

/** The rules that reminders rest on: remind choices, the forms' checks, editing, passed reminders. */
@RunWith(RobolectricTestRunner.class)
public class RemindRulesTest {
    /**
     * Built fresh in setUp for each test; edit() and the cache tests pause and resume it to force
     * a reload.
     */
    private ActivityController<RemindActivity> remind;

    @Before
    public void setUp() {
        forgetAll();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        remind = Robolectric.buildActivity(RemindActivity.class).setup();
    }

    NewRemindActivity openForm(int iconId) {
        remind.get().findViewById(iconId).performClick();
        return Robolectric.buildActivity(NewRemindActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds an 重要 entity directly, without going through a form. The month is stored one-based,
     * and the id is the title's hash, so distinct titles give distinct ids.
     */
    static EventEntity event(String title, Calendar when, String remind) {
        EventEntity e = new EventEntity();
        e.setTitle(title);
        e.setType("重要");
        e.setStartTime(RemindJobsTest.ymdhm(when));
        e.setYear(when.get(Calendar.YEAR));
        e.setMonth(when.get(Calendar.MONTH) + 1);
        e.setDay(when.get(Calendar.DAY_OF_MONTH));
        e.setHour(when.get(Calendar.HOUR_OF_DAY));
        e.setMinute(when.get(Calendar.MINUTE));
        e.setRemind(remind);
        e.setId(title.hashCode());
        return e;
    }

    /** The alarm times that the service sets for a reminder with the given remind choice. */
    static List<Long> timing(Calendar when, String remind) {
        EventEntity e = event(remind, when, remind);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mything", e);
        Intent timing = new Intent(app(), CalendarRemindService.class).setAction("com.haoyun.calendar.remind.timing").putExtra("bundle", bundle);
        Robolectric.buildService(CalendarRemindService.class, timing).create().startCommand(0, 1);
        List<Long> times = alarmTimes();
        CalendarRemindService.cancelAlarm(e);
        return times;
    }

    static long at(int days, int hour, int minute) {
        return day(days, hour, minute).getTimeInMillis();
    }

    @Test
    public void remindChoicesSetTheAlarmAtTheirLeadTimeOnTheMinute() {
        // At 00:03 ten days ahead, every lead crosses midnight: 5 minutes earlier is 23:58 of day
        // 9, and 1 hour earlier is 23:03 of day 9.
        Calendar when = day(10, 0, 3);
        assertEquals(Arrays.asList(at(10, 0, 3)), timing(when, "正点提醒"));
        assertEquals(Arrays.asList(at(9, 23, 58)), timing(when, "提前5分钟"));
        assertEquals(Arrays.asList(at(9, 23, 48)), timing(when, "提前15分钟"));
        assertEquals(Arrays.asList(at(9, 23, 33)), timing(when, "提前30分钟"));
        assertEquals(Arrays.asList(at(9, 23, 3)), timing(when, "提前1小时"));
        assertEquals(Arrays.asList(at(9, 0, 3)), timing(when, "提前1天"));
        assertEquals(Arrays.asList(at(8, 0, 3)), timing(when, "提前2天"));
        assertEquals(Arrays.asList(at(7, 0, 3)), timing(when, "提前3天"));
        // Several choices share one alarm: the earliest rings.
        assertEquals(Arrays.asList(at(9, 0, 3)), timing(when, "正点提醒,提前1小时,提前1天"));
        assertEquals(Collections.emptyList(), timing(when, "不提醒"));
        // Without the user's leave to set exact alarms, none is set.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertEquals(Collections.emptyList(), timing(when, "正点提醒"));
    }

    @Test
    public void formsRefuseAnEmptyNameOrATimeAlreadyPassed() {
        // Each kind has its own empty-name toast.
        NewRemindActivity form = openForm(R.id.birthday_icon);
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入寿星姓名", toast());
        form = openForm(R.id.memory_icon);
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入纪念日内容", toast());
        form = openForm(R.id.schedule_icon);
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入日程内容", toast());
        form.scheduleFragment.binding.scheduleContent.setText("开会");
        form.scheduleFragment.binding.llStartDatetime.performClick();
        // Yesterday at 9:00 is refused with a toast, and the form stays open.
        pickDate(day(-1, 9, 0), 9, 0);
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("提醒时间不能早于当前时间", toast());
        assertFalse(form.isFinishing());
        form = openForm(R.id.important_icon);
        form.importantFragment.binding.contentEdit.setText("交房租");
        form.importantFragment.binding.dateLayout.performClick();
        pickDate(day(-1, 9, 0), 9, 0);
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("提醒时间不能早于当前时间", toast());
        assertFalse(form.isFinishing());
        // Nothing was stored and no service was started by any refused form.
        assertEquals(0, RemindCache.events().size());
        assertEquals(0, runServices().size());
    }

    /** Opens the editor of the reminder in row of my reminders, as its dialog's edit does. */
    NewRemindActivity edit(int row) throws Exception {
        remind.pause().resume();
        reloaded();
        RecyclerView list = remind.get().findViewById(R.id.recycler_view);
        rows(list);
        list.getChildAt(row).performClick();
        dialog().findViewById(R.id.btn_edit).performClick();
        return Robolectric.buildActivity(NewRemindActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().get();
    }

    /** A weekly repeat with no weekday chosen is not confirmed, neither at once nor after the month wheel. */
    @Test
    public void aWeeklyRepeatWithoutADayIsNotConfirmed() {
        // The repeat text is kept so the test can prove it is unchanged afterwards.
        NewRemindActivity form = openForm(R.id.schedule_icon);
        String shown = form.scheduleFragment.binding.repeatChoice.getText().toString();
        form.scheduleFragment.binding.llScheduleRepeatChoice.performClick();
        View choice = popup().getContentView();
        choice.findViewById(R.id.week_repeat_item).performClick();
        // Confirming weekly with no weekday chosen does nothing; switching to monthly and back to
        // weekly, then confirming again, must not slip through either.
        choice.findViewById(R.id.confirm_button).performClick();
        choice.findViewById(R.id.month_repeat_item).performClick();
        choice.findViewById(R.id.week_repeat_item).performClick();
        choice.findViewById(R.id.confirm_button).performClick();
        assertTrue(popup().isShowing());
        assertEquals(shown, form.scheduleFragment.binding.repeatChoice.getText().toString());
    }

    @Test
    public void editingAReminderReplacesItAndItsAlarm() throws Exception {
        NewRemindActivity form = openForm(R.id.schedule_icon);
        form.scheduleFragment.binding.scheduleContent.setText("开会");
        form.scheduleFragment.binding.llStartDatetime.performClick();
        pickDate(day(1, 9, 0), 9, 0);
        form.findViewById(R.id.tv_ok).performClick();
        form = openForm(R.id.memory_icon);
        form.memoryDayFragment.binding.nameEdit.setText("结婚纪念日");
        form.memoryDayFragment.binding.dateLayout.performClick();
        Calendar memorial = day(3, 0, 0);
        // The anniversary's date is three days ahead but in 2015, so its alarm falls three days
        // from now at the fragment's own time.
        pickDate(2015, memorial.get(Calendar.MONTH) + 1, memorial.get(Calendar.DAY_OF_MONTH), 0, 0, false);
        int hour = form.memoryDayFragment.hour;
        int minute = form.memoryDayFragment.minute;
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        assertEquals(Arrays.asList(at(1, 9, 0), at(3, hour, minute)), alarmTimes());

        // Row 0 is the 明天 header, so row 1 is 开会.
        form = edit(1); // 明天: 开会
        assertEquals("开会", form.scheduleFragment.binding.scheduleContent.getText().toString());
        form.scheduleFragment.binding.scheduleContent.setText("开会改期");
        form.scheduleFragment.binding.llStartDatetime.performClick();
        pickDate(day(2, 14, 0), 14, 0);
        form.findViewById(R.id.tv_ok).performClick();
        // 开会改期 now falls in two days, so with no 明天 group left, row 0 is the 七天内 header and row 2
        // is the anniversary.
        form = edit(2); // 七天内: 开会改期, 结婚纪念日
        assertEquals("结婚纪念日", form.memoryDayFragment.binding.nameEdit.getText().toString());
        form.memoryDayFragment.binding.nameEdit.setText("相识纪念日");
        form.findViewById(R.id.tv_ok).performClick();
        runServices();

        List<EventEntity> kept = RemindCache.events();
        // Two entries, not four, so each edit replaced its reminder in place and kept the order.
        assertEquals(2, kept.size());
        assertEquals("开会改期", kept.get(0).getTitle());
        assertEquals("相识纪念日", kept.get(1).getTitle());
        // The old 9:00 alarm is gone, and the renamed anniversary keeps its time.
        assertEquals(Arrays.asList(at(2, 14, 0), at(3, hour, minute)), alarmTimes());
    }

    @Test
    public void aReminderPassedUnrungIsFlaggedExpiredAndGoesToHistory() throws Exception {
        // Midnight today has already passed, and no alarm rang for it.
        RemindCache.save(event("晨跑", day(0, 0, 0), "正点提醒"));
        remind.pause().resume();
        reloaded();
        // A passed reminder is not listed at all.
        assertEquals(Collections.emptyList(), rows(remind.get().findViewById(R.id.recycler_view)));
        // The reload flags it finished instead of deleting it.
        assertTrue(RemindCache.events().get(0).isFinished());
        remind.pause().resume(); // back on the screen, it finds the record
        reloaded();
        assertEquals(View.VISIBLE, remind.get().findViewById(R.id.btn_history).getVisibility());
        remind.get().findViewById(R.id.btn_history).performClick();
        RemindHistoryActivity history = Robolectric.buildActivity(RemindHistoryActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().get();
        assertEquals("晨跑", rows(history.findViewById(R.id.recycler_view)).get(1).get(1));
    }

    @Test
    public void aReminderOfAnEarlierDayGoesToHistory() throws Exception {
        // A reminder from two days ago is finished in the same way.
        RemindCache.save(event("晨跑", day(-2, 9, 0), "正点提醒"));
        remind.pause().resume();
        reloaded();
        assertTrue(RemindCache.events().get(0).isFinished());
        // The history opens without extras and still lists it.
        RemindHistoryActivity history = Robolectric.buildActivity(RemindHistoryActivity.class).setup().get();
        assertEquals("晨跑", rows(history.findViewById(R.id.recycler_view)).get(1).get(1));
    }

    @Test
    public void aReminderSetToNoReminderShowsItsStateOff() throws Exception {
        RemindCache.save(event("交房租", day(1, 10, 30), "不提醒"));
        remind.pause().resume();
        reloaded();
        RecyclerView list = remind.get().findViewById(R.id.recycler_view);
        rows(list);
        list.getChildAt(1).performClick();
        // Entries 2 to 5 are the remind line and the state line, which shows the reminder as off.
        assertEquals(Arrays.asList("提醒", "不提醒", "状态", "已关闭"), TestSupport.visibleTexts(dialog().getWindow().getDecorView()).subList(2, 6));
    }
}
