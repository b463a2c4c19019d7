package com.welnolia.tianji.kalendar.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;

import java.util.Calendar;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import utils.SpUtils;

/** What the job tests of the almanac, the calendar, lucky days and festivals share. */
final class JobSupport {
    private JobSupport() {
    }

    /** Starts a screen with the intent its caller built, and lets its posts run. */
    static <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.idleFor(800);
        return activity;
    }

    /** The screen that the program asked Android to start last, or null. */
    static Intent started() {
        Intent last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            last = next;
        }
        return last;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static List<String> texts(View v) {
        return TestSupport.visibleTexts(v);
    }

    /** The first shown TextView under root with exactly this text. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a person would: the nearest view that takes clicks gets it. */
    static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + TestSupport.visibleTexts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestSupport.idleFor(600);
    }

    /** Clicks a view and waits past the half second in which the screens ignore a second tap. */
    static void press(View view) throws InterruptedException {
        view.performClick();
        TestSupport.idleFor(600);
        Thread.sleep(500);
    }

    /**
     * Picks a Gregorian date in the date popup shown last (ticking 农历 first if lunar) and
     * confirms it.
     */
    static void pick(int year, int month, int day, boolean lunar) throws InterruptedException {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = popup.getContentView();
        ((DatePicker) content.findViewById(R.id.calendar_date)).updateDate(year, month - 1, day);
        ((CheckBox) content.findViewById(R.id.calendar_lunar)).setChecked(lunar);
        content.findViewById(R.id.calendar_ok).performClick();
        TestSupport.idleFor(600);
    }

    /** The main screen as the launcher opens it once the consent was given. */
    static MainActivity startMain(Intent launch) throws InterruptedException {
        SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        launch.setClass(RuntimeEnvironment.getApplication(), FlashUI.class);
        Robolectric.buildActivity(FlashUI.class, launch).setup();
        TestSupport.idleFor(3500);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
        TestSupport.idleFor(2500);
        return main;
    }

    /** Today as y年m月d日. */
    static String today() {
        return date(Calendar.getInstance());
    }

    static String date(Calendar c) {
        return c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月" + c.get(Calendar.DAY_OF_MONTH) + "日";
    }

    static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        return c;
    }
}
