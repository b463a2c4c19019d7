package com.common.huangli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.common.bean.HuangLiBean;
import com.common.bean.Huanglidata;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.RestDay;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.kalendar.activity.AlmanacJobRulesTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The almanac rules of a day and the data they read, checked by hand. The day used most is
 * 2024-02-10 (春节): a 甲辰 day, index 40 in the sixty cycle, in the 寅 month that began with 立春
 * on February 4.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AlmanacRulesTest {

    private final Huanglimanager manager = Huanglimanager.getInstance();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
    }

    @Test
    public void yiAndJiOfADay() {
        // 甲辰 2024-02-10, after 立春: 辰 is two branches after 寅, so the day officer is 满. 甲
        // forbids 开仓 (it leaves 宜 for 忌); 辰 forbids 行丧, which 满 already avoids.
        LunarCalendar.getInstance().setupLunarDate(2024, 2, 10);
        Huanglidata day = manager.getYiJi(2, 40);
        assertEquals("祭祀 祈福 开市 交易 纳财 立券 出货财 造仓 安香", day.yi_things);
        assertEquals("栽种 赴任 求医 词讼 安葬 行丧 开仓", day.ji_things);
        // CalendarFragment passes February as 14, the same 寅 month.
        assertEquals(day.ji_things, manager.getYiJi(14, 40).ji_things);
        // 丙寅 2024-03-03, before 惊蛰, in the 寅 month is a 建 day; 丙 forbids 作灶 and 寅 forbids 祭祀.
        LunarCalendar.getInstance().setupLunarDate(2024, 3, 3);
        assertEquals("出行 赴任 会亲友 入学 习艺 冠笄 祈福 求嗣", manager.getYiJi(3, 2).yi_things);
        assertEquals("动土 开仓 出货财 掘井 嫁娶 安葬 行丧 作灶 祭祀", manager.getYiJi(3, 2).ji_things);
        // 乙亥 2024-03-12 in the 卯 month is a 成 day; 亥 forbids 嫁娶, 乙 forbids 栽种.
        LunarCalendar.getInstance().setupLunarDate(2024, 3, 12);
        Huanglidata cheng = manager.getYiJi(3, 11);
        assertEquals("纳采 纳婿 合帐 安床 会亲友 出行 入学 开市 交易 入宅 移徙 动土 上梁", cheng.yi_things);
        assertEquals("词讼 栽种 嫁娶", cheng.ji_things);
    }

    @Test
    public void godsAndDirectionsOfADay() {
        assertEquals("东北", manager.getXishen(40));
        assertEquals("东北", manager.getCaishen(40));
        assertEquals("东南", manager.getFushen(40));
        assertEquals("西南", manager.getYanggui(40));
        assertEquals("东北", manager.getYingui(40));
        // 庚午: joy 西北, wealth 正东, fortune 西南, nobles at 丑 (东北) and 未 (西南).
        assertEquals("西北", manager.getXishen(6));
        assertEquals("正东", manager.getCaishen(6));
        assertEquals("西南", manager.getFushen(6));
        assertEquals("东北", manager.getYanggui(6));
        assertEquals("西南", manager.getYingui(6));
        assertEquals("甲不开仓财物耗散", manager.getPengzuGan(40));
        assertEquals("辰不哭泣必主重丧", manager.getPengzuZhi(40));
        assertEquals("冲狗(戊戌)煞南", manager.chongsha2(40));
        assertEquals("冲马(戊午)煞南", manager.chongsha2(0));
        assertEquals("门鸡栖\n房内东", manager.getTaishen(40));
        assertEquals("占门碓\n外东南", manager.getTaishen(0));
        assertEquals("占碓磨\n外正南", manager.getTaishen(6));
        assertEquals("占房床\n房内北", manager.getTaishen(29));
        assertEquals("占大门\n外东北", manager.getTaishen(45));
    }

    @Test
    public void almanacOfADay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2024, Calendar.FEBRUARY, 10, 10, 0);
        HuangLiBean bean = AlmanacJobRulesTest.almanacOf(calendar);
        assertEquals("正月", bean.getLunarMonth());
        assertEquals("初一", bean.getLunarDay());
        assertEquals("甲辰年", bean.getYearGz());
        assertEquals("【属龙】", bean.getZodiac());
        assertEquals("丙寅月", bean.getMonthGz());
        assertEquals("甲辰日", bean.getDayGz());
        // 10:00 is the 巳 hour; on a 甲 day the 子 hour is 甲子, so 巳 is 己巳.
        assertEquals("年 甲辰\n月 丙寅\t\t\t日 甲辰\n时 己巳", bean.getEightZi());
        assertEquals("己巳时", bean.getDizhiHour());
        assertEquals("立春", bean.getSeason());
        assertEquals("星期六", bean.getWeekDay());
        assertEquals(40, bean.getGanZhiIndex());
        assertEquals("门鸡栖\n房内东", bean.getTaiShen());
        assertEquals("甲不开仓财物耗散,辰不哭泣必主重丧", bean.getPengZu());
        Map<String, Object> map = bean.getHuangLiMap();
        assertEquals("甲:木", map.get("天干"));
        assertEquals("辰:土", map.get("地支"));
        assertEquals("覆灯火", map.get("纳音"));
        assertEquals("满", map.get("十二神"));
        // 寅 month: 青龙 falls on 子 days, so a 辰 day has 金匮, a 黄道 god.
        assertEquals("黄道:金匮", map.get("黑黄道"));
        assertEquals("狗", map.get("对冲"));
        assertEquals("鸡", map.get("六合"));
        assertEquals(9, ((int[]) map.get("九宫")).length);
        // On a 辰 day 青龙 rules the 辰 hour; 黄道 hours are 辰 巳 申 酉 亥 寅, and 戌 clashes the day.
        assertArrayEquals(new int[]{0, 0, 1, 0, 1, 1, 0, 0, 1, 1, 0, 1}, bean.getJiXiongIndex());
        assertEquals("辰吉", bean.getJiXiong()[4]);
        // 立春 下元 (the 符头 甲辰 is a 辰 day) is 局 2 of the 阳 chart: at 甲子 the leading gate
        // stays home in 坤, so 生门 is at home in 艮; at 乙丑 the gates turn three places back.
        assertEquals("东北", manager.getShengmen("甲子"));
        assertEquals("正西", manager.getShengmen("乙丑"));
        // 冬至 2025-12-21 is itself a 甲子 day, so the stars of 2026 start from 2026-02-19; the days
        // before follow the run that began after 霜降 2025.
        calendar.set(2026, Calendar.JANUARY, 10);
        assertEquals(9, ((int[]) AlmanacJobRulesTest.almanacOf(calendar).getHuangLiMap().get("九宫")).length);
    }

    @Test
    public void hoursOfADay() {
        List<HourData> hours = MyHuangLiUtils.getHourDatas(2024, 2, 10).getHourData();
        assertEquals(13, hours.size());
        HourData zi = hours.get(1);
        assertEquals("子时", zi.getShiChen());
        assertEquals("23:00-00:59", zi.getTime());
        assertEquals("甲子", zi.getShiChen1());
        assertEquals("天牢", zi.getStarGod());
        assertEquals("凶", zi.getLuck());
        assertEquals("冲马(戊午)", zi.getZhengchong());
        assertEquals("煞南", zi.getShafang());
        HourData chen = hours.get(5);
        assertEquals("戊辰", chen.getShiChen1());
        assertEquals("青龙", chen.getStarGod());
        assertEquals("吉", chen.getLuck());
        assertEquals("祭祀 祈福 求嗣 出行 嫁娶 开市 交易 入宅", chen.getShiyi());
        HourData xu = hours.get(11);
        assertEquals("日破", xu.getRixiao());
        assertEquals("诸事不宜", xu.getShiji());
        assertEquals(3, MyHuangLiUtils.handleHourToTime(13).length);
    }

    @Test
    public void restDaysOfAYear() {
        Huanglidb db = Huanglidb.Ins();
        db.LoadData();
        List<RestDay> days = db.restDayMap.get(2024);
        assertEquals(38, days.size());
        int rest = 0;
        for (RestDay day : days) {
            rest += day.getRest();
        }
        assertEquals(30, rest);
        assertEquals("2024-01-01", days.get(0).getDate());
        assertEquals("2024-02-04", days.get(1).getDate());
        assertEquals(0, days.get(1).getRest());
        assertEquals("2024-10-12", days.get(days.size() - 1).getDate());
        // The 元旦 break of 2024 begins in 2023 and is kept with 2023.
        assertEquals("2023-12-30", db.restDayMap.get(2023).get(db.restDayMap.get(2023).size() - 2).getDate());
        assertSame(db.restDayMap, db.restHomeDayMap);
        assertNotNull(db.restDayMap.get(2026));
    }

    @Test
    public void luckyDaysAreYellowRoadDays() {
        List<LuckDayDaoEntity> days = Huanglidb.getLuckDaysFor1Month();
        assertTrue(days.size() > 5 && days.size() < 30);
        for (LuckDayDaoEntity day : days) {
            assertTrue("青龙明堂金匮天德玉堂司命".contains(day.getHuangdao()));
            assertTrue(day.getNongli().startsWith("农历"));
            assertTrue(day.getYearmonth().matches("\\d{4}\\.\\d{2}"));
            assertTrue(!day.getYi().isEmpty());
        }
    }
}
