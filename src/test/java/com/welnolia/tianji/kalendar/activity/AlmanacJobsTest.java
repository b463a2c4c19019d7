package com.welnolia.tianji.kalendar.activity;

import static com.welnolia.tianji.kalendar.activity.JobSupport.date;
import static com.welnolia.tianji.kalendar.activity.JobSupport.daysFromToday;
import static com.welnolia.tianji.kalendar.activity.JobSupport.find;
import static com.welnolia.tianji.kalendar.activity.JobSupport.started;
import static com.welnolia.tianji.kalendar.activity.JobSupport.tap;
import static com.welnolia.tianji.kalendar.activity.JobSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.common.bean.HuangLiBean;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almanac.AlmanacFragment2;
import app.databinding.CurrentHourBinding;
import app.databinding.LunarDayBinding;

/**
 * The almanac of a day, its tab variant, the explanations, the two-hour
 * periods and the lucky/unlucky day card. The days are worked out by hand: 2025-10-06 (中秋) is
 * 40 + 604 days after 甲辰 2024-02-10, so 戊申 (44); before 寒露 (10-08) it is in the 酉 month of
 * 乙巳, 乙酉. 2023-06-22 (端午) is 233 days before, 辛亥 (47), in the 午 month of 癸卯, 戊午.
 */
@RunWith(RobolectricTestRunner.class)
public class AlmanacJobsTest extends TestSupport.ServerTest {
    static Intent almanacOf(int year, int month, int day) {
        return new Intent(RuntimeEnvironment.getApplication(), AlmanacActivity.class)
                .putExtra("year", year).putExtra("month", month).putExtra("day", day);
    }

    /** From the home page's date, a day back and forth, another day picked, back to today. */
    @Test
    public void dayAlmanacFromTheHomeDate() throws Exception {
        MainActivity main = JobSupport.startMain(new Intent(Intent.ACTION_MAIN));
        main.findViewById(R.id.home_top_date_lin).performClick();
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, started());
        assertEquals(JobSupport.today(), almanac.binding.tvDate.getText().toString());
        assertEquals(View.GONE, almanac.binding.tvToday.getVisibility());

        LunarDayBinding header = almanac.almanacFragment.binding.headerLayout;
        JobSupport.press(header.nextButton);
        assertEquals(date(daysFromToday(1)), almanac.binding.tvDate.getText().toString());
        assertEquals(View.VISIBLE, almanac.binding.tvToday.getVisibility());
        JobSupport.press(header.previousButton);
        JobSupport.press(header.previousButton);
        assertEquals(date(daysFromToday(-1)), almanac.binding.tvDate.getText().toString());

        header.pickDateButton.performClick();
        JobSupport.pick(2025, 10, 6, false);
        assertEquals("2025年10月6日", almanac.binding.tvDate.getText().toString());
        List<String> shown = texts(almanac);
        assertTrue(shown.contains("乙巳蛇年 乙酉月戊申日"));
        // 申 is 11 places after 酉, so the officer is 闭; 戊 forbids 置产 and 申 forbids 安床.
        assertTrue(shown.contains("安葬 入殓 行丧 修坟 补垣 塞穴 筑堤"));
        assertTrue(shown.contains("开市 出行 嫁娶 赴任 求医 开渠 置产 安床"));
        // In 卯酉 months 青龙 falls on 寅 days; six later, 申 has 白虎.
        assertTrue(shown.contains("黑道") && shown.contains("白虎"));
        assertTrue(shown.contains("猴日冲虎"));
        assertTrue(shown.contains("戊不受田田主不祥 申不安床鬼祟入房"));
        assertTrue(shown.contains("大驿土"));

