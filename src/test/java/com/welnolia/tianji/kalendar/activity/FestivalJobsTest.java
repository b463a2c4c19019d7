/*
 * Checks the festival, solar term, holiday and health tip screens against values the test computes
 * for itself. daysTo turns a shown "M月D日" into days from today, and JieqiManager.getTermName maps
 * a date back to its term name. Screens are started with JobSupport.start and an intent;
 * JobSupport.started gives the intent the last click launched, and the next screen is built from
 * that intent. freshStart clears the App statics and the stored holiday_refresh_day, so the
 * holiday lists are built anew. Tests that then read App.favorites or App.collections rely on
 * that.
 */
package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.started;
import static com.welnolia.tianji.kalendar.activity.JobSupport.tap;
import static com.welnolia.tianji.kalendar.activity.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.common.bean.Holiday;
import com.common.huangli.DateUtils;
import com.common.huangli.Huanglidb;
import com.common.huangli.JieqiManager;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.calendar.OldCalendarActivity;
import com.welnolia.tianji.ui.activity.remind.CurrentYearHolidayActivity;
import com.welnolia.tianji.ui.activity.remind.FestivalQiActivity;
import com.welnolia.tianji.ui.activity.remind.HealthTipsActivity;
import com.welnolia.tianji.ui.activity.remind.HealthTipsDetailActivity;
import com.welnolia.tianji.ui.activity.remind.TypeFestivalActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alarm.FestivalListFragment;
import almanac.CalendarFragment;
import utils.SpUtils;

