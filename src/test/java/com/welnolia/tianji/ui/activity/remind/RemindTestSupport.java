package com.welnolia.tianji.ui.activity.remind;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.common.util.threadtool.ThreadPoolManager;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.view.PickerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import cache.RemindCache;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.SpUtils;

/** What the reminder and alarm-clock tests share: pickers, popups, lists, services and alarms. */
final class RemindTestSupport {
    private RemindTestSupport() {
    }

    /**
     * Starts from this test's App (App keeps the first one it sees, which on a phone is the only
     * one) and forgets the reminders, alarm clocks and ringtone list of earlier tests: blankj's
     * SPUtils keeps its SharedPreferences for the whole run.
     */
    static void forgetAll() {
        App.instance = (App) RuntimeEnvironment.getApplication();
        for (String list : new String[]{"alarm_record_thinsg_title", "alarm_thinsg_title"}) {
            for (String key : SpUtils.getInstance().getString(list).split(";")) {
                SpUtils.getInstance().remove(key);
            }
            SpUtils.getInstance().remove(list);
        }
        SPUtils.getInstance().remove("key_ringtone_list");
        RemindCache.clear();
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static AlarmManager alarmManager() {
        return (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the latest toast (blankj ToastUtils shows it in a view of its own). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : t.getView() != null ? String.join("", TestSupport.visibleTexts(t.getView())) : ShadowToast.getTextOfLatestToast();
    }

    /** Sets the open CalendarDialog to the date (and time) and presses OK. */
    static void pickDate(int year, int month, int day, int hour, int minute, boolean lunar) {
        View v = popup().getContentView();
        ((DatePicker) v.findViewById(R.id.calendar_date)).updateDate(year, month - 1, day);
        TimePicker time = v.findViewById(R.id.calendar_time);
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        ((CheckBox) v.findViewById(R.id.calendar_lunar)).setChecked(lunar);
        v.findViewById(R.id.calendar_ok).performClick();
    }

    static void pickDate(Calendar c, int hour, int minute) {
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), hour, minute, false);
    }

    /** Taps the cells of the open remind-time popup (grid1..grid9 by index 0..8) and confirms. */
    static void chooseRemind(int... cells) {
        View v = popup().getContentView();
        int[] ids = {R.id.grid1, R.id.grid2, R.id.grid3, R.id.grid4, R.id.grid5, R.id.grid6, R.id.grid7, R.id.grid8, R.id.grid9};
        for (int cell : cells) {
            v.findViewById(ids[cell]).performClick();
        }
        v.findViewById(R.id.btn_confirm).performClick();
    }

    /** Today plus days, at hour:minute:00. */
    static Calendar day(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** Lays the list out and gives the texts of each row shown. */
    static List<List<String>> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 20000);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(TestSupport.visibleTexts(rv.getChildAt(i)));
        }
        return out;
    }

    /**
     * Waits until my reminders have reloaded: the list reloads on a pool thread (on resume and when
     * a dialog closes) and posts its rows back; ten seconds at most.
     */
    static void reloaded() throws Exception {
        Method executor = ThreadPoolManager.class.getDeclaredMethod("getExecutor");
        executor.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor.invoke(ViThreadPoolManager.getInstance());
        TestSupport.idleFor(500);
        for (int i = 0; i < 1000 && pool.getCompletedTaskCount() < pool.getTaskCount(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the services that were started (as Android would) and returns their intents. */
    static List<Intent> runServices() {
        List<Intent> started = new ArrayList<>();
        Intent svc;
        while ((svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            started.add(svc);
            Robolectric.buildService(CalendarRemindService.class, svc).create().startCommand(0, started.size());
        }
        return started;
    }

    /** The trigger times of the alarms set, in time order. */
    static List<Long> alarmTimes() {
        List<Long> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarmManager()).getScheduledAlarms()) {
            out.add(a.triggerAtTime);
        }
        out.sort(null);
        return out;
    }

    /** Fires the alarm set for the given time: starts the service its PendingIntent names. */
    static void fire(long time) {
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(alarmManager()).getScheduledAlarms()) {
            if (a.triggerAtTime == time) {
                Robolectric.buildService(CalendarRemindService.class, shadowOf(a.operation).getSavedIntent()).create().startCommand(0, 1);
            }
        }
    }

    private static void drag(View v, float fromY, float dy) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 50, fromY + dy / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, fromY + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 50, fromY + dy, 0));
    }

    /** Turns the wheel to its index'th item as a finger would: all the way down, then up item by item. */
    static void pick(PickerView wheel, int index) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 100, 500);
        drag(wheel, 250, 100000);
        drag(wheel, 250, -100 * index);
    }

    /** Drags up from the bottom edge of a laid-out view by the given share of its height. */
    static void swipeUp(View v, float share) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 2000);
        drag(v, 1995, -2000 * share);
    }
}