        JobSupport.press(almanac.binding.tvToday);
        assertEquals(JobSupport.today(), almanac.binding.tvDate.getText().toString());
        assertEquals(View.GONE, almanac.binding.tvToday.getVisibility());
    }

    /** The 黄历 tab page, on a day picked from its header, then the day before and today. */
    @Test
    public void almanacTab() throws Exception {
        AlmanacFragment2 tab = openAlmanacTab();
        assertEquals(JobSupport.today(), tab.binding.tvDate.getText().toString());

        tab.binding.header.btnCalendar.performClick();
        JobSupport.pick(2023, 6, 22, false);
        List<String> shown = texts(tab.requireActivity());
        assertTrue(shown.contains("2023年6月22日"));
        assertTrue(shown.contains("癸卯兔年 戊午月辛亥日"));
        // 亥 is 5 after 午: 执; 亥 forbids 嫁娶. 子午 months start 青龙 at 申, so 亥 has 朱雀.
        assertTrue(shown.contains("祭祀 祈福 修造 动土 盖屋 作梁 伐木 捕捉"));
        assertTrue(shown.contains("开市 开仓 出货财 移徙 出行 嫁娶"));
        assertTrue(shown.contains("朱雀") && shown.contains("猪日冲蛇") && shown.contains("兔羊"));

        JobSupport.press(tab.binding.header.btnPrevious);
        assertEquals("2023年6月21日", tab.binding.tvDate.getText().toString());
        assertTrue(texts(tab.requireActivity()).contains("癸卯兔年 戊午月庚戌日"));

        JobSupport.press(tab.binding.backToday);
        assertEquals(JobSupport.today(), tab.binding.tvDate.getText().toString());
        assertEquals(View.GONE, tab.binding.backToday.getVisibility());
    }

    /** A tap on the gods of 2025-10-06 opens the explanations there; a tab jumps to its term. */
    @Test
    public void explanationsOfTheTerms() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, almanacOf(2025, 10, 6));
        almanac.almanacFragment.binding.contentLayout.godsLayout.godsClickArea.performClick();
        Intent intent = started();
        assertEquals(1, intent.getIntExtra("pos", -1));
        AlmnacMonderActivity page = JobSupport.start(AlmnacMonderActivity.class, intent);
        View root = page.getWindow().getDecorView();
        assertEquals(ContextCompat.getColor(page, R.color.color_D11A2D), find(page.binding.titleList, "吉神").getCurrentTextColor());
        List<String> shown = texts(page);
        // 戊: joy 东南 (巽), wealth 正北, fortune 正北, nobles at 丑 and 未.
        assertEquals("正北", page.binding.jiShenLayout.caiShenText.getText().toString());
        assertEquals("东南", page.binding.jiShenLayout.xiShenText.getText().toString());
        assertEquals("东北", page.binding.jiShenLayout.yangGuiText.getText().toString());
        assertEquals("西南", page.binding.jiShenLayout.yinGuiText.getText().toString());
        assertTrue(shown.contains("冲虎(壬寅)煞南"));
        assertTrue(shown.contains("安床") && shown.contains("安放床铺，多用于新婚或迁居。"));
        // 申 joins 巳 in 六合 and 子辰 in 三合.
        assertTrue(shown.contains("蛇") && shown.contains("鼠、龙"));
        // A 戊 day has its 禄 at 巳.
        assertEquals("巳命互禄", page.binding.riLuLayout.huLuDetailText.getText().toString());

        tap(page.binding.titleList, "彭祖");
        assertEquals(ContextCompat.getColor(page, R.color.color_D11A2D), find(page.binding.titleList, "彭祖").getCurrentTextColor());
        assertNotNull(find(root, "戊日不宜买进田地，对田主不利。"));
    }

    /** The 寅 period of 2025-10-06 in the hour list, then the 辰 period's yi and ji. */
    @Test
    public void twoHourPeriods() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, almanacOf(2025, 10, 6));
        tap(almanac.getWindow().getDecorView(), "寅时凶");
        Intent intent = started();
        assertEquals(2, intent.getIntExtra("pos", -1));
        HourJiXiongActivity hours = JobSupport.start(HourJiXiongActivity.class, intent);
        List<String> shown = texts(hours);
        // A 戊 day's 子 hour is 壬子; 寅 clashes the 申 day (日破), 辰 has 金匮, 巳 天德.
        assertEquals(shown.indexOf("寅时") + 3, shown.indexOf("忌：诸事不宜"));
        assertEquals(shown.indexOf("辰时") + 2, shown.indexOf("宜：祭祀 祈福 嫁娶 纳采 开市 交易 纳财"));
        assertEquals(shown.indexOf("巳时") + 3, shown.indexOf("忌：百无禁忌"));

        tap(hours.getWindow().getDecorView(), "辰时");
        HourYiJiActivity detail = JobSupport.start(HourYiJiActivity.class, started());
        assertEquals(4, detail.pos);
        assertTrue(texts(detail).contains("议婚时男家向女家送礼提亲，即订婚。"));
        tap(detail.binding.titleRecyclerView, "寅凶");
        assertTrue(texts(detail).contains("诸事不宜"));
    }

    /** The push of today's 黄道/黑道 card opens through the splash; closing goes to the main page. */
    @Test
    public void luckyOrUnluckyDayCardOfAPush() throws Exception {
        HuangLiBean today = AlmanacJobRulesTest.almanacOf(Calendar.getInstance());
        utils.SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), FlashUI.class).putExtra("op", "good_bad");
        Robolectric.buildActivity(FlashUI.class, push).setup();
        TestSupport.idleFor(3500);
        GoodBadActivity card = JobSupport.start(GoodBadActivity.class, started());
        List<String> shown = texts(card);
        assertTrue(shown.contains(JobSupport.today() + " " + today.getWeekDay()));
        assertTrue(shown.contains(today.getLunarMonth() + today.getLunarDay()));
        boolean black = today.getHuangLiMap().get("黑黄道").toString().startsWith("黑");
        assertEquals(black ? "黑\n道\n凶\n日" : "黄\n道\n吉\n日", card.binding.tvHuangDao.getText().toString());
        assertTrue(shown.contains(today.getYiThings().split(" ")[0]));

        card.binding.titleBar.ivBack.performClick();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Main", main.getStringExtra("TargetFragment"));
    }

    /**
     * The cells of the day's details and the explanation tab that holds each: 0 宜忌, 1 吉神, 2 五行
     * (干支, 纳音, 星宿, 十二神), 3 冲煞, 4 胎神, 5 日禄, 6 值神, 7 六耀, 8 彭祖, 9 九星, 10 生肖 (六合,
     * 三合), 11 空亡, 12 月相 (月名, 月相).
     */
    static final String[] CELLS = {"值神", "冲煞", "彭祖百忌", "三合", "胎神", "纳音", "日禄", "星宿", "月名", "六耀", "月相"};
    static final int[] TABS = {6, 3, 8, 10, 4, 2, 5, 2, 12, 7, 12};

    static void eachCellOpensItsTab(View cells) throws InterruptedException {
        for (int i = 0; i < CELLS.length; i++) {
            tap(cells, CELLS[i]);
            assertEquals(CELLS[i], TABS[i], started().getIntExtra("pos", -1));
            Thread.sleep(500);
        }
    }

    /** The day page of 2026-02-17 (a Tuesday, 火): its 星宿 is 室 (室火猪); each cell opens its own tab. */
    @Test
    public void cellsOfTheDayPage() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, almanacOf(2026, 2, 17));
        assertEquals("室", almanac.almanacFragment.binding.contentLayout.detailLayout.xiuText.getText().toString());
        eachCellOpensItsTab(almanac.almanacFragment.binding.contentLayout.detailLayout.getRoot());
    }

    /** The same in the 黄历 tab: cell N opens tab N. */
    @Test
    public void cellsOfTheAlmanacTab() throws Exception {
        AlmanacFragment2 tab = openAlmanacTab();
        tab.binding.header.btnCalendar.performClick();
        JobSupport.pick(2026, 2, 17, false);
        assertEquals("室", tab.binding.content.detailSection.tvXiu.getText().toString());
        eachCellOpensItsTab(tab.binding.content.detailSection.getRoot());
    }

    /** The 今天 of the day page's date popup brings the page back to today. */
    @Test
    public void todayInTheDatePopup() throws Exception {
        AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, almanacOf(2025, 10, 6));
        almanac.almanacFragment.binding.headerLayout.pickDateButton.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.calendar_today).performClick();
        TestSupport.idleFor(600);
        assertEquals(JobSupport.today(), almanac.binding.tvDate.getText().toString());
    }

    /**
     * The hour card of 2026-02-17 at 15:00 to 16:59 (the clock's zone set so): 壬戌 is 14 days before
     * 丙子 2026-03-03, a 壬 day's 子 hour is 庚子, so 申 is 戊申; 戊's joy is 东南 (巽), its wealth and
     * fortune 正北.
     */
    @Test
    public void hourCardOfTheShownDay() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(new SimpleTimeZone((Math.floorMod(15 - utcHour + 12, 24) - 12) * 3600000, "申"));
        try {
            AlmanacActivity almanac = JobSupport.start(AlmanacActivity.class, almanacOf(2026, 2, 17));
            CurrentHourBinding card = almanac.almanacFragment.binding.contentLayout.hourLayout.currentHourLayout;
            assertEquals("戊\n申\n时", card.shiChenText.getText().toString());
            assertEquals("出行吉利方向-东南", card.directionText.getText().toString());
            assertEquals("喜神东南 财神正北 福神正北", card.directionDetailText.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** The 黄历 tab page in a host activity, once it has shown today. */
    private static AlmanacFragment2 openAlmanacTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlmanacFragment2 tab = AlmanacFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestSupport.idleFor(800);
        return tab;
    }
}
