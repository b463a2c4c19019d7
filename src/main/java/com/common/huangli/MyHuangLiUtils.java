package com.common.huangli;

import android.content.res.Resources;

import com.blankj.utilcode.util.Utils;
import com.common.bean.BirthSearchDayEntity;
import com.common.bean.HuangLiBean;
import com.common.bean.Huanglidata;
import com.common.util.ExPlainUtils;
import com.welnolia.http.net.HourData;
import com.welnolia.http.net.HourDateList;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds a day's almanac for the screens (the values of MyHuangLiUtil, the rules of
 * Huanglimanager, the lunar date) and explains its terms.
 */
public class MyHuangLiUtils {

    /** Receives a result; the callers' listeners take it on the calling thread. */
    public interface HuangliListener<T> {
        void getData(T data);

        void onError(Throwable e);
    }

    /** The twelve gods that rule the hours (and days) in turn; six of them make the 黄道. */
    private static final String[] GODS = {"青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢",
            "玄武", "司命", "勾陈"};
    private static final String YELLOW_GODS = "青龙明堂金匮天德玉堂司命";
    private static final String[] PINYIN = {"shu", "niu", "hu", "tu", "long", "she", "ma", "yang", "hou", "ji",
            "gou", "zhu"};
    private static final int[] ZODIAC_ICONS = {R.drawable.icon_shu, R.drawable.icon_niu, R.drawable.icon_hu,
            R.drawable.icon_tu, R.drawable.icon_long, R.drawable.icon_she, R.drawable.icon_ma, R.drawable.icon_yang,
            R.drawable.icon_hou, R.drawable.icon_ji, R.drawable.icon_gou, R.drawable.icon_zhu};
    /** The characters of lunar month and day names, and the picture of each. */
    private static final String LUNAR_CHARS = "正一二三四五六七八九十冬腊月初廿";
    private static final int[] LUNAR_CHAR_ICONS = {R.drawable.lunar_zheng, R.drawable.lunar_yi, R.drawable.lunar_er,
            R.drawable.lunar_san, R.drawable.lunar_si, R.drawable.lunar_wu, R.drawable.lunar_liu, R.drawable.lunar_qi,
            R.drawable.lunar_ba, R.drawable.lunar_jiu, R.drawable.lunar_shi, R.drawable.lunar_dong, R.drawable.lunar_la,
            R.drawable.lunar_yue, R.drawable.lunar_chu, R.drawable.lunar_nian};
    /** Picture of each kind of fortune stick; there is one kind, 观音灵签. */
    private static final int[] STICK_PICTURES = {R.mipmap.guangyinlinqian};
    private static final String ELEMENTS = "木火土金水";
    private static final String MARRY_URL = "https://h5.almanac-app.example/?ac=hehun&sx=";
    /** Place in the sixty-day cycle of the day whose hours getHourDatas worked out last. */
    private static int hoursDay;

