package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.press;
import static com.welnolia.tianji.kalendar.activity.JobSupport.started;
import static com.welnolia.tianji.kalendar.activity.JobSupport.tap;
import static com.welnolia.tianji.kalendar.activity.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.common.calendarview.CalendarView;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.calendar.OldCalendarActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almanac.CalendarFragment;
import almanac.DateCalculatorFragment;
import almanac.DateDiffFragment;
import app.databinding.CalendarBinding;

/**
 * The perpetual calendar, opened from the home page's tools, and the date
 * calculator. 2024-10-01 is 234 days after 甲辰 2024-02-10, so 戊戌 (34); 10-09 is 丙午 and 10-12
 * 己酉, both after 寒露 (10-08), in the 戌 month (甲戌) and in the ninth lunar month.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest extends TestSupport.ServerTest {
    static CalendarFragment calendarOf(OldCalendarActivity activity) {
        return (CalendarFragment) activity.getSupportFragmentManager().findFragmentById(R.id.old_calendar_container);
    }

    /** Taps a day of the week shown in a calendar's week row: column 0 is Sunday. */
    static void tapWeekDay(CalendarView calendar, int column) throws InterruptedException {
        ViewPager pager = calendar.getWeekViewPager();
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        float x = page.getWidth() / 7f * (column + 0.5f);
        float y = page.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.idleFor(600);
    }

    /** The 万年历 tool of the home page opens the calendar on today, with today's yi and ji. */
    @Test
    public void classicCalendarFromTheHomeTools() throws Exception {
        MainActivity main = JobSupport.startMain(new Intent(Intent.ACTION_MAIN));
        tap(main.getWindow().getDecorView(), "万年历");
        OldCalendarActivity old = JobSupport.start(OldCalendarActivity.class, started());
        CalendarBinding binding = calendarOf(old).binding;
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        assertEquals(year + "" + month, binding.topBar.tvDate.getText().toString());
        int index = LunarCalendar.dayIndex(year, month, day);
        LunarCalendar.getInstance().setupLunarDate(year, month, day);
        assertEquals(Huanglimanager.getInstance().getYiJi(month, index).yi_things, binding.almanacLayout.tvYi.getText().toString());
        assertEquals(day, binding.monthCalendar.getSelectedCalendar().getDay());
        List<String> shown = texts(old);
        assertTrue(shown.contains("择吉日") && shown.contains("节日节气"));
    }

    /** A day picked, its rest mark, a tap in the week row, holidays, lucky days and the reminder entry. */
    @Test
    public void perpetualCalendar() throws Exception {
        OldCalendarActivity old = JobSupport.start(OldCalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldCalendarActivity.class));
        CalendarFragment calendar = calendarOf(old);
        CalendarBinding binding = calendar.binding;
        int green = ContextCompat.getColor(old, R.color.color_24A538);
        int red = ContextCompat.getColor(old, R.color.color_D11A2D);

        binding.topBar.tvDate.performClick();
        JobSupport.pick(2024, 10, 1, false);
        assertEquals("202410", binding.topBar.tvDate.getText().toString());
        assertEquals("甲辰龙\t癸酉戊戌", binding.almanacLayout.tvGanZhi.getText().toString());
        assertEquals(green, binding.monthCalendar.getSelectedCalendar().getSchemeColor());
        binding.topBar.tvDate.performClick();
        JobSupport.pick(2024, 10, 12, false);
        // A Saturday worked for the 国庆 break; 己酉 in the 戌 month is a 闭 day, 己 and 酉 forbid 立券 and 会亲友.
        assertEquals(red, binding.monthCalendar.getSelectedCalendar().getSchemeColor());
        assertEquals(red, binding.weekCalendar.getSelectedCalendar().getSchemeColor());
        assertEquals("甲辰龙\t甲戌己酉", binding.almanacLayout.tvGanZhi.getText().toString());
        assertEquals("开市 出行 嫁娶 赴任 求医 开渠 立券 会亲友", binding.almanacLayout.tvJi.getText().toString());

        // Wednesday 10-09: 午 is 8 after 戌, a 成 day; 丙 and 午 forbid 作灶 and 盖屋.
        tapWeekDay(binding.weekCalendar, 3);
        assertEquals(9, binding.monthCalendar.getSelectedCalendar().getDay());
        assertEquals("甲辰龙\t甲戌丙午", binding.almanacLayout.tvGanZhi.getText().toString());
        assertEquals("词讼 作灶 盖屋", binding.almanacLayout.tvJi.getText().toString());

        // The top bar keeps its reminder icon hidden.
        assertEquals(View.GONE, binding.topBar.ivRemind.getVisibility());

        List<String> shown = texts(old);
        String firstHoliday = shown.get(shown.indexOf("节日节气") + 2);
        tap(binding.holidayLayout.holidayList, firstHoliday);
        assertEquals(firstHoliday.replace("\n", ""), started().getStringExtra("holidayName"));
        tap(binding.luckDayLayout.luckDayList, "搬家");
        Intent luck = started();
        assertEquals(LuckDayQueryDetailActivity.class.getName(), luck.getComponent().getClassName());
        assertEquals("搬家", luck.getStringExtra("title"));
    }

    /** Days between two dates (one picked as a lunar date), and a date plus or minus N days. */
    @Test
    public void dateCalculator() throws Exception {
        CaculatorDateActivity activity = JobSupport.start(CaculatorDateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaculatorDateActivity.class));
        DateDiffFragment between = (DateDiffFragment) activity.fragments.get(0);
        between.binding.startDateButton.performClick();
        JobSupport.pick(2024, 2, 10, false);
        between.binding.endDateButton.performClick();
        JobSupport.pick(2025, 1, 29, true);
        assertEquals("公历2024年2月10日", between.binding.startDateText.getText().toString());
        assertEquals("农历2025年正月初一", between.binding.endDateText.getText().toString());
        // 2024-02-10 to 2025-02-10 is 366 days, less the 12 from 01-29.
        assertEquals("354", between.binding.differenceText.getText().toString());
        press(between.binding.todayButton);
        assertEquals("0", between.binding.differenceText.getText().toString());

        tap(activity.getWindow().getDecorView(), "日期加减");
        DateCalculatorFragment plus = (DateCalculatorFragment) activity.fragments.get(1);
        plus.binding.startDateButton.performClick();
        JobSupport.pick(2024, 2, 10, true);
        assertEquals("农历2024年正月初一", plus.binding.startDateText.getText().toString());
        plus.binding.daysInput.setText("100");
        // 19 days to 02-29, then March, April and 20 days of May.
        assertEquals("2024年5月20日", plus.binding.resultDateText.getText().toString());
        assertEquals("四月十三", plus.binding.resultLunarText.getText().toString());
        press(plus.binding.backwardLabel);
        assertEquals("2023年11月2日", plus.binding.resultDateText.getText().toString());
        plus.binding.daysInput.setText("");
        assertEquals("-- --", plus.binding.resultDateText.getText().toString());
        plus.binding.daysInput.setText("1");
        press(plus.binding.forwardLabel);
        assertEquals("2024年2月11日", plus.binding.resultDateText.getText().toString());
    }

    /**
     * The month pillar and the 宜忌 follow the solar terms. 2025-01-29, the lunar new year of 乙巳,
     * is 120 days after 2024-10-01, so 戊戌 again; 立春 comes on 02-03, so it is still in the 丑
     * month of 甲辰 (丙寅 ... 丁丑). 2026-03-03 is 518 days after 2024-10-01, 丙子 (12), two days
     * before 惊蛰: in the 寅 month 子 is ten after 寅, a 开 day, and 丙 forbids 作灶.
     */
    @Test
    public void monthPillarAndYiJiBySolarTerms() throws Exception {
        OldCalendarActivity old = JobSupport.start(OldCalendarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OldCalendarActivity.class));
        CalendarBinding binding = calendarOf(old).binding;
        binding.topBar.tvDate.performClick();
        JobSupport.pick(2025, 1, 29, false);
        assertEquals("乙巳蛇\t丁丑戊戌", binding.almanacLayout.tvGanZhi.getText().toString());
        binding.topBar.tvDate.performClick();
        JobSupport.pick(2026, 3, 3, false);
        assertEquals("嫁娶 开市 开光 入学 出行 赴任 求嗣 祭祀 祈福 入宅 移徙 开渠 掘井", binding.almanacLayout.tvYi.getText().toString());
        assertEquals("动土 安葬 入殓 行丧 作灶", binding.almanacLayout.tvJi.getText().toString());
    }
}
