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

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.common.bean.HuangLiBean;
import com.common.huangli.MyHuangLiUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.TestSupport;
import com.welnolia.tianji.kalendar.activity.push.GoodBadActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import almanac.AlmanacFragment2;
import app.databinding.LunarDayBinding;

/**
 * Jobs 12 to 15 and 27: the almanac of a day, its tab variant, the explanations, the two-hour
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

    /** Job 12: from the home page's date, a day back and forth, another day picked, back to today. */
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

    /** Job 13: the 黄历 tab page, on a day picked from its header, then the day before and today. */
    @Test
    public void almanacTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlmanacFragment2 tab = AlmanacFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestSupport.idleFor(800);
        assertEquals(JobSupport.today(), tab.binding.tvDate.getText().toString());

        tab.binding.header.btnCalendar.performClick();
        JobSupport.pick(2023, 6, 22, false);
        List<String> shown = texts(host);
        assertTrue(shown.contains("2023年6月22日"));
        assertTrue(shown.contains("癸卯兔年 戊午月辛亥日"));
        // 亥 is 5 after 午: 执; 亥 forbids 嫁娶. 子午 months start 青龙 at 申, so 亥 has 朱雀.
        assertTrue(shown.contains("祭祀 祈福 修造 动土 盖屋 作梁 伐木 捕捉"));
        assertTrue(shown.contains("开市 开仓 出货财 移徙 出行 嫁娶"));
        assertTrue(shown.contains("朱雀") && shown.contains("猪日冲蛇") && shown.contains("兔羊"));

        JobSupport.press(tab.binding.header.btnPrevious);
        assertEquals("2023年6月21日", tab.binding.tvDate.getText().toString());
        assertTrue(texts(host).contains("癸卯兔年 戊午月庚戌日"));

        JobSupport.press(tab.binding.backToday);
        assertEquals(JobSupport.today(), tab.binding.tvDate.getText().toString());
        assertEquals(View.GONE, tab.binding.backToday.getVisibility());
    }

    /** Job 14: a tap on the gods of 2025-10-06 opens the explanations there; a tab jumps to its term. */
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

        tap(page.binding.titleList, "彭祖");
        assertEquals(ContextCompat.getColor(page, R.color.color_D11A2D), find(page.binding.titleList, "彭祖").getCurrentTextColor());
        assertNotNull(find(root, "戊日不宜买进田地，对田主不利。"));
    }

    /** Job 15: the 寅 period of 2025-10-06 in the hour list, then the 辰 period's yi and ji. */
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

    /** Job 27: the push of today's 黄道/黑道 card opens through the splash; closing goes to the main page. */
    @Test
    public void luckyOrUnluckyDayCardOfAPush() throws Exception {
        Calendar now = Calendar.getInstance();
        final HuangLiBean[] today = new HuangLiBean[1];
        MyHuangLiUtils.getHuangLiData(now, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override
            public void getData(HuangLiBean data) {
                today[0] = data;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }
        });
        utils.SpUtils.getInstance().putBoolean("IS_FIRST_IN", false);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), FlashUI.class).putExtra("op", "good_bad");
        Robolectric.buildActivity(FlashUI.class, push).setup();
        TestSupport.idleFor(3500);
        GoodBadActivity card = JobSupport.start(GoodBadActivity.class, started());
        List<String> shown = texts(card);
        assertTrue(shown.contains(JobSupport.today() + " " + today[0].getWeekDay()));
        assertTrue(shown.contains(today[0].getLunarMonth() + today[0].getLunarDay()));
        boolean black = today[0].getHuangLiMap().get("黑黄道").toString().startsWith("黑");
        assertEquals(black ? "黑\n道\n凶\n日" : "黄\n道\n吉\n日", card.binding.tvHuangDao.getText().toString());
        assertTrue(shown.contains(today[0].getYiThings().split(" ")[0]));

        card.binding.titleBar.ivBack.performClick();
        Intent main = started();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Main", main.getStringExtra("TargetFragment"));
    }
}