    /** Works out the almanac of the calendar's date and hour and hands it to the listener. */
    public static void getHuangLiData(Calendar calendar, HuangliListener<? super HuangLiBean> listener) {
        HuangLiBean bean;
        try {
            bean = huangLi(calendar);
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        listener.getData(bean);
    }

    private static HuangLiBean huangLi(Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        LunarCalendar lunar = LunarCalendar.getInstance();
        Huanglimanager manager = Huanglimanager.getInstance();
        int index = LunarCalendar.dayIndex(year, month, day);
        int term = JieqiManager.lastTerm(year, month, day);
        // The pillars of 八字: the year turns at 立春, the month at each 节 (the even terms).
        int pillarYear = LunarCalendar.yearIndex(year, month, day);
        int monthPillar = LunarCalendar.monthIndex(year, month, day);
        // The 子 hour's stem follows the day's (from 23:00 the next day's).
        int hourZhi = (hour + 1) / 2 % 12;
        int hourGan = hourGan(hour == 23 ? index + 1 : index, hourZhi);
        int hourPillar = LunarCalendar.ganZhiIndex(hourGan, hourZhi);

        HuangLiBean bean = new HuangLiBean();
        bean.setYear(year);
        bean.setMonth(month);
        bean.setDay(day);
        bean.setWeekDay(DateUtils.getWeekDay(year, month, day));
        lunar.setupLunarDate(year, month, day);
        bean.setLunarYear(lunar.getYear());
        bean.setLunarMonth(lunar.getLunarMonth());
        bean.setLunarDay(LunarCalendar.getDayName(lunar.getDay()));
        bean.setYearGz(lunar.cyclical(lunar.getYear()) + "年");
        bean.setZodiac("【属" + lunar.animalsYear(lunar.getYear()) + "】");
        bean.setMonthGz(LunarCalendar.ganZhi(monthPillar) + "月");
        bean.setDayGz(LunarCalendar.ganZhi(index) + "日");
        bean.setYearGz2(LunarCalendar.ganZhi(pillarYear));
        bean.setMonthGz2(LunarCalendar.ganZhi(monthPillar));
        bean.setDayGz2(LunarCalendar.ganZhi(index));
        bean.setHourGz2(LunarCalendar.ganZhi(hourPillar));
        bean.setEightZi("年 " + bean.getYearGz2() + "\n月 " + bean.getMonthGz2() + "\t\t\t日 " + bean.getDayGz2()
                + "\n时 " + bean.getHourGz2());
        bean.setDizhiHour(bean.getHourGz2() + "时");
        bean.setSeason(JieqiManager.NAMES[term % 24]);
        bean.setGanZhiIndex(index);
        bean.setCaiGod(manager.getCaishen(index));
        bean.setXiGod(manager.getXishen(index));
        bean.setFuGod(manager.getFushen(index));
        bean.setYangGod(manager.getYanggui(index));
        bean.setYingGod(manager.getYingui(index));
        bean.setPengZu(manager.getPengzuGan(index) + "," + manager.getPengzuZhi(index));
        bean.setChongSha(manager.chongsha2(index));
        bean.setTaiShen(manager.getTaishen(index));
        Huanglidata yiJi = manager.getYiJi(month, index);
        bean.setHuanglidata(yiJi);
        bean.setYiThings(yiJi.yi_things);
        bean.setJiThings(yiJi.ji_things);
        int[] luck = getJiXiongIndex(LunarCalendar.ZHI[index % 12]);
        String[] hours = new String[12];
        for (int zhi = 0; zhi < 12; zhi++) {
            hours[zhi] = LunarCalendar.ZHI[zhi] + (luck[zhi] == 1 ? "吉" : "凶");
        }
        bean.setJiXiong(hours);
        bean.setJiXiongIndex(luck);
        bean.setHuangLiMap(dayMap(year, month, day));
        manager.setChartDate(year, month, day);
        return bean;
    }

    /**
     * The day's values from MyHuangLiUtil (天干, 地支, 纳音, 星宿, 十二神, 岁数, 黑黄道, 九宫, 生肖, 对冲,
     * 六合, 三合). Before the first 甲子 after the last 冬至 the nine palaces follow the year before.
     */
    private static Map<String, Object> dayMap(int year, int month, int day) {
        String date = String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
        Map<String, Object> map = MyHuangLiUtil.huangli(date, jieqi(year), xuanJi(year));
        if (map.get("九宫") == null) {
            map.put("九宫", MyHuangLiUtil.jiu(DateUtils.StringtoDay(date), DateUtils.StringtoDay("1901-01-01"),
                    xuanJi(year - 1)));
        }
        return map;
    }

    /** The twelve 节 of the year from 小寒 to 大雪, as MyHuangLiUtil reads them (yyyy-MM-dd). */
    static String[] jieqi(int year) {
        String[] dates = new String[12];
        for (int i = 0; i < 12; i++) {
            dates[i] = termDate(year, i * 2);
        }
        return dates;
    }

    /** The days that start the runs of the day stars (日家九星): 冬至 before, 雨水, 谷雨, 夏至, 处暑, 霜降, 冬至. */
    private static String[] xuanJi(int year) {
        return new String[]{termDate(year - 1, 23), termDate(year, 3), termDate(year, 7), termDate(year, 11),
                termDate(year, 15), termDate(year, 19), termDate(year, 23)};
    }

    private static String termDate(int year, int term) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, term / 2 + 1, JieqiManager.getTermDay(year, term));
    }

    /** Year pillar and zodiac animal of the calendar's year. */
    public static void getBirthDayData(Calendar calendar, HuangliListener<? super BirthSearchDayEntity> listener) {
        int year = calendar.get(Calendar.YEAR);
        BirthSearchDayEntity entity = new BirthSearchDayEntity();
        entity.setYear(year);
        entity.setYearGz(LunarCalendar.getInstance().cyclical(year));
        entity.setZodiac(LunarCalendar.getInstance().animalsYear(year));
        listener.getData(entity);
    }

    /** 1 for the lucky hours (黄道, not clashing the day) and 0 for the others, 子 to 亥, of a day with this branch. */
    public static int[] getJiXiongIndex(String dayZhi) {
        int zhi = Arrays.asList(LunarCalendar.ZHI).indexOf(dayZhi);
        int[] luck = new int[12];
        for (int hour = 0; hour < 12; hour++) {
            luck[hour] = YELLOW_GODS.contains(GODS[god(zhi, hour)]) && hour != (zhi + 6) % 12 ? 1 : 0;
        }
        return luck;
    }

    /** God of the hour branch zhi on a day of branch day: 青龙 rules 申 on 子 and 午 days, two branches on for each next day branch. */
    private static int god(int day, int zhi) {
        return LunarCalendar.mod(zhi - 2 * day - 8, 12);
    }

    /**
     * The twelve two-hour periods of the day, 子 to 亥, after an entry for the whole day: stem-branch,
     * ruling god and luck, clash, 宜 and 忌, 纳音, 煞 direction, the gods of wealth and joy.
     */
    public static HourDateList getHourDatas(int year, int month, int day) {
        Huanglimanager manager = Huanglimanager.getInstance();
        int index = LunarCalendar.dayIndex(year, month, day);
        hoursDay = index;
        int dayZhi = index % 12;
        String[] road = MyHuangLiUtil.huangli2(String.format(Locale.US, "%04d-%02d-%02d", year, month, day),
                jieqi(year), null).get("黑黄道").toString().split(":");
        List<HourData> hours = new ArrayList<>();
        hours.add(new HourData("全天", "00:00-23:59", road[0].equals("黄道") ? "吉" : "凶", road[1],
                MyHuangLiUtil.na(LunarCalendar.GAN[index % 10], LunarCalendar.ZHI[dayZhi]),
                LunarCalendar.ANIMALS[dayZhi], manager.getXishen(index)));
        int[] luck = getJiXiongIndex(LunarCalendar.ZHI[dayZhi]);
        for (int zhi = 0; zhi < 12; zhi++) {
            int gan = hourGan(index, zhi);
            String god = GODS[god(dayZhi, zhi)];
            boolean yellow = YELLOW_GODS.contains(god);
            boolean clash = zhi == (dayZhi + 6) % 12;
            boolean noble = zhi == Huanglimanager.YANG_GUI[index % 10] || zhi == Huanglimanager.YIN_GUI[index % 10];
            int clashZhi = (zhi + 6) % 12;
            String clashWith = "冲" + LunarCalendar.ANIMALS[clashZhi] + "(" + LunarCalendar.GAN[(gan + 4) % 10]
                    + LunarCalendar.ZHI[clashZhi] + ")";
            String relation = clash ? "日破" : (zhi + dayZhi) % 12 == 1 ? "日合" : "";
            String goodStars = ((yellow ? god : "") + (noble ? " 贵人" : "")).trim();
            String[] yiJi = clash ? new String[]{"", "诸事不宜"} : manager.yiJi(god);
            hours.add(new HourData(LunarCalendar.ZHI[zhi] + "时", hourTime(zhi), LunarCalendar.GAN[gan] + LunarCalendar.ZHI[zhi], god,
                    clashWith, luck[zhi] == 1 ? "吉" : "凶", relation, goodStars, yellow ? "" : god, yiJi[0], yiJi[1],
                    MyHuangLiUtil.na(LunarCalendar.GAN[gan], LunarCalendar.ZHI[zhi]), "煞" + Huanglimanager.SHA[zhi % 4],
                    "财神" + Huanglimanager.CAI[gan] + " 喜神" + Huanglimanager.XI[gan]));
        }
        HourDateList list = new HourDateList();
        list.setHourData(hours);
        return list;
    }

    private static String hourTime(int zhi) {
        return zhi == 0 ? "23:00-00:59" : String.format(Locale.US, "%02d:00-%02d:59", zhi * 2 - 1, zhi * 2);
    }

    /** Stem of the hour with this branch on the day: the 子 hour's follows the day's stem (甲己还加甲 ...). */
    private static int hourGan(int dayIndex, int zhi) {
        return (dayIndex % 10 % 5 * 2 + zhi) % 10;
    }

    /**
     * The two-hour period at an hour 0-23 of the day whose hours getHourDatas worked out last, with
     * the stem getHourDatas gives it: its time, the direction that is good for going out (the god
     * of joy of the hour's stem), and the gods' directions.
     */
    public static String[] handleHourToTime(int hour) {
        int zhi = (hour + 1) / 2 % 12;
        int gan = hourGan(hoursDay, zhi);
        return new String[]{hourTime(zhi), Huanglimanager.XI[gan],
                "喜神" + Huanglimanager.XI[gan] + " 财神" + Huanglimanager.CAI[gan] + " 福神" + Huanglimanager.FU[gan]};
    }

    /** Picture of a character of a lunar month or day name, or 0. */
    public static int getChinese(String character) {
        int at = LUNAR_CHARS.indexOf(character);
        return at < 0 ? 0 : LUNAR_CHAR_ICONS[at];
    }

    /** Picture of the zodiac animal in a name such as 子鼠, or 0. */
    public static int getZodiacShengXiao(String name) {
        for (int i = 0; i < 12; i++) {
            if (name.contains(LunarCalendar.ANIMALS[i])) {
                return ZODIAC_ICONS[i];
            }
        }
        return 0;
    }

    /** Picture of a kind of fortune stick. */
    public static int getPicRes(int type) {
        return STICK_PICTURES[type];
    }

    /** Marriage-match page for the zodiac animal in the name. */
    public static String getMarryH5(String name) {
        for (int i = 0; i < 12; i++) {
            if (name.contains(LunarCalendar.ANIMALS[i])) {
                return MARRY_URL + PINYIN[i];
            }
        }
        return MARRY_URL;
    }

    /** String resource that explains a 宜忌 item, or -1. */
    public static int showYiAndJi(String item) {
        Resources resources = Utils.getApp().getResources();
        int at = Arrays.asList(resources.getStringArray(R.array.yiji_terms)).indexOf(item);
        return at < 0 ? -1 : stringRes(resources, "yiji_" + at);
    }

    /** String resources that explain the stem and the branch taboo of 彭祖百忌. */
    public static int[] getPengzhubaiji(String ganTaboo, String zhiTaboo) {
        Resources resources = Utils.getApp().getResources();
        return new int[]{stringRes(resources, "pengzu_gan_" + Arrays.asList(LunarCalendar.GAN).indexOf(ganTaboo.substring(0, 1))),
                stringRes(resources, "pengzu_zhi_" + Arrays.asList(LunarCalendar.ZHI).indexOf(zhiTaboo.substring(0, 1)))};
    }

    private static int stringRes(Resources resources, String name) {
        return resources.getIdentifier(name, "string", Utils.getApp().getPackageName());
    }

    /** Explains where the foetus god stays (place, line break, direction as getTaishen gives it). */
    public static String taishen(String taiShen) {
        String[] parts = taiShen.split("\n");
        String place = parts[0].startsWith("占") ? parts[0].substring(1) : parts[0];
        return "胎神是护佑胎儿的神灵，所在之处每日不同。今日胎神占" + place + "，方位在" + parts[1]
                + "。家中有孕妇时，此处不宜敲打钉凿、动土或挪动重物，以免惊扰胎神。";
    }

    /** Explains the day's stem and branch, each with its element: the stem part, ":", the branch part. */
    public static String getTianGanDiZhi(String gan, String zhi, String ganElement, String zhiElement) {
        int g = ELEMENTS.indexOf(ganElement);
        int z = ELEMENTS.indexOf(zhiElement);
        boolean yang = Arrays.asList(LunarCalendar.GAN).indexOf(gan) % 2 == 0;
        String relation = g == z ? "干支同属" + ganElement + "，五行比和。"
                : (g + 1) % 5 == z ? ganElement + "生" + zhiElement + "，天干生扶地支。"
                : (z + 1) % 5 == g ? zhiElement + "生" + ganElement + "，地支生扶天干。"
                : (g + 2) % 5 == z ? ganElement + "克" + zhiElement + "，天干克制地支。"
                : zhiElement + "克" + ganElement + "，地支克制天干。";
        return "天干" + gan + "属" + (yang ? "阳" : "阴") + ganElement + "。:地支" + zhi + "属" + zhiElement + "，生肖为"
                + LunarCalendar.ANIMALS[Arrays.asList(LunarCalendar.ZHI).indexOf(zhi)] + "。" + relation;
    }

    /** Explains the 纳音 of a stem-branch such as 甲子. */
    public static String getNaYinWuXing(String ganZhi) {
        return ExPlainUtils.get("纳音", MyHuangLiUtil.na(ganZhi.substring(0, 1), ganZhi.substring(1, 2)));
    }

    /** Explains one of the 28 lunar mansions (星宿), given by its first character. */
    public static String getXiu(String xiu) {
        return ExPlainUtils.get("星宿", xiu);
    }

    /** Explains one of the twelve day officers (建除十二神). */
    public static String getShen(String officer) {
        return ExPlainUtils.get("建除", officer);
    }

    /**
     * Explains the clash of the day (e.g. 冲马(戊午)煞南), the clash of the day's animal (鼠日冲马) and
     * the person met head-on (正冲肖马27岁).
     */
    public static String[] chongsha(String chongSha, String dayClash, String headOn) {
        String animal = chongSha.substring(1, 2);
        String pillar = chongSha.substring(chongSha.indexOf('(') + 1, chongSha.indexOf(')'));
        String sha = chongSha.substring(chongSha.length() - 1);
        return new String[]{
                "今日与" + pillar + "相冲，属" + animal + "的人行事宜谨慎；煞神在" + sha + "方，今日不宜朝" + sha
                        + "方动土、出行或办大事。",
                "今日日支属" + dayClash.substring(0, 1) + "，与生肖" + animal + "相冲。属" + animal
                        + "的人今日运势易起伏，宜低调行事，避免争执。",
                "正冲指与当日干支正面相冲的人。今年" + headOn.substring(4) + "、属" + headOn.substring(3, 4)
                        + "的人今日受冲最重，宜静不宜动，重大决定可另择吉日。"};
    }
}
