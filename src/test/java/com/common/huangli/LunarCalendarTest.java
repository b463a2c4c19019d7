package com.common.huangli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Conversions of the almanac core, checked against dates worked out by hand. */
public class LunarCalendarTest {

    private final LunarCalendar lunar = LunarCalendar.getInstance();

    @Test
    public void lunarNewYearDays() {
        assertEquals("正月初一", lunar.setupLunarDate(1900, 1, 31));
        assertEquals("正月初一", lunar.setupLunarDate(2000, 2, 5));
        assertEquals("正月初一", lunar.setupLunarDate(2023, 1, 22));
        assertEquals("正月初一", lunar.setupLunarDate(2024, 2, 10));
        assertEquals(2024, lunar.getYear());
        assertEquals(1, lunar.getMonth());
        assertEquals(1, lunar.getDay());
        assertEquals("正月初一", lunar.setupLunarDate(2025, 1, 29));
        assertEquals("正月初一", lunar.setupLunarDate(2026, 2, 17));
        // The day before is the last day of the twelfth month of the year before.
        assertEquals("腊月三十", lunar.setupLunarDate(2024, 2, 9));
        assertEquals(2023, lunar.getYear());
        assertEquals("除夕", lunar.getLunarDate(2024, 2, 9, false));
        assertEquals("三十", lunar.getLunarDate(2024, 2, 9, true));
        assertEquals("腊月", lunar.getLunarMonth());
        assertEquals("腊月廿九", lunar.setupLunarDate(2025, 1, 28));
        assertEquals("除夕", lunar.getLunarDate(2025, 1, 28, false));
        assertEquals("腊月初一", lunar.setupLunarDate(1900, 1, 1));
        assertEquals(1899, lunar.getYear());
    }

    @Test
    public void leapMonths() {
        // 2020 repeats the fourth month from May 23, 2023 the second from March 22, 2025 the sixth
        // from July 25, 2033 the eleventh from December 22.
        assertEquals("四月三十", lunar.setupLunarDate(2020, 5, 22));
        assertEquals("闰四月初一", lunar.setupLunarDate(2020, 5, 23));
        assertEquals(4, lunar.getMonth());
        assertEquals("闰四月", lunar.getLunarMonth());
        assertEquals("闰二月初一", lunar.setupLunarDate(2023, 3, 22));
        assertEquals("三月初一", lunar.setupLunarDate(2023, 4, 20));
        assertEquals("闰六月初一", lunar.setupLunarDate(2025, 7, 25));
        assertEquals("闰冬月初一", lunar.setupLunarDate(2033, 12, 22));
        assertEquals("腊月初一", lunar.setupLunarDate(2034, 1, 20));
    }

    @Test
    public void dayNamesAndFestivals() {
        assertEquals("初十", LunarCalendar.getDayName(10));
        assertEquals("十五", LunarCalendar.getDayName(15));
        assertEquals("二十", LunarCalendar.getDayName(20));
        assertEquals("廿三", LunarCalendar.getDayName(23));
        assertEquals("三十", LunarCalendar.getDayName(30));
        assertEquals("中秋", lunar.getLunarDate(2024, 9, 17, false));
        assertEquals("国庆节", lunar.getLunarDate(2024, 10, 1, false));
        assertEquals("8-15", lunar.getSpecialTime("2024-9-17"));
        assertEquals("小年", lunar.getSpecialLunar(lunar.getSpecialTime("2025-1-22")));
        assertEquals("正月廿五", DateUtils.getLunarDay(2024, 3, 5));
        // A day past the end of the month runs into the next one.
        assertEquals("初一", DateUtils.getLunarDate(2024, 2, 9 + 1));
    }

    @Test
    public void stemsAndBranches() {
        assertEquals("甲戌", lunar.cyclica_day(1900, 1, 1));
        assertEquals("甲子", lunar.cyclica_day(1949, 10, 1));
        assertEquals(1, lunar.cyclica_day_index(1949, 10, 1));
        assertEquals("戊午", lunar.cyclica_day(2000, 1, 1));
        assertEquals("甲辰", lunar.cyclica_day(2024, 2, 10));
        assertEquals("甲辰", lunar.cyclical(2024));
        assertEquals("龙", lunar.animalsYear(2024));
        assertEquals("甲子", lunar.cyclical(1984));
        // 甲 and 己 years begin with 丙寅, 乙 and 庚 years with 戊寅; the month of the date converted last.
        lunar.setupLunarDate(2024, 2, 10);
        assertEquals("丙寅", lunar.cyclica_month(2024, 1));
        lunar.setupLunarDate(2025, 1, 10);
        assertEquals("丁丑", lunar.cyclica_month(2024, 12));
        lunar.setupLunarDate(2025, 2, 10);
        assertEquals("戊寅", lunar.cyclica_month(2025, 1));
        assertEquals("子时", lunar.getNameOfHour(23));
        assertEquals("子时", lunar.getNameOfHour(0));
        assertEquals("丑时", lunar.getNameOfHour(1));
        assertEquals("午时", lunar.getNameOfHour(12));
    }

    @Test
    public void solarTerms() {
        assertEquals("立春", JieqiManager.getTermName(2024, 2, 4));
        assertEquals("", JieqiManager.getTermName(2024, 2, 5));
        assertEquals("清明", JieqiManager.getTermName(2024, 4, 4));
        assertEquals("夏至", JieqiManager.getTermName(2024, 6, 21));
        assertEquals("冬至", JieqiManager.getTermName(2024, 12, 21));
        assertEquals("冬至", JieqiManager.getTermName(2026, 12, 22));
        assertEquals("小寒", JieqiManager.getTermName(1900, 1, 6));
        // Before 立春 the solar month is still 丑, from 立春 it is 寅, from 大雪 it is 子.
        assertEquals(1, JieqiManager.monthZhi(2024, 2, 3));
        assertEquals(2, JieqiManager.monthZhi(2024, 2, 4));
        assertEquals(0, JieqiManager.monthZhi(2025, 1, 4));
    }

    @Test
    public void hotAndColdSpells() {
        // 2024: 夏至 June 21 is a 丙 day, so the 庚 days run June 25, July 5, July 15; 立秋 August 7
        // is a 癸 day, the next 庚 day is August 14.
        assertEquals("初伏", SolarTermUtil.getSanFu("2024-7-15"));
        assertEquals("中伏", SolarTermUtil.getSanFu("2024-7-25"));
        assertEquals("末伏", SolarTermUtil.getSanFu("2024-8-14"));
        assertEquals("", SolarTermUtil.getSanFu("2024-7-16"));
        // 2023: 夏至 June 21 is itself a 庚 day.
        assertEquals("初伏", SolarTermUtil.getSanFu("2023-7-11"));
        assertEquals("末伏", SolarTermUtil.getSanFu("2023-8-10"));
        // The nines count from 冬至, 2024-12-21.
        assertEquals("一九", SolarTermUtil.getShujiu("2024-12-21"));
        assertEquals("二九", SolarTermUtil.getShujiu("2024-12-30"));
        assertEquals("三九", SolarTermUtil.getShujiu("2025-1-8"));
        assertEquals("九九", SolarTermUtil.getShujiu("2025-3-3"));
        assertEquals("", SolarTermUtil.getShujiu("2025-3-12"));
    }
}
