/*
 * Robolectric tests that drive the reminder screens as a user would. Each test opens
 * RemindActivity, taps a kind icon, builds NewRemindActivity from the intent that tap recorded,
 * fills its fragment through the shared date and remind popups, and presses OK. Saves only record
 * service starts: runServices replays them into CalendarRemindService, which sets alarms that
 * alarmTimes reads back from the shadow AlarmManager, and fire starts that service from an alarm's
 * saved intent. The remind field holds the list screen's controller, so openRemind must run before
 * openForm, back or listRows.
 */
package com.welnolia.tianji.ui.activity.remind;

import static com.welnolia.tianji.ui.activity.remind.RemindTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.util.TimeUtils;
import com.welnolia.stubserver.ContentServer;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.MainActivity;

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
import org.robolectric.shadows.ShadowAlarmManager;

import cache.RemindCache;
import model.EventEntity;

/** My reminders, creating them, their history, their alarms and the full-screen alert. */
@RunWith(RobolectricTestRunner.class)
public class RemindJobsTest {
    /**
     * Set by openRemind; openForm, back and listRows all read it, so they fail if no test step has
     * opened the list yet.
     */
    private ActivityController<RemindActivity> remind;

    /**
     * Runs before every test: forgetAll clears the reminders and alarms that SharedPreferences
     * keep across the run, and exact alarms are granted because the service sets none without that
     * leave, as RemindRulesTest shows.
     */
    @Before
    public void grantExactAlarms() {
        forgetAll();
        // The user has allowed the app to set exact alarms (Android 12+).
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * Builds a start time in the same shape the list, history and cache show it; Calendar.MONTH is
     * zero-based, hence the +1, and every other field goes through one2Two.
     */
    static String ymdhm(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + TimeUtils.one2Two(c.get(Calendar.MONTH) + 1) + "月" + TimeUtils.one2Two(c.get(Calendar.DAY_OF_MONTH)) + "日 "
                + TimeUtils.one2Two(c.get(Calendar.HOUR_OF_DAY)) + ":" + TimeUtils.one2Two(c.get(Calendar.MINUTE));
    }

    /**
     * setup() takes the activity through create, start and resume with the given intent, and the
     * controller is kept so back() can later pause and resume the same instance.
     */
    RemindActivity openRemind(Intent intent) {
        remind = Robolectric.buildActivity(RemindActivity.class, intent).setup();
        return remind.get();
    }

    /**
     * The plain entry, used where a test does not need to prove that MainActivity's button opens
     * the screen.
     */
    RemindActivity openRemind() {
        return openRemind(new Intent(app(), RemindActivity.class));
    }

    /** Back on my reminders after a form: the list reloads on resume. */
    RemindActivity back() throws Exception {
        runServices();
        remind.pause().resume();
        reloaded();
        return remind.get();
    }

    /**
     * Under Robolectric the icon's click only records the started intent, so the form is built
     * from that intent to receive the extras the list passed.
     */
    NewRemindActivity openForm(int iconId) {
        remind.get().findViewById(iconId).performClick();
        return Robolectric.buildActivity(NewRemindActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Saving does not run services; callers do that through back() or runServices. The isFinishing
     * check makes a refused save fail here instead of in a later assertion.
     */
    void saveImportant(String content, Calendar when) {
        NewRemindActivity form = openForm(R.id.important_icon);
        form.importantFragment.binding.contentEdit.setText(content);
        form.importantFragment.binding.dateLayout.performClick();
        pickDate(when, when.get(Calendar.HOUR_OF_DAY), when.get(Calendar.MINUTE));
        form.findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());
    }

    /**
     * Only the start time is picked; the end time and repeat keep the form's defaults.
     */
    void saveSchedule(String title, Calendar start) {
        NewRemindActivity form = openForm(R.id.schedule_icon);
        form.scheduleFragment.binding.scheduleContent.setText(title);
        form.scheduleFragment.binding.llStartDatetime.performClick();
        pickDate(start, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE));
        form.findViewById(R.id.tv_ok).performClick();
        assertTrue(form.isFinishing());
    }

    /**
     * Headers come back as single-text rows and reminders as type, title and time.
     */
    List<List<String>> listRows() {
        return rows(remind.get().findViewById(R.id.recycler_view));
    }

    @Test
    public void myRemindersGroupedByWhenTheyFall_withDetailAndOptionsDialogs() throws Exception {
        // MainActivity loads content from the stub server, so the server runs only until the alarm
        // button's intent is captured; the finally block stops it even if opening fails.
        ContentServer server = TestSupport.startServer();
        Intent open;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            TestSupport.idleFor(1500);
            main.findViewById(R.id.alarm_btn).performClick(); // 关于 → 提醒
            open = shadowOf(main).getNextStartedActivity();
        } finally {
            server.stop();
        }
        // Opening with MainActivity's intent checks that entry as well as the screen.
        openRemind(open);
        Calendar rent = day(1, 10, 30);
        Calendar meeting = day(20, 9, 0);
        saveImportant("交房租", rent);
        saveSchedule("开会", meeting);
        // A birthday has no helper: its year is 1960, but its month and day fall three days ahead,
        // so it lands in the 七天内 group.
        NewRemindActivity form = openForm(R.id.birthday_icon);
        form.birthdayFragment.binding.birthdayPerson.setText("妈妈");
        form.birthdayFragment.binding.llBirthdayDatetime.performClick();
        Calendar birthday = day(3, 9, 0);
        pickDate(1960, birthday.get(Calendar.MONTH) + 1, birthday.get(Calendar.DAY_OF_MONTH), 0, 0, false);
        form.findViewById(R.id.tv_ok).performClick();
        back();
        String birthText = "1960年" + TimeUtils.one2Two(birthday.get(Calendar.MONTH) + 1) + "月" + TimeUtils.one2Two(birthday.get(Calendar.DAY_OF_MONTH)) + "日";
        // Rent is tomorrow (明天), the birthday in three days (七天内) and the meeting in 20 days (以后),
        // each group headed by a single-text row. The birthday shows its date with the birth year
        // and no time. Its alarm is expected at 9:00 on this year's day, not at the 0:00 picked
        // and not in 1960.
        assertEquals(Arrays.asList(Arrays.asList("明天"), Arrays.asList("重要", "交房租", ymdhm(rent)),
                Arrays.asList("七天内"), Arrays.asList("生日", "妈妈", birthText),
                Arrays.asList("以后"), Arrays.asList("行程", "开会", ymdhm(meeting))), listRows());
        assertEquals(Arrays.asList(rent.getTimeInMillis(), birthday.getTimeInMillis(), meeting.getTimeInMillis()), alarmTimes());

        // A birthday shows the detail dialog; deleting it cancels its alarm and the list reloads.
        RecyclerView list = remind.get().findViewById(R.id.recycler_view);
        // Headers are children too: 0 明天, 1 rent, 2 七天内, 3 the birthday.
        list.getChildAt(3).performClick();
        Dialog detail = dialog();
        assertEquals(Arrays.asList("妈妈", birthText, "说明", "删除", "编辑"), TestSupport.visibleTexts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.btn_delete).performClick();
        // dialog() now returns the confirm dialog opened on top of the detail dialog; index 1 of
        // its texts is the question.
        assertEquals("确定删除这条提醒吗？", TestSupport.visibleTexts(dialog().getWindow().getDecorView()).get(1));
        dialog().findViewById(R.id.custom_dialog_positive).performClick();
        // Confirming closes the dialogs, which starts a reload on the pool thread.
        reloaded();
        // Four rows are left because the 七天内 header goes with its only entry: 明天, rent, 以后,
        // meeting.
        assertEquals(4, listRows().size());
        assertEquals(Arrays.asList(rent.getTimeInMillis(), meeting.getTimeInMillis()), alarmTimes());

        // An important reminder shows the options dialog, whose edit opens its form.
        list.getChildAt(1).performClick();
        // An important reminder gets a different dialog from a birthday: it also shows the remind
        // choice and whether it is on.
        Dialog options = dialog();
        assertEquals(Arrays.asList("交房租", ymdhm(rent), "提醒", "正点提醒", "状态", "已开启", "删除", "编辑"),
                TestSupport.visibleTexts(options.getWindow().getDecorView()));
        options.findViewById(R.id.btn_edit).performClick();
        // The edit intent carries the kind under "type" and the entity itself under "mything".
        Intent edit = shadowOf(remind.get()).getNextStartedActivity();
        assertEquals("important", edit.getStringExtra("type"));
        assertEquals("交房租", ((EventEntity) edit.getSerializableExtra("mything")).getTitle());
        assertFalse(options.isShowing());
    }

