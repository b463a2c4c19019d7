/*
 * Tests check the rules that alarm clocks follow. Editing a clock keeps its id and moves its
 * alarm. Switching a clock off or deleting it cancels its alarm, and switching it back on arms it
 * again. A clock that rings once turns itself off after ringing, while a water clock arms its next
 * cup. A bell screen opened without an alarm closes at once, and leaving the ringtone list without
 * a choice returns nothing. Each test starts from the same empty state as AlarmJobsTest and reuses
 * its stored and next helpers to read saved models and expected times.
 */
package com.welnolia.tianji.ui.activity.remind;

import static com.welnolia.tianji.ui.activity.remind.RemindTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnolia.tianji.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import model.AlarmItem;
import model.AlarmModel;

/** The rules that alarm clocks rest on: editing, switching off, ringing once, and leaving screens without a choice. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRulesTest {
    ActivityController<AlarmClockActivity> list;

    @Before
    public void setUp() {
        forgetAll();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        list = Robolectric.buildActivity(AlarmClockActivity.class).setup();
    }

    /**
     * Reloads the list from storage and lays out its rows, then taps the given row and builds the
     * edit form from the Intent that tap started.
     */
    AlarmClockAddActivity open(int row) {
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.recycler_view);
        rows(rv);
        rv.getChildAt(row).performClick();
        return Robolectric.buildActivity(AlarmClockAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
    }

    /**
     * Unlike AlarmJobsTest.addNormal, sets no label and does not check that the form finished.
     */
    void addNormal(int hour, int minute) {
        list.get().findViewById(R.id.add_once_button).performClick();
        AlarmClockAddActivity form = Robolectric.buildActivity(AlarmClockAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        pick(form.normalFragment.binding.hourPicker, hour);
        pick(form.normalFragment.binding.minutePicker, minute);
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
    }

    @Test
    public void editingAnAlarmKeepsItsIdAndMovesItsAlarm_switchingItOffCancelsIt() {
        addNormal(6, 45);
        long id = AlarmJobsTest.stored(0).getId();
        AlarmClockAddActivity form = open(0);
        assertEquals("修改闹钟", ((android.widget.TextView) form.findViewById(R.id.title_text)).getText().toString());
        pick(form.normalFragment.binding.minutePicker, 50);
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        AlarmModel edited = AlarmJobsTest.stored(0);
        assertEquals(Arrays.asList(id, 6, 50), Arrays.asList(edited.getId(), edited.getHour(), edited.getMinute()));
        assertEquals(Arrays.asList(AlarmJobsTest.next(6, 50)), alarmTimes());

        form = open(0);
        form.normalFragment.binding.enableSwitch.performClick();
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        assertFalse(AlarmJobsTest.stored(0).isEnabled());
        assertEquals(Collections.emptyList(), alarmTimes());
    }

    @Test
    public void aRungOnceAlarmTurnsItselfOff_aWaterClockRingsAgain_andTheAlertNeedsItsReminder() {
        addNormal(6, 45);
        list.get().findViewById(R.id.add_water_button).performClick();
        Robolectric.buildActivity(AlarmClockAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get()
                .findViewById(R.id.tv_ok).performClick();
        runServices();
        // Firing 06:45 posts a notification; its full-screen Intent opens the bell. The once-only
        // clock is now off, while the water clock stays on.
        fire(AlarmJobsTest.next(6, 45));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alert = shadowOf(shadowOf(nm).getAllNotifications().get(0).fullScreenIntent).getSavedIntent();
        RemindBellActivity bell = Robolectric.buildActivity(RemindBellActivity.class, alert).setup().get();
        assertEquals("闹钟", ((android.widget.TextView) bell.findViewById(R.id.tv_type)).getText().toString());
        assertFalse(AlarmJobsTest.stored(0).isEnabled());
        assertTrue(AlarmJobsTest.stored(1).isEnabled());
        bell.findViewById(R.id.btn_close).performClick();
        assertTrue(bell.isFinishing());

        // The water clock rings and arms its next cup again (Android drops an alarm once it fires).
        List<Long> times = alarmTimes();
        // next returns a primitive long, which cannot narrow to int, so remove(Object) is chosen
        // and the time is removed by value; the first time left is the water cup.
        times.remove(AlarmJobsTest.next(6, 45));
        long cup = times.get(0);
        fire(cup);
        // Cancels everything still scheduled, so the check below sees only what runServices arms
        // again, and it expects that time to equal the fired cup's time.
        for (ShadowAlarmManager.ScheduledAlarm fired : shadowOf(alarmManager()).getScheduledAlarms()) {
            alarmManager().cancel(fired.operation);
        }
        runServices();
        assertEquals(Arrays.asList(cup), alarmTimes());

        // A bell screen started without an alarm's Intent finishes at once.
        RemindBellActivity empty = Robolectric.buildActivity(RemindBellActivity.class).setup().get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void leavingTheRingtoneListWithoutAChoiceReturnsNothing() {
        list.get().findViewById(R.id.add_repeat_button).performClick();
        AlarmClockAddActivity form = Robolectric.buildActivity(AlarmClockAddActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        form.repetFragment.binding.ringLayout.performClick();
        CustomRingActivity ring = Robolectric.buildActivity(CustomRingActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // Confirming with nothing picked finishes the picker with RESULT_CANCELED, and the form
        // keeps its default ringtone label.
        ring.findViewById(R.id.tv_right).performClick();
        assertTrue(ring.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(ring).getResultCode());
        assertEquals("默认铃声", form.repetFragment.binding.ringText.getText().toString());
    }

    @Test
    public void aShiftNotYetStartedShowsTheDayAndTimeOfItsFirstRing() {
        // A 26-day cycle from tomorrow whose only time is on its last day, at 7:30.
        String[] times = new String[26];
        String[] states = new String[26];
        Arrays.fill(times, "不提醒");
        Arrays.fill(states, "off");
        // Index 25 is the 26th day; the cycle starts tomorrow (day 1), so the first ring falls 25
        // days later on day 26 at 7:30. Because the shift has not started yet, tips shows that
        // full date.
        times[25] = "7:30";
        states[25] = "on";
        AlarmModel shift = new AlarmModel();
        shift.setType(1);
        shift.setTimes(String.join("-", times));
        shift.setSwitchStates(String.join("-", states));
        shift.setStartDate(day(1, 0, 0).getTime());
        AlarmItem item = AlarmClockActivity.buildRepeatItem(shift, false);
        Calendar ring = day(26, 7, 30);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(ring.getTime()), item.tips);
        assertEquals(AlarmClockActivity.getCountdownTextByMillis(ring.getTimeInMillis()), item.countdown);
    }

    @Test
    public void switchingAnAlarmOffOrDeletingItCancelsIt_switchingItOnArmsItAgain() {
        addNormal(5, 20);
        addNormal(7, 0);
        list.pause().resume();
        RecyclerView rv = list.get().findViewById(R.id.recycler_view);
        rows(rv);
        Switch first = rv.getChildAt(0).findViewById(R.id.switch_clock);
        // Switching row 0 (05:20) off cancels its alarm at once, leaving only 07:00; switching it
        // back on needs runServices before both times are listed again.
        first.performClick();
        assertEquals(Arrays.asList(AlarmJobsTest.next(7, 0)), alarmTimes());
        first.performClick();
        runServices();
        List<Long> both = new ArrayList<>(Arrays.asList(AlarmJobsTest.next(5, 20), AlarmJobsTest.next(7, 0)));
        both.sort(null);
        assertEquals(both, alarmTimes());
        list.get().findViewById(R.id.toggle_delete_button).performClick();
        rows(rv);
        // Deleting row 1, the 07:00 clock, cancels its alarm and leaves only 05:20.
        rv.getChildAt(1).findViewById(R.id.iv_del).performClick();
        assertEquals(Arrays.asList(AlarmJobsTest.next(5, 20)), alarmTimes());
    }

    @Test
    public void anEditedAlarmRingsWithItsNewTimeAndLabel() {
        addNormal(5, 20);
        AlarmClockAddActivity form = open(0);
        pick(form.normalFragment.binding.hourPicker, 6);
        pick(form.normalFragment.binding.minutePicker, 35);
        form.normalFragment.binding.labelEdit.setText("晨跑二");
        form.findViewById(R.id.tv_ok).performClick();
        runServices();
        // The edited clock fires at its new time, and the bell shows that time and the new label.
        fire(AlarmJobsTest.next(6, 35));
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent alert = shadowOf(shadowOf(nm).getAllNotifications().get(0).fullScreenIntent).getSavedIntent();
        RemindBellActivity bell = Robolectric.buildActivity(RemindBellActivity.class, alert).setup().get();
        assertEquals("06:35", ((TextView) bell.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("晨跑二", ((TextView) bell.findViewById(R.id.tv_content)).getText().toString());
    }
}
