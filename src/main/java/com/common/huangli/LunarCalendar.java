package com.common.huangli;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The Chinese lunar calendar from 1900 to 2100, with the stem-branch (干支) cycles. One shared
 * instance: each conversion leaves its date and the lunar year, month and day of it in it, read
 * back with getYear, getMonth, getDay and getLunarMonth. Each thread reads back its own last
 * conversion, as the app converts on the main thread and on pool threads at once.
 */
public class LunarCalendar {

    public static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    public static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    public static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};
    public static final String[] MONTH_NAMES = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月",
            "九月", "十月", "冬月", "腊月"};
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Six hex digits a lunar year from 1899: bits 0-12 the month lengths in order, leap month
     * included (1 = 30 days, 0 = 29), bits 13-16 the leap month (0 = none), bits 17-22 the days
     * from January 1 to the new year. Worked out from the new moons and the solar terms at UTC+8:
     * a month starts on the day of the new moon, the month holding 冬至 is the eleventh, and in a
     * run of 13 months from one 冬至 to the next the first month holding no principal term (中气)
     * is the leap month.
     */
    private static final String TABLE = "500ad53d16d26207524c0ea538b64a5c064b440a9b30955656056a400b592a57525007523adb25600b25480a4b32b2ab"
            + "580aad44056a2c4b69520da93efd92640d924c0d2536ba4d5c0a564602b62e95b55606d4400ea92c5e92500e923acd26"
            + "5e052b480a5732b2b6580b5a4406d42e6ec95207493cf693620a934c052b34ca5b5a0aad46056a309b55560ba4400b49"
            + "2a5a93500a9538f52d5e0536480aad34b5aa5805b2420da52e7d4a540d4a3d0a95600a974c055636cab55a0ad54606d2"
            + "308ea5560ea540064a286c974e0a9b3af55a5e056a480b6934b7525a0b52420b252c964b520a4b3d14ab6002ad4a056d"
            + "36cb695c0da9460d92309d25560d25415a4d640a564e02b638c5b55e06d5480ea934be925a0e92440d262c6a56500a57"
            + "3d14d662035a4a06d536b6c95c07494606932e952b54052b3e0a5b2a555a4e056a38fb55600ba44a0b4932ba93580a95"
            + "42052d2c8aad500ab53d35aa6205d24c0da536dd4a5c0d4a460c9530952e5405563e0ab52a55b25006d238cea55e0725"
            + "48064b32ac97560cab42055a2c6ad6520b693d7752620b524c0b2536da4b5a0a4b4404ab2ea55b5405ad3e0b6a2a5b52"
            + "500d923afd255e0d25480a5532b4ad5804b64005b52c6daa520ec93f1e92620e924c0d2636ca565a0a574405562e86d5"
            + "540755400749286e934e069338f52b5e052b460a5b32b55a58056a420b652c974a520b4a3d1a95620a954a052d34caad"
            + "5a0ab54605aa2e8ba5540da5400d4a2a7c954e0c9638f94e5e0556480ab532b5b25806d2420ea52e8e4a50068b3b0c97"
            + "6004ab4a055b34cad65a0b6a460752309725540b453e0a8b28549b4e04ab";

    /** Lunar festivals by lunar month and day; 除夕 is the last day of the twelfth month. */
    private static final String[] LUNAR_FESTIVALS = {"1-1春节", "1-15元宵", "5-5端午", "7-7七夕", "7-15中元节",
            "8-15中秋", "9-9重阳", "12-8腊八"};
    private static final String[] SOLAR_FESTIVALS = {"1-1元旦", "5-1劳动节", "10-1国庆节"};
    /** Lunar days that the calendar marks beside the festivals, keyed as getSpecialTime gives them. */
    private static final String[] SPECIAL_LUNAR = {"1-7人日", "3-3上巳节", "10-1寒衣节", "10-15下元节", "12-23小年"};
    /** The public holidays (days off), as OtherUtils.getHoliday names them; 清明 is its solar term. */
    private static final Set<String> HOLIDAYS = new HashSet<>(Arrays.asList("元旦", "除夕", "春节", "清明",
            "劳动节", "端午", "中秋", "国庆节"));

    /** Year pillar (干支) of the lunar year last shown by the calendar page. */
    public static String tianGanYear;

    private static final LunarCalendar INSTANCE = new LunarCalendar();

    /** The last conversion on each thread. */
    private final ThreadLocal<Conversion> last = new ThreadLocal<Conversion>() {
        @Override
        protected Conversion initialValue() {
            return new Conversion();
        }
    };
    /** Days of remembrance by "M月D日"; Mother's, Father's and Thanksgiving Day of the year last asked. */
    private final Map<String, String> specialHolidays = new HashMap<>();
    private final String[] floatingDays = new String[3];

    private LunarCalendar() {
        specialHolidays.put("9月3日", "抗日战争胜利纪念日");
        specialHolidays.put("9月30日", "中国烈士纪念日");
        specialHolidays.put("12月13日", "南京大屠杀死难者国家公祭日");
    }

    public static LunarCalendar getInstance() {
        return INSTANCE;
    }

    /** Converts today, on this thread. */
    public void init() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        setupLunarDate(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** a mod n in 0..n-1, also for negative a. */
    static int mod(int a, int n) {
        return (a % n + n) % n;
    }

    /** Days from 1970-01-01 to a date of year 1 or later; a day past the end of the month runs on. */
    public static int dayNumber(int year, int month, int day) {
        int y = month <= 2 ? year - 1 : year;
        int era = y / 400;
        int yoe = y - era * 400;
        int doy = (153 * (month > 2 ? month - 3 : month + 9) + 2) / 5 + day - 1;
        return era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468;
    }

    /** Place of the day in the sixty-day cycle, 0 for 甲子 (1970-01-01 was 辛巳, 17). */
    public static int dayIndex(int year, int month, int day) {
        return mod(dayNumber(year, month, day) + 17, 60);
    }

    /** Stem and branch of a place in the sixty cycle, e.g. 0 gives 甲子. */
    public static String ganZhi(int index) {
        return GAN[index % 10] + ZHI[index % 12];
    }

    /** Place in the sixty cycle of a stem and a branch of the same parity. */
    public static int ganZhiIndex(int gan, int zhi) {
        return mod(6 * gan - 5 * zhi, 60);
    }

    /** Name of a lunar day: 初一 ... 初十, 十一 ... 二十, 廿一 ... 三十. */
    public static String getDayName(int day) {
        if (day <= 10) {
            return "初" + NUMBERS[day - 1];
        }
        if (day < 20) {
            return "十" + NUMBERS[day - 11];
        }
        if (day % 10 == 0) {
            return NUMBERS[day / 10 - 1] + "十";
        }
        return "廿" + NUMBERS[day - 21];
    }

    private static int info(int lunarYear) {
        int at = (lunarYear - 1899) * 6;
        return Integer.parseInt(TABLE.substring(at, at + 6), 16);
    }

    private static int newYear(int lunarYear) {
        return dayNumber(lunarYear, 1, 1) + (info(lunarYear) >> 17);
    }

    /** A Gregorian date and its lunar date. */
    private static final class Conversion {
        private int solarYear;
        private int solarMonth;
        private int solarDay;
        private int year;
        private int month;
        private int day;
        private boolean leap;
        private int monthLength;
    }

    /** Converts a Gregorian date (1900-2100) and keeps it as this thread's last conversion. */
    private Conversion convert(int y, int m, int d) {
        int n = dayNumber(y, m, d);
        int lunarYear = n < newYear(y) ? y - 1 : y;
        int info = info(lunarYear);
        int leapMonth = info >> 13 & 15;
        int offset = n - newYear(lunarYear);
        int k = 0;
        int length = 29 + (info & 1);
        while (offset >= length) {
            offset -= length;
            k++;
            length = 29 + (info >> k & 1);
        }
        Conversion c = last.get();
        c.solarYear = y;
        c.solarMonth = m;
        c.solarDay = d;
        c.year = lunarYear;
        c.day = offset + 1;
        c.leap = leapMonth > 0 && k == leapMonth;
        c.month = leapMonth > 0 && k >= leapMonth ? k : k + 1;
        c.monthLength = length;
        return c;
    }

    public int getYear() {
        return last.get().year;
    }

    /** Lunar month 1-12; a leap month gives the number of the month it repeats. */
    public int getMonth() {
        return last.get().month;
    }

    public int getDay() {
        return last.get().day;
    }

    /** Name of the lunar month, e.g. 正月, 冬月, 闰四月. */
    public String getLunarMonth() {
        Conversion c = last.get();
        return (c.leap ? "闰" : "") + MONTH_NAMES[c.month - 1];
    }

    /** Lunar month and day of the date, e.g. 正月初一. */
    public String setupLunarDate(int y, int m, int d) {
        int day = convert(y, m, d).day;
        return getLunarMonth() + getDayName(day);
    }

    /**
     * The lunar day of the date, e.g. 初五 (its month is then in getLunarMonth). With dayOnly
     * false, a festival that falls on the date is given instead: a lunar one first, then 元旦,
     * 劳动节 or 国庆节.
     */
    public String getLunarDate(int y, int m, int d, boolean dayOnly) {
        Conversion c = convert(y, m, d);
        if (!dayOnly) {
            if (!c.leap && c.month == 12 && c.day == c.monthLength) {
                return "除夕";
            }
            String festival = c.leap ? "" : find(LUNAR_FESTIVALS, c.month + "-" + c.day);
            if (festival.isEmpty()) {
                festival = find(SOLAR_FESTIVALS, m + "-" + d);
            }
            if (!festival.isEmpty()) {
                return festival;
            }
        }
        return getDayName(c.day);
    }

    /** Year pillar of a lunar year, e.g. 1984 gives 甲子. */
    public String cyclical(int lunarYear) {
        return ganZhi(mod(lunarYear - 4, 60));
    }

    /** Zodiac animal of a lunar year, e.g. 2024 gives 龙. */
    public String animalsYear(int lunarYear) {
        return ANIMALS[mod(lunarYear - 4, 12)];
    }

    /**
     * Month pillar (e.g. 丁丑) of the date converted last on this thread, whose lunar year and month
     * the caller passes: the month turns at the solar terms, not at the new moon (see monthIndex).
     */
    public String cyclica_month(int lunarYear, int lunarMonth) {
        return ganZhi(monthIndex());
    }

    /** Place in the sixty cycle of the month pillar of the date converted last on this thread. */
    public int monthIndex() {
        Conversion c = last.get();
        return monthIndex(c.solarYear, c.solarMonth, c.solarDay);
    }

    /** Place in the sixty cycle of the year pillar of a date: the year turns at 立春. */
    public static int yearIndex(int y, int m, int d) {
        int term = JieqiManager.lastTerm(y, m, d);
        return mod(term / 24 - (term % 24 < 2 ? 1 : 0) - 4, 60);
    }

    /**
     * Place in the sixty cycle of the month pillar of a date: its branch turns at each 节 (寅 from
     * 立春), and the 寅 month's stem follows the stem of the year that begins at 立春 (甲己之年丙作首 ...).
     */
    public static int monthIndex(int y, int m, int d) {
        int yearGan = yearIndex(y, m, d) % 10;
        int zhi = JieqiManager.monthZhi(y, m, d);
        return ganZhiIndex((yearGan % 5 * 2 + 2 + mod(zhi - 2, 12)) % 10, zhi);
    }

    /** Stem-branch of the day, e.g. 2000-01-01 gives 戊午. */
    public String cyclica_day(int y, int m, int d) {
        return ganZhi(dayIndex(y, m, d));
    }

    /** Place of the day in the sixty-day cycle, 1 for 甲子 to 60 for 癸亥. */
    public int cyclica_day_index(int y, int m, int d) {
        return dayIndex(y, m, d) + 1;
    }

    /** The two-hour period (时辰) of an hour 0-23, e.g. 23 and 0 give 子时. */
    public String getNameOfHour(int hour) {
        return ZHI[(hour + 1) / 2 % 12] + "时";
    }

    /** Whether a holiday name is a public holiday: the 节假日 list and the countdown to the next holiday. */
    public boolean getContainsKey(String holiday) {
        return HOLIDAYS.contains(holiday);
    }

    /** Day of remembrance on a date given as "M月D日", or null. */
    public String getSpecialHoliday(String monthDay) {
        return specialHolidays.get(monthDay);
    }

    /**
     * Puts Mother's Day (second Sunday of May), Father's Day (third Sunday of June) and
     * Thanksgiving (fourth Thursday of November) of the calendar's year in place of those of the
     * year asked before.
     */
    public void getSpecialHoliday(com.common.calendarview.Calendar calendar) {
        for (String key : floatingDays) {
            specialHolidays.remove(key);
        }
        int y = calendar.getYear();
        floatingDays[0] = 5 + "月" + nthWeekday(y, 5, 0, 2) + "日";
        floatingDays[1] = 6 + "月" + nthWeekday(y, 6, 0, 3) + "日";
        floatingDays[2] = 11 + "月" + nthWeekday(y, 11, 4, 4) + "日";
        specialHolidays.put(floatingDays[0], "母亲节");
        specialHolidays.put(floatingDays[1], "父亲节");
        specialHolidays.put(floatingDays[2], "感恩节");
    }

    /** Day of the month of the n-th given weekday (0 = Sunday). */
    private static int nthWeekday(int y, int m, int weekday, int n) {
        int first = mod(dayNumber(y, m, 1) + 4, 7);
        return 1 + mod(weekday - first, 7) + (n - 1) * 7;
    }

    /** Lunar month and day of a date given as "y-m-d", as "M-D" ("闰M-D" in a leap month). */
    public String getSpecialTime(String date) {
        String[] parts = date.split("-");
        Conversion c = convert(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return (c.leap ? "闰" : "") + c.month + "-" + c.day;
    }

    /** Lunar day marked on the calendar for a key from getSpecialTime, or "". */
    public String getSpecialLunar(String lunarMonthDay) {
        return find(SPECIAL_LUNAR, lunarMonthDay);
    }

    /** Name after the key in a table of "M-D" + name entries, or "". */
    private static String find(String[] table, String key) {
        for (String entry : table) {
            if (entry.startsWith(key) && !Character.isDigit(entry.charAt(key.length()))) {
                return entry.substring(key.length());
            }
        }
        return "";
    }

    /** Gregorian date with the weekday, e.g. 2024年3月5日 星期二. */
    public String getToolbarDate(int y, int m, int d) {
        return y + "年" + m + "月" + d + "日 " + WEEK[mod(dayNumber(y, m, d) + 4, 7)];
    }

    /** Lunar date of the day, e.g. 农历正月廿五. */
    public String getToolbarDate2(int y, int m, int d) {
        return "农历" + setupLunarDate(y, m, d);
    }
}