    @Test
    public void createEachKindWithDatesLunarDatesRepeatsAndRemindChoices() throws Exception {
        openRemind();
        // 重要: an empty content is refused; then tomorrow 10:30, reminded 15 minutes before.
        NewRemindActivity form = openForm(R.id.important_icon);
        // With no content, OK shows a toast and the form stays open.
        form.findViewById(R.id.tv_ok).performClick();
        assertEquals("请输入重要事项", toast());
        assertFalse(form.isFinishing());
        form.importantFragment.binding.contentEdit.setText("交房租");
        form.importantFragment.binding.dateLayout.performClick();
        Calendar rent = day(1, 10, 30);
        pickDate(rent, 10, 30);
        form.importantFragment.binding.remindLayout.performClick();
        chooseRemind(1, 3); // off 正点提醒, on 提前15分钟
        assertEquals("提前15分钟", form.importantFragment.binding.remindText.getText().toString());
        form.findViewById(R.id.tv_ok).performClick();

        // 生日 on a lunar date, entered after the form was made anew (as when turned): born
        // 1990-03-05, i.e. 农历二月初九.
        remind.get().findViewById(R.id.birthday_icon).performClick();
        // recreate() rebuilds the form as after a configuration change, so the fields filled below
        // are the rebuilt fragment's.
        form = Robolectric.buildActivity(NewRemindActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().recreate().get();
        form.birthdayFragment.binding.birthdayPerson.setText("小明");
        form.birthdayFragment.binding.llBirthdayDatetime.performClick();
        // The lunar box is checked, so the solar date picked is shown converted into its lunar
        // form.
        pickDate(1990, 3, 5, 0, 0, true);
        assertEquals("农历1990年二月初九", form.birthdayFragment.binding.birthdayDatetime.getText().toString());
        assertTrue(form.birthdayFragment.binding.lunarIcon.isSelected());
        form.findViewById(R.id.tv_ok).performClick();

        // 纪念日 of a past date: kept for its next anniversary, reminded a day before.
        form = openForm(R.id.memory_icon);
        form.memoryDayFragment.binding.nameEdit.setText("结婚纪念日");
        form.memoryDayFragment.binding.dateLayout.performClick();
        pickDate(2015, 10, 1, 0, 0, false);
        // The date text shows the fragment's own hour and minute, not the 0:00 passed to pickDate,
        // so the test reads them back for its expectations.
        int hour = form.memoryDayFragment.hour;
        int minute = form.memoryDayFragment.minute;
        assertEquals("2015年10月01日 " + TimeUtils.one2Two(hour) + ":" + TimeUtils.one2Two(minute), form.memoryDayFragment.binding.dateText.getText().toString());
        form.memoryDayFragment.binding.repeatLayout.performClick();
        chooseRemind(1, 6); // off 正点提醒, on 提前1天
        form.findViewById(R.id.tv_ok).performClick();

        // 行程 in two days at 9:00, repeated yearly, reminded an hour before.
        form = openForm(R.id.schedule_icon);
        form.scheduleFragment.binding.scheduleContent.setText("体检");
        form.scheduleFragment.binding.llStartDatetime.performClick();
        Calendar checkup = day(2, 9, 0);
        pickDate(checkup, 9, 0);
        form.scheduleFragment.binding.endDatetime.performClick();
        pickDate(day(2, 11, 0), 11, 0);
        form.scheduleFragment.binding.llScheduleRemindChoice.performClick();
        // Cell 1 turns 正点提醒 off and cell 5 turns 提前1小时 on, as the kept list below expects.
        chooseRemind(1, 5);
        form.scheduleFragment.binding.llScheduleRepeatChoice.performClick();
        popup().getContentView().findViewById(R.id.year_repeat_item).performClick();
        popup().getContentView().findViewById(R.id.confirm_button).performClick();
        assertEquals("每年", form.scheduleFragment.binding.repeatChoice.getText().toString());
        form.findViewById(R.id.tv_ok).performClick();
        // All four saves only recorded service starts; running them sets the four alarms.
        runServices();

        List<String> kept = new ArrayList<>();
        for (EventEntity e : RemindCache.events()) {
            kept.add(e.getType() + " " + e.getTitle() + " " + e.getTime() + " " + e.getRemind() + " " + e.getRepeat());
        }
        // Only the 行程 kind keeps a repeat; the others store null.
        assertEquals(Arrays.asList("重要 交房租 " + ymdhm(rent) + " 提前15分钟 null",
                "生日 小明 农历1990年二月初九 正点提醒 null",
                "纪念日 结婚纪念日 2015年10月01日 " + TimeUtils.one2Two(hour) + ":" + TimeUtils.one2Two(minute) + " 提前1天 null",
                "行程 体检 " + ymdhm(checkup) + " 提前1小时 每年"), kept);
        // The birthday alarm is expected at 9:00 on the solar 5 March of this year, or next year
        // if that has passed, even though the birthday was entered as lunar.
        Calendar birthday = day(0, 9, 0);
        birthday.set(Calendar.MONTH, Calendar.MARCH);
        birthday.set(Calendar.DAY_OF_MONTH, 5);
        if (birthday.before(Calendar.getInstance())) birthday.add(Calendar.YEAR, 1);
        // The anniversary rings on 1 October at the fragment's time. The year is moved forward
        // before the day is taken off, so 提前1天 gives 30 September of the year whose anniversary is
        // still ahead.
        Calendar anniversary = day(0, hour, minute);
        anniversary.set(Calendar.MONTH, Calendar.OCTOBER);
        anniversary.set(Calendar.DAY_OF_MONTH, 1);
        if (anniversary.before(Calendar.getInstance())) anniversary.add(Calendar.YEAR, 1);
        anniversary.add(Calendar.DAY_OF_MONTH, -1);
        rent.add(Calendar.MINUTE, -15);
        checkup.add(Calendar.HOUR_OF_DAY, -1);
        List<Long> expected = new ArrayList<>(Arrays.asList(rent.getTimeInMillis(), birthday.getTimeInMillis(), anniversary.getTimeInMillis(), checkup.getTimeInMillis()));
        // alarmTimes sorts its list, so the expected times are sorted too.
        expected.sort(null);
        assertEquals(expected, alarmTimes());
    }

    @Test
    public void historyOfFinishedRemindersByDay_andClearingIt() throws Exception {
        openRemind();
        saveImportant("交房租", day(1, 10, 30));
        saveImportant("取快递", day(1, 18, 0));
        saveImportant("还书", day(2, 9, 0));
        saveImportant("看牙", day(5, 9, 0));
        // Sets the four alarms at their times: day 1 10:30, day 1 18:00, day 2 9:00, day 5 9:00.
        runServices();
        // The history button stays hidden while no reminder is finished.
        assertEquals(View.GONE, back().findViewById(R.id.btn_history).getVisibility());
        // The three earliest alarms are rent, 取快递 and 还书; firing them finishes those reminders,
        // while 看牙 stays pending.
        for (long time : alarmTimes().subList(0, 3)) {
            fire(time);
        }
        back().findViewById(R.id.btn_history).performClick();
        RemindHistoryActivity history = Robolectric.buildActivity(RemindHistoryActivity.class, shadowOf(remind.get()).getNextStartedActivity()).setup().get();
        List<List<String>> rows = rows(history.findViewById(R.id.recycler_view));
        // Five rows: a date header for tomorrow, its two reminders, then a header for the next day
        // and 还书.
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).get(0).startsWith(day(1, 0, 0).get(Calendar.YEAR) + "年"));
        assertEquals(Arrays.asList("重要", "交房租", ymdhm(day(1, 10, 30))), rows.get(1));
        assertEquals(Arrays.asList("重要", "取快递", ymdhm(day(1, 18, 0))), rows.get(2));
        assertEquals(1, rows.get(3).size());
        assertEquals("还书", rows.get(4).get(1));

