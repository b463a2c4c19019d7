package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.started;
import static com.welnolia.tianji.kalendar.activity.JobSupport.tap;
import static com.welnolia.tianji.kalendar.activity.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.bean.HuangLiBean;
import com.common.bean.LuckDayDaoEntity;
import com.common.huangli.Huanglidb;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almanac.JiriQueryFragment;

/**
 * The lucky-day search by event, the days found for one event and this month's good
 * days. The days are the 黄道 days of the coming thirty, with the yi and ji the core gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDayJobsTest extends TestSupport.ServerTest {
    /** The coming lucky days whose yi (or ji) holds the term, in everyday words (结婚 for 嫁娶 ...). */
    static List<LuckDayDaoEntity> daysWith(String term, boolean yi) {
        List<LuckDayDaoEntity> found = new ArrayList<>();
        for (LuckDayDaoEntity day : Huanglidb.getLuckDaysFor1Month()) {
            if ((yi ? day.getYi() : day.getJi()).contains(term)) {
                found.add(day);
            }
        }
        return found;
    }

    /** The 择日 tool of the home page; an event on the 宜 page, another on the 忌 page. */
    @Test
    public void searchByEvent() throws Exception {
        MainActivity main = JobSupport.startMain(new Intent(Intent.ACTION_MAIN));
        tap(main.getWindow().getDecorView(), "择日");
        NewLuckDayQueryUI search = JobSupport.start(NewLuckDayQueryUI.class, started());
        View yiPage = ((JiriQueryFragment) search.fragments.get(0)).getView();
        tap(yiPage, "结婚");
        Intent found = started();
        assertEquals(LuckDayQueryDetailActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("结婚", found.getStringExtra("title"));
        assertTrue(found.getBooleanExtra("is_yi", false));

        tap(search.getWindow().getDecorView(), "忌");
        View jiPage = ((JiriQueryFragment) search.fragments.get(1)).getView();
        tap(jiPage, "安葬");
        found = started();
        assertEquals("安葬", found.getStringExtra("title"));
        assertFalse(found.getBooleanExtra("is_yi", true));
    }

    /** The days for 结婚 (the almanac's 嫁娶), then only those on a weekend. */
    @Test
    public void daysFoundForOneEvent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckDayQueryDetailActivity.class)
                .putExtra("title", "结婚").putExtra("is_yi", true);
        LuckDayQueryDetailActivity detail = JobSupport.start(LuckDayQueryDetailActivity.class, intent);
        List<LuckDayDaoEntity> expected = daysWith("结婚", true);
        assertEquals("宜结婚", detail.binding.titleBar.tvTitle.getText().toString());
        assertEquals("共" + expected.size() + "天", detail.binding.tvAllDay.getText().toString());
        if (!expected.isEmpty()) {
            assertTrue(texts(detail).contains(expected.get(0).getWeek() + " " + expected.get(0).getNongli()));
        }
        int weekend = 0;
        for (LuckDayDaoEntity day : expected) {
            int weekDay = LuckDayQueryDetailActivity.dateOf(day).get(Calendar.DAY_OF_WEEK);
            weekend += weekDay == Calendar.SATURDAY || weekDay == Calendar.SUNDAY ? 1 : 0;
        }
        detail.binding.switchOnly.setChecked(true);
        TestSupport.idleFor(300);
        assertEquals("共" + weekend + "天", detail.binding.tvAllDay.getText().toString());
    }

    /** This month's good days by event; a card opens its day's almanac, 查看更多 the search. */
    @Test
    public void thisMonthsGoodDays() throws Exception {
        MonthGoodDayActivity good = JobSupport.start(MonthGoodDayActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MonthGoodDayActivity.class));
        ViewGroup[] rows = {good.binding.llMarriage, good.binding.llHouseMoving, good.binding.llOpening,
                good.binding.llTravel, good.binding.llMeeting};
        // The almanac's own words, as each day's page holds them (嫁娶 shows as 结婚, 开市 as 开业).
        String[] terms = {"嫁娶", "入宅", "开市", "出行", "会亲友"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(terms[i], onDayPages(terms[i], true), rows[i].getChildCount());
        }
        List<LuckDayDaoEntity> travel = daysWith("出行", true);
        if (!travel.isEmpty()) {
            LuckDayDaoEntity first = travel.get(0);
            assertEquals(first.getNongli().substring(2), texts(good).get(texts(good).indexOf("出行") + 2));
            good.binding.llTravel.getChildAt(0).performClick();
            Intent almanac = started();
            Calendar day = LuckDayQueryDetailActivity.dateOf(first);
            assertEquals(AlmanacActivity.class.getName(), almanac.getComponent().getClassName());
            assertEquals(day.get(Calendar.YEAR), almanac.getIntExtra("year", 0));
            assertEquals(day.get(Calendar.MONTH) + 1, almanac.getIntExtra("month", 0));
            assertEquals(day.get(Calendar.DAY_OF_MONTH), almanac.getIntExtra("day", 0));
        }
        good.binding.titleBar.tvMore.performClick();
        assertEquals(NewLuckDayQueryUI.class.getName(), started().getComponent().getClassName());
    }

    /**
     * How many of the coming thirty days have the almanac's term in their 宜 (黄道 days only) or
     * their 忌 (every day) on their day page.
     */
    static int onDayPages(String term, boolean yi) {
        int count = 0;
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 30; i++, day.add(Calendar.DATE, 1)) {
            HuangLiBean page = AlmanacJobRulesTest.almanacOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                    day.get(Calendar.DAY_OF_MONTH));
            boolean yellow = page.getHuangLiMap().get("黑黄道").toString().startsWith("黄道");
            count += (yi ? yellow && page.getYiThings().contains(term) : page.getJiThings().contains(term)) ? 1 : 0;
        }
        return count;
    }

    /**
     * A 忌 search looks at every day. In any month one of the officers whose 忌 holds 安葬 (建 满 平 破
     * 收 开) falls on a 黑道 day, and thirty days hold twelve of one month, so the 黄道 days alone
     * fall short. Its rows show the god of 黑道 days as of 黄道 ones.
     */
    @Test
    public void jiSearchLooksAtEveryDay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LuckDayQueryDetailActivity.class)
                .putExtra("title", "安葬").putExtra("is_yi", false);
        LuckDayQueryDetailActivity detail = JobSupport.start(LuckDayQueryDetailActivity.class, intent);
        assertEquals("忌安葬", detail.binding.titleBar.tvTitle.getText().toString());
        assertEquals("共" + onDayPages("安葬", false) + "天", detail.binding.tvAllDay.getText().toString());
        // Each row names the day's officer and its god, on 黑道 days too.
        RecyclerView list = detail.binding.rvDetail;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            String officerAndGod = ((TextView) list.getChildAt(i).findViewById(R.id.tv_detail_shen)).getText().toString();
            assertTrue(officerAndGod, officerAndGod.matches("\\S+ \\S+"));
        }
    }
}
