/*
 * Robolectric tests that drive the almanac page, the lucky-day card, the term-rewording helper,
 * the holiday lists and the date calculator at their edges and error paths. The two almanacOf
 * helpers build a HuangLiBean by calling MyHuangLiUtils with a listener that stores its result.
 * termIn and dateIn turn a day offset from today into the solar-term name or the "M月D日" label that
 * the holiday checks expect. Each test starts an activity through JobSupport, taps views, lets the
 * looper idle, then reads the text of the bindings.
 */
package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.common.bean.HuangLiBean;
import com.common.bean.Holiday;
import com.common.huangli.JieqiManager;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.InitUtils;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almanac.DateCalculatorFragment;
import almanac.DateDiffFragment;
import app.databinding.LunarDayBinding;

/** The rules, branches and error paths that the almanac, lucky-day and festival jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobRulesTest {

    /**
     * Month is 1-based and becomes Calendar's 0-based month through month - 1, so almanacOf(2025,
     * 10, 6) sets MONTH to 9. Only the date is set, so the time of day stays the current one.
     */
    static HuangLiBean almanacOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return almanacOf(calendar);
    }

    /** The almanac of the calendar's date and time, as MyHuangLiUtils hands it to its listener. */
    public static HuangLiBean almanacOf(Calendar calendar) {
        // The one-element array lets the anonymous listener hand back its value. If getData has
        // not run by the time getHuangLiData returns, this method returns null.
        final HuangLiBean[] result = new HuangLiBean[1];
        MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void getData(HuangLiBean data) {
                result[0] = data;
            }

            @Override
            public void onError(Throwable e) {
                // A failure becomes an AssertionError, so the test stops here instead of going on
                // with a null bean.
                throw new AssertionError(e);
            }
        });
        return result[0];
    }

    @Test
    public void pagingStopsAtTheEndsOfTheCalendarAndTakesOneStepPerTap() throws Exception {
        // This almanacOf is the Intent builder of AlmanacJobsTest, not this class's bean builder.
        // Tapping next on the last supported day must leave the date unchanged.
        AlmanacActivity last = JobSupport.start(AlmanacActivity.class, AlmanacJobsTest.almanacOf(2099, 12, 31));
        press(last.almanacFragment.binding.headerLayout.nextButton);
        assertEquals("2099年12月31日", last.binding.tvDate.getText().toString());
        AlmanacActivity first = JobSupport.start(AlmanacActivity.class, AlmanacJobsTest.almanacOf(1901, 1, 1));
        press(first.almanacFragment.binding.headerLayout.previousButton);
        assertEquals("1901年1月1日", first.binding.tvDate.getText().toString());
        // A second tap within half a second is taken for the same one.
        LunarDayBinding header = first.almanacFragment.binding.headerLayout;
        // Two clicks with no idle between them, then 600 ms of idle, must move 1901-01-01 forward
        // by only one day.
        header.nextButton.performClick();
        header.nextButton.performClick();
        TestSupport.idleFor(600);
        assertEquals("1901年1月2日", first.binding.tvDate.getText().toString());
    }

    @Test
    public void theDateTitleOpensThePickerWhichTakesLunarPicksAndCancelGoesToToday() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, AlmanacJobsTest.almanacOf(2024, 2, 10));
        almanac.binding.tvDate.performClick();
        TestSupport.idleFor(300);
        JobSupport.pick(2025, 1, 29, true);
        assertEquals("2025年1月29日", almanac.binding.tvDate.getText().toString());
        // 春节 2025 begins the 乙巳 year, but 立春 (02-03) is still ahead: the 丑 month of 甲辰, 丁丑;
        // 354 days after 甲辰 (40) is 戊戌 (34).
        assertTrue(JobSupport.texts(almanac).contains("乙巳蛇年 丁丑月戊戌日"));
        almanac.binding.tvDate.performClick();
        TestSupport.idleFor(300);
        // Cancel is reached through the latest popup window's content view, and it must reset the
        // page to today rather than keep the picked 2025-01-29.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendar_cancel).performClick();
        TestSupport.idleFor(600);
        assertEquals(JobSupport.today(), almanac.binding.tvDate.getText().toString());
    }

    /** A date sent to the open page (it is single-top) takes the place of the one shown. */
    @Test
    public void aDateSentToTheOpenPageIsShown() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, AlmanacJobsTest.almanacOf(2024, 2, 10));
        // The activity's own onNewIntent is called, so the page that is already running is reused
        // and no second one is started.
        almanac.onNewIntent(AlmanacJobsTest.almanacOf(2025, 1, 29));
        TestSupport.idleFor(600);
        assertEquals("2025年1月29日", almanac.binding.tvDate.getText().toString());
        // The subtitle adds the weekday; 2025-01-29 is a Wednesday.
        assertEquals("2025年1月29日 星期三", almanac.binding.titleBar.tvSubtitle.getText().toString());
        assertTrue(JobSupport.texts(almanac).contains("乙巳蛇年 丁丑月戊戌日"));
    }

    @Test
    public void theCardShowsTheRoadOfTheDay() throws Exception {
        // The card starts from a bare Intent, and its almanac is then supplied directly through
        // showHuangLi.
        GoodBadActivity card = JobSupport.start(GoodBadActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodBadActivity.class));
        card.showHuangLi(almanacOf(2025, 10, 6));
        TestSupport.idleFor(300);
        // 白虎 on 2025-10-06, 金匮 on 2024-02-10.
        assertEquals("黑\n道\n凶\n日", card.binding.tvHuangDao.getText().toString());
        assertEquals("2025年10月6日 星期一", card.binding.tvDate.getText().toString());
        card.showHuangLi(almanacOf(2024, 2, 10));
        assertEquals("黄\n道\n吉\n日", card.binding.tvHuangDao.getText().toString());
    }

    @Test
    public void almanacTermsInEverydayWords() {
        // Each almanac term is replaced in place while unknown terms such as 祭祀 are kept. Null
        // comes back as null and a blank string comes back unchanged.
        assertEquals("结婚 订婚 搬家 开业 签约合同 祭祀", InitUtils.replacejiRi("嫁娶 纳采 移徙 开市 立券 祭祀"));
        assertEquals("求子 买房 装修", InitUtils.replacejiRi("求嗣 纳财 修造"));
        assertNull(InitUtils.replacejiRi(null));
        assertEquals(" ", InitUtils.replacejiRi(" "));
    }

    @Test
    public void holidaysOfTheComingYear() {
        // Fills the shared static lists App.collections, App.downloads and App.favorites that the
        // loops below read.
        InitUtils.getHolidayList();
        // Starting at -1 lets the first holiday fall on today (offset 0), while the check enforces
        // strictly increasing offsets under 365, with no duplicates.
        int last = -1;
        for (Object item : App.collections) {
            Holiday holiday = (Holiday) item;
            assertTrue(holiday.getNum() > last && holiday.getNum() < 365);
            last = holiday.getNum();
            // getNum is a day offset from today, so a holiday 3 days away must carry that day's
            // "M月D日".
            assertEquals(holiday.getDateName(), dateIn(holiday.getNum()));
        }
        for (Object item : App.downloads) {
            Holiday term = (Holiday) item;
            assertEquals(term.getDayName(), termIn(term.getNum()));
        }
        // The festivals leave out the days named only for their solar term.
        for (Object item : App.favorites) {
            Holiday festival = (Holiday) item;
            assertFalse(festival.getDayName().equals(termIn(festival.getNum())));
        }
    }

    /**
     * Month is shifted back to 1-based for JieqiManager.
     */
    static String termIn(int days) {
        Calendar day = JobSupport.daysFromToday(days);
        return JieqiManager.getTermName(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    static String dateIn(int days) {
        Calendar day = JobSupport.daysFromToday(days);
        // The label has no zero padding, for example "1月2日".
        return (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
    }

    @Test
    public void dateArithmetic() throws Exception {
        CaculatorDateActivity activity = JobSupport.start(CaculatorDateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaculatorDateActivity.class));
        // Index 0 holds the days-between fragment; index 1, read below, holds the date
        // plus-or-minus fragment.
        DateDiffFragment between = (DateDiffFragment) activity.fragments.get(0);
        between.binding.startDateButton.performClick();
        JobSupport.pick(2025, 3, 1, false);
        between.binding.endDateButton.performClick();
        JobSupport.pick(2024, 3, 1, false);
        // The end before the start counts the same days.
        assertEquals("365", between.binding.differenceText.getText().toString());

        DateCalculatorFragment plus = (DateCalculatorFragment) activity.fragments.get(1);
        plus.binding.startDateButton.performClick();
        JobSupport.pick(2024, 12, 31, false);
        // Setting the text alone recomputes the result; no button press is needed.
        plus.binding.daysInput.setText("1");
        assertEquals("2025年1月1日", plus.binding.resultDateText.getText().toString());
        assertEquals("腊月初二", plus.binding.resultLunarText.getText().toString());
        // A negative count goes the other way.
        plus.binding.daysInput.setText("-3");
        // 2024-12-31 minus 3 days is 2024-12-28.
        assertEquals("2024年12月28日", plus.binding.resultDateText.getText().toString());
        press(plus.binding.resetButton);
        // After reset the result is tomorrow, so the start returns to today with an offset of one
        // day.
        assertEquals(JobSupport.date(JobSupport.daysFromToday(1)), plus.binding.resultDateText.getText().toString());
    }
}