        history.findViewById(R.id.btn_clear).performClick();
        assertEquals("确定清除所有历史记录吗?", TestSupport.visibleTexts(dialog().getWindow().getDecorView()).get(1));
        dialog().findViewById(R.id.custom_dialog_positive).performClick();
        assertEquals(Arrays.asList("历史提醒", "清空", "暂无历史提醒"), TestSupport.visibleTexts(history.getWindow().getDecorView()));
        // Clearing the history deletes the finished reminders from the cache too, so only the
        // pending 看牙 remains.
        assertEquals(1, RemindCache.events().size());
        assertEquals("看牙", RemindCache.events().get(0).getTitle());
    }

    @Test
    public void serviceSetsFiresAndCancelsTheAlarmOfASavedReminder() throws Exception {
        openRemind();
        Calendar meeting = day(1, 9, 0);
        saveSchedule("开会", meeting);
        List<Intent> started = runServices();
        // Saving started the service with the timing action, and that service set the alarm at the
        // meeting time, since the default remind is on the minute.
        assertEquals("com.haoyun.calendar.remind.timing", started.get(0).getAction());
        assertEquals(Arrays.asList(meeting.getTimeInMillis()), alarmTimes());

        // Firing runs the service with the alarm's intent: it posts a notification titled with the
        // kind and worded with the title, and it marks the reminder finished.
        fire(meeting.getTimeInMillis());
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("行程", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("开会", shown.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(RemindCache.events().get(0).isFinished());

        // Deleting it from my reminders cancels its alarm.
        Calendar lunch = day(2, 12, 0);
        saveSchedule("聚餐", lunch);
        back();
        // fire() only starts the service and leaves the alarm in the shadow's list, so the
        // meeting's alarm still counts here beside lunch's.
        assertEquals(2, alarmTimes().size());
        RecyclerView list = remind.get().findViewById(R.id.recycler_view);
        // Lays the list out so its children exist before the last one, lunch, is clicked.
        rows(list);
        list.getChildAt(list.getChildCount() - 1).performClick();
        dialog().findViewById(R.id.btn_delete).performClick();
        dialog().findViewById(R.id.custom_dialog_positive).performClick();
        // Only the deleted reminder's alarm is cancelled.
        assertEquals(Arrays.asList(meeting.getTimeInMillis()), alarmTimes());
    }

    @Test
    public void fullScreenAlertOfAReminder_andItsDismissal() throws Exception {
        openRemind();
        saveImportant("交房租", day(1, 10, 30));
        runServices();
        fire(alarmTimes().get(0));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification's full-screen PendingIntent holds the intent that opens the alert
        // activity.
        Intent alert = shadowOf(shadowOf(nm).getAllNotifications().get(0).fullScreenIntent).getSavedIntent();
        RemindBellActivity bell = Robolectric.buildActivity(RemindBellActivity.class, alert).setup().get();
        Calendar when = day(1, 10, 30);
        // The alert shows the time, the month and day without padding, the kind, the content and
        // the swipe hint.
        assertEquals(Arrays.asList("10:30", (when.get(Calendar.MONTH) + 1) + "月" + when.get(Calendar.DAY_OF_MONTH) + "日", "重要", "交房租", "上滑关闭"),
                TestSupport.visibleTexts(bell.getWindow().getDecorView()));
        // A drag over 30% of the height leaves the alert open, and one over 70% closes it, so the
        // dismiss threshold lies between the two.
        swipeUp(bell.swipeBackLayout, 0.3f);
        assertFalse(bell.isFinishing());
        swipeUp(bell.swipeBackLayout, 0.7f);
        assertTrue(bell.isFinishing());
    }
}