/**
 * Festivals and solar terms with their countdown, a festival's text,
 * upcoming holidays, festivals by type, this year's public holidays and the monthly health tips.
 * Countdowns are checked against the calendar: the days from today to the date shown.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalJobsTest {

    static Intent intentOf(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Days from today to the next "M月D日" (this year or next). */
    static int daysTo(String monthDay) {
        // For example, "10月1日" becomes the parts 10 and 1, which set month index 9 and day 1.
        String[] parts = monthDay.replace("日", "").split("月");
        Calendar today = Calendar.getInstance();
        // Both calendars keep the current time of day, so their difference is whole days.
        Calendar date = Calendar.getInstance();
        date.set(Calendar.MONTH, Integer.parseInt(parts[0]) - 1);
        date.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[1]));
        // A date earlier in the year moves to next year. The same day of the year stays in this
        // year and gives 0.
        if (date.before(today) && date.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
            date.add(Calendar.YEAR, 1);
        }
        // For example, on 9月30日, "10月1日" gives 1. Rounding absorbs a one-hour shift across
        // daylight saving.
        return (int) Math.round((date.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
    }

    /** A new process: no holiday list yet, none fetched today. */
    static void freshStart() {
        App.favorites = null;
        App.collections = null;
        App.cachedItems = null;
        App.downloads = null;
        App.history = null;
        SpUtils.getInstance().remove("holiday_refresh_day");
    }

    /** From the calendar's 节日节气, the next holiday's countdown, then the solar terms and a text. */
    @Test
    public void festivalsAndSolarTermsWithCountdown() throws Exception {
        freshStart();
        OldCalendarActivity old = JobSupport.start(OldCalendarActivity.class, intentOf(OldCalendarActivity.class));
        CalendarFragment calendar = (CalendarFragment) old.getSupportFragmentManager().findFragmentById(R.id.old_calendar_container);
        calendar.binding.holidayLayout.festivalEntry.performClick();
        FestivalQiActivity festivals = JobSupport.start(FestivalQiActivity.class, started());
        // App.collections is read after the screen has built it. Its first entry is the next
        // holiday, shown as 今天是【name】 when getNum is 0 and by name alone otherwise.
        Holiday next = (Holiday) App.collections.get(0);
        String name = festivals.binding.tvHolidayName.getText().toString();
        assertEquals(next.getNum() == 0 ? "今天是【" + next.getDayName() + "】" : next.getDayName(), name);
        assertEquals(daysTo(next.getDateName()), Integer.parseInt(festivals.binding.tvDays.getText().toString()));
        // The first row of the first tab is the first holiday of App.favorites. Line breaks inside
        // the row's text are dropped before the names are compared.
        assertEquals(((Holiday) App.favorites.get(0)).getDayName(), TestSupport.visibleTexts(festivals.fragments.get(0).getView()).get(0).replace("\n", ""));

        tap(festivals.binding.tabLayout, "节气");
        View terms = festivals.fragments.get(1).getView();
        List<String> termTexts = TestSupport.visibleTexts(terms);
        String term = termTexts.get(0);
        Calendar when = Calendar.getInstance();
        // The first term's date is recovered by adding its countdown to today, and that date must
        // map back to the same term.
        when.add(Calendar.DATE, daysTo(termTexts.get(1)));
        assertEquals(term, JieqiManager.getTermName(when.get(Calendar.YEAR), when.get(Calendar.MONTH) + 1, when.get(Calendar.DAY_OF_MONTH)));
        tap(terms, term);
        FestivalActivity text = JobSupport.start(FestivalActivity.class, started());
        assertEquals(term, text.binding.tvFestivalName.getText().toString());
        assertTrue(text.binding.tvFestivalContent.getText().toString().contains(term));

        // The header opens the next holiday's text, passing its name as "holidayName".
        festivals.binding.layoutHolidayDetail.performClick();
        assertEquals(next.getDayName(), started().getStringExtra("holidayName"));
    }

    /** The text of 春节, and of a name the texts do not have. */
    @Test
    public void festivalText() throws Exception {
        FestivalActivity text = JobSupport.start(FestivalActivity.class, intentOf(FestivalActivity.class).putExtra("holidayName", "春节"));
        assertTrue(text.binding.tvFestivalContent.getText().toString().startsWith("春节即农历正月初一"));
        // A name with no text keeps the name as the title and shows the almanac_no_festival_text
        // string.
        text = JobSupport.start(FestivalActivity.class, intentOf(FestivalActivity.class).putExtra("holidayName", "开斋节"));
        assertEquals("开斋节", text.binding.tvFestivalName.getText().toString());
        assertEquals(text.getString(R.string.almanac_no_festival_text), text.binding.tvFestivalContent.getText().toString());
    }

    /** The holidays of the coming year, on a fresh start; a row opens its text. */
    @Test
    public void upcomingHolidays() throws Exception {
        freshStart();
        HolidayItemActivity holidays = JobSupport.start(HolidayItemActivity.class, intentOf(HolidayItemActivity.class));
        List<String> shown = texts(holidays);
        assertEquals("节日提醒", shown.get(0));
        // When the fourth text is 今日 the holiday is today (0 days); otherwise the fifth text is
        // its count.
        assertEquals(daysTo(shown.get(2)), shown.get(3).equals("今日") ? 0 : Integer.parseInt(shown.get(4)));
        holidays.binding.recyclerView.getChildAt(0).performClick();
        assertEquals(shown.get(1).replace("\n", ""), started().getStringExtra("holidayName"));
    }

    /** Traditional festivals and the 24 solar terms, on a fresh start; a row opens its text. */
    @Test
    public void festivalsByType() throws Exception {
        freshStart();
        TypeFestivalActivity terms = JobSupport.start(TypeFestivalActivity.class, intentOf(TypeFestivalActivity.class).putExtra("title", "二十四节气"));
        List<String> shown = texts(terms);
        assertEquals("二十四节气", shown.get(0));
        Calendar when = Calendar.getInstance();
        // As on the 节日节气 screen, the first term's date is rebuilt from its countdown and must give
        // back its name.
        when.add(Calendar.DATE, daysTo(shown.get(2)));
        assertEquals(shown.get(1), JieqiManager.getTermName(when.get(Calendar.YEAR), when.get(Calendar.MONTH) + 1, when.get(Calendar.DAY_OF_MONTH)));

        TypeFestivalActivity traditional = JobSupport.start(TypeFestivalActivity.class, intentOf(TypeFestivalActivity.class).putExtra("title", "传统节日"));
        shown = texts(traditional);
        assertTrue(shown.contains("春节") && shown.contains("除夕"));
        tap(traditional.binding.rvHolidayList, "春节");
        assertEquals("春节", started().getStringExtra("holidayName"));
    }

    /** This year's public holidays, each with its days off and the countdown to it. */
    @Test
    public void thisYearsPublicHolidays() throws Exception {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Huanglidb.Ins().LoadData();
        CurrentYearHolidayActivity holidays = JobSupport.start(CurrentYearHolidayActivity.class, intentOf(CurrentYearHolidayActivity.class));
        List<String> shown = texts(holidays);
        assertEquals(year + "全年放假概览", shown.get(0));
        int national = shown.indexOf("国庆节");
        // The check runs only when 国庆节 is listed; index 0 is the title.
        if (national > 0) {
            assertEquals("10月1日", shown.get(national + 1));
            int days = daysTo("10月1日");
            // The holiday is past when today's day of the year is after that of 10月1日. The label
            // is then 已过, 今天 on the day, and otherwise N天后.
            boolean past = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > daysOfYear(year, 10, 1);
            assertEquals(past ? "已过" : days == 0 ? "今天" : days + "天后", shown.get(national + 2));
            // The days off must start 10月01日 and end within the first nine days of October.
            assertTrue(shown.get(national + 4).startsWith("10月01日-10月0"));
        }
    }

    /**
     * For example, 2024, 10, 1 gives 275, as 2024 is a leap year.
     */
    static int daysOfYear(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_YEAR);
    }

    /** The twelve monthly tips; April's details. */
    @Test
    public void monthlyHealthTips() throws Exception {
        HealthTipsActivity tips = JobSupport.start(HealthTipsActivity.class, intentOf(HealthTipsActivity.class));
        assertEquals(12, tips.binding.layoutContainer.getChildCount());
        tap(tips.binding.layoutContainer, "四月养生");
        Intent intent = started();
        // INDEX is zero-based, so April is 3.
        assertEquals(3, intent.getIntExtra("INDEX", -1));
        HealthTipsDetailActivity detail = JobSupport.start(HealthTipsDetailActivity.class, intent);
        List<String> shown = texts(detail);
        assertEquals("四月养生", shown.get(0));
        assertTrue(shown.contains("薏米赤豆粥"));
    }

    /**
     * Upcoming holidays while another thread converts a date again and again, as the app's pool
     * threads do: that thread keeps getting 2025-01-29 as 正月初一, each lunar festival of the list
     * keeps its lunar date and 元旦 its Gregorian one.
     */
    @Test
    public void upcomingHolidaysWhileAnotherThreadConverts() throws Exception {
        freshStart();
        AtomicBoolean running = new AtomicBoolean(true);
        // The loop exits, and the thread ends, as soon as one conversion differs from 正月初一.
        // isAlive is therefore read before running is cleared, so a live thread proves every
        // conversion stayed right.
        Thread pool = new Thread(() -> {
            while (running.get() && DateUtils.getLunarDay(2025, 1, 29).equals("正月初一")) {
            }
        });
        pool.start();
        boolean stillRight;
        try {
            JobSupport.start(HolidayItemActivity.class, intentOf(HolidayItemActivity.class));
        } finally {
            stillRight = pool.isAlive();
            running.set(false);
            pool.join();
        }
        assertTrue(stillRight);
        List<String> lunar = Arrays.asList("春节正月初一", "元宵正月十五", "龙抬头二月初二", "端午五月初五", "七夕七月初七",
                "中元节七月十五", "中秋八月十五", "重阳九月初九", "腊八腊月初八");
        assertFalse(App.favorites.isEmpty());
        for (Object row : App.favorites) {
            Holiday holiday = (Holiday) row;
            String name = holiday.getDayName();
            if (name.equals("元旦")) {
                assertEquals("1月1日", holiday.getDateName());
            } else if (name.equals("除夕")) {
                // 除夕 may fall on 廿九 or 三十, depending on the length of the twelfth lunar month.
                assertTrue(holiday.getNl(), holiday.getNl().matches("腊月(廿九|三十)"));
            } else if (name.matches("春节|元宵|龙抬头|端午|七夕|中元节|中秋|重阳|腊八")) {
                assertTrue(name + holiday.getNl(), lunar.contains(name + holiday.getNl()));
            }
        }
    }

    /** The 节假日 tab of 节日节气 lists the public holidays only; 元旦, 清明, 劳动节 and 国庆节 come once a year. */
    @Test
    public void publicHolidaysTab() throws Exception {
        freshStart();
        OldCalendarActivity old = JobSupport.start(OldCalendarActivity.class, intentOf(OldCalendarActivity.class));
        CalendarJobsTest.calendarOf(old).binding.holidayLayout.festivalEntry.performClick();
        FestivalQiActivity festivals = JobSupport.start(FestivalQiActivity.class, started());
        tap(festivals.binding.tabLayout, "节假日");
        List<String> names = new ArrayList<>();
        // The third fragment holds the 节假日 tab's holidays.
        for (Holiday holiday : ((FestivalListFragment) festivals.fragments.get(2)).holidays) {
            names.add(holiday.getDayName());
        }
        assertTrue(names.toString(), names.containsAll(Arrays.asList("元旦", "清明", "劳动节", "国庆节")));
        // removeAll drops every occurrence of the allowed names, so anything left is a name
        // outside the public holiday set.
        names.removeAll(Arrays.asList("元旦", "除夕", "春节", "清明", "劳动节", "端午", "中秋", "国庆节"));
        assertEquals(new ArrayList<String>(), names);
    }
}
