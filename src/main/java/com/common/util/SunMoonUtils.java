/*
 * Converts Chinese lunar calendar labels into almanac text using the static lookup tables at the
 * bottom of the class. Month labels go through getMonthIndex, which indexes both the season names
 * and their explanations. Day labels map to a moon phase name, and every phase name that
 * getMoonPhaseNames can return is also a case in getCelestialLongitude, so the two can be chained.
 * getSixYao reduces a month and day to one of six day names that getSixYaoExplain describes, and
 * getSunLu builds a SunLuEntity from a day pillar. No method keeps state between calls, and
 * getCelestialLongitude, getEmptyWu, getMoonPhaseNames and getSixYaoExplain return an empty string
 * for an unmatched label.
 */
package com.common.util;

import com.common.bean.SunLuEntity;
import com.common.huangli.LunarCalendar;

import java.util.HashMap;
import java.util.Map;

// 常用方法
public class SunMoonUtils {
    // 根据月相名称获取对应的黄经范围
    public static String getCelestialLongitude(String index) {
        // Stays empty when the name matches no case, and switching on a null name throws
        // NullPointerException. Example: "满月" selects index 4, giving "180°".
        String celestialLongitude = "";

        switch (index) {
            case "新月":
                celestialLongitude = celestialLongitudes[0];
                break;
            case "既朔月":
            case "娥眉新月":
            case "娥眉月":
            case "夕月":
                celestialLongitude = celestialLongitudes[1];
                break;
            case "上弦月":
                celestialLongitude = celestialLongitudes[2];
                break;
            case "小望月":
            case "宵月":
            case "渐盈凸月":
            case "九夜月":
                celestialLongitude = celestialLongitudes[3];
                break;
            case "满月":
                celestialLongitude = celestialLongitudes[4];
                break;
            case "立待月":
            case "居待月":
            case "寝待月":
            case "更待月":
            case "既望月":
            case "渐亏凸月":
                celestialLongitude = celestialLongitudes[5];
                break;
            case "下弦月":
                celestialLongitude = celestialLongitudes[6];
                break;
            case "残月":
            case "晓月":
            case "晦月":
            case "有明月":
            case "娥眉残月":
                celestialLongitude = celestialLongitudes[7];
                break;
        }

        return celestialLongitude;
    }

    // 根据天干地支计算空亡
    public static String getEmptyWu(String ganZhi) {
        // Takes emwus[i] for the last row of emptyWus that contains ganZhi. Each of the sixty
        // two-character pillars appears in one row only, so "丙寅" is found in row 0 and gives "戌亥".
        // A shorter input can match several rows, and the last match wins.
        String emptyWu = "";
        for (int i = 0; i < emptyWus.length; i++) {
            if (emptyWus[i].contains(ganZhi))
                emptyWu = emwus[i];
        }
        return emptyWu;
    }

    // 月份名称转为下标，未识别的名称返回0
    public static int getMonthIndex(String Month) {
        // Only the default branch consults moonNames, so a season name such as "仲夏" gives its
        // array position, 4. Any other label falls back to 0, the same as "正月", and a null label
        // throws NullPointerException from the switch.
        int index = 0;
        switch (Month) {
            case "正月":
            case "一月":
                index = 0;
                break;
            case "二月":
                index = 1;
                break;
            case "三月":
                index = 2;
                break;
            case "四月":
                index = 3;
                break;
            case "五月":
                index = 4;
                break;
            case "六月":
                index = 5;
                break;
            case "七月":
                index = 6;
                break;
            case "八月":
                index = 7;
                break;
            case "九月":
                index = 8;
                break;
            case "十月":
                index = 9;
                break;
            case "冬月":
                index = 10;
                break;
            case "腊月":
                index = 11;
                break;
            default:
                // The entries are distinct, so at most one of them equals the label.
                for (int i = 0; i < moonNames.length; i++) {
                    if (Month.equals(moonNames[i]))
                        index = i;
                }
        }
        return index;
    }

    // 获取月份名称
    public static String getMoonName(String moonday) {
        // Example: "三月" gives index 2 and returns "季春", while an unrecognised label yields index 0
        // and so "孟春".
        int monthIndex = getMonthIndex(moonday);
        return moonNames[monthIndex];
    }

    // 获取月份解释
    public static String getMoonNameDetail(String moonday) {
        // Reads the moonNameDetails entry at the same index, so an unrecognised label gets the
        // first-month text.
        int monthIndex = getMonthIndex(moonday);
        return moonNameDetails[monthIndex];
    }

    // 获取月相名称
    public static String getMoonPhaseNames(String moonday) {
        // Stays empty for an unmatched day label. Several days share a phase, and the indices
        // climb with the day: "十五" gives index 10, "满月", and "三十" gives the last entry, index 22.
        String result = "";
        switch (moonday) {
            case "初一":
                result = moonPhaseNames[0];
                break;
            case "初二":
                result = moonPhaseNames[1];
                break;
            case "初三":
            case "初四":
                result = moonPhaseNames[2];
                break;
            case "初五":
                result = moonPhaseNames[3];
                break;
            case "初六":
                result = moonPhaseNames[4];
                break;
            case "初七":
            case "初八":
                result = moonPhaseNames[5];
                break;
            case "初九":
                result = moonPhaseNames[6];
                break;
            case "初十":
            case "十一":
            case "十二":
                result = moonPhaseNames[7];
                break;
            case "十三":
                result = moonPhaseNames[8];
                break;
            case "十四":
                result = moonPhaseNames[9];
                break;
            case "十五":
                result = moonPhaseNames[10];
                break;
            case "十六":
                result = moonPhaseNames[11];
                break;
            case "十七":
                result = moonPhaseNames[12];
                break;
            case "十八":
                result = moonPhaseNames[13];
                break;
            case "十九":
                result = moonPhaseNames[14];
                break;
            case "二十":
            case "廿十":
                result = moonPhaseNames[15];
                break;
            case "廿一":
                result = moonPhaseNames[16];
                break;
            case "廿二":
            case "廿三":
                result = moonPhaseNames[17];
                break;
            case "廿四":
            case "廿五":
                result = moonPhaseNames[18];
                break;
            case "廿六":
            case "廿七":
                result = moonPhaseNames[19];
                break;
            case "廿八":
                result = moonPhaseNames[20];
                break;
            case "廿九":
                result = moonPhaseNames[21];
                break;
            case "三十":
            case "卅十":
                result = moonPhaseNames[22];
                break;
        }
        return result;
    }

    // 计算六爻，月或日超出范围时使用当前农历日期
    public static String getSixYao(int moonday, int day) {
        // If either value is outside 1..12 or 1..30, both are replaced with the current lunar
        // month and day from LunarCalendar, so a valid month paired with a bad day is discarded
        // too.
        if (moonday < 1 || moonday > 12 || day < 1 || day > 30) {
            moonday = LunarCalendar.getInstance().getMonth();
            day = LunarCalendar.getInstance().getDay();
        }
        // For in-range values the sum is 2..42, so the remainder is 0..5 and one of the cases
        // below is always reached. Example: month 3 and day 15 give 18 % 6 = 0, which is "大安".
        int liuyao = (moonday + day) % 6;
        String yao = "";
        switch (liuyao) {
            case 0:
                yao = "大安";
                break;
            case 1:
                yao = "赤口";
                break;
            case 2:
                yao = "先胜";
                break;
            case 3:
                yao = "友引";
                break;
            case 4:
                yao = "先负";
                break;
            case 5:
                yao = "佛灭";
                break;
        }

        return yao;
    }

    // 六爻解释
    public static String getSixYaoExplain(String Yao) {
        // Stays empty for any name other than the six that getSixYao returns.
        String explain = "";

        switch (Yao) {
            case "大安":
                explain = "大安，又叫大安吉日，这一天万事大吉，宜办喜事，入学考试、结婚、出门旅行可选此日。";
                break;
            case "赤口":
                explain = "赤口，这一天除了巳、午、未三个时辰，即上午九点到下午三点是吉时，其余时段皆凶。";
                break;
            case "先胜":
                explain = "先胜，即“先手可胜”之意，表示当天做事赶早不赶晚，这一天上午吉，下午凶。";
                break;
            case "友引":
                explain = "友引，这一天早晚吉，白天凶。这一天不宜办丧事。";
                break;
            case "先负":
                explain = "先负，即“争先欲负”之意，这一天不宜有大举动，上午凶，下午吉。";
                break;
            case "佛灭":
                explain = "佛灭，即佛灭度之日，这一天万事大凶。";
                break;
        }

        return explain;
    }

    // 根据日柱（天干+地支）计算建禄信息
    public static SunLuEntity getSunLu(String day) {
        SunLuEntity sunLuEntity = new SunLuEntity();

        // Expects a pillar such as "甲子", with the stem as the first character and the branch as
        // the rest. An empty string makes substring throw StringIndexOutOfBoundsException.
        String tiangan = day.substring(0, 1);
        String dizhi = day.substring(1);

        Map<String, String> jinluMap = new HashMap<>();

        jinluMap.put("甲", "寅");
        jinluMap.put("乙", "卯");
        jinluMap.put("丙", "巳");
        jinluMap.put("丁", "午");
        jinluMap.put("戊", "巳");
        jinluMap.put("己", "午");
        jinluMap.put("庚", "申");
        jinluMap.put("辛", "酉");
        jinluMap.put("壬", "亥");
        jinluMap.put("癸", "子");

        // Reverse lookup for the stem whose entry equals this branch. 丁 and 己 both map to 午, and
        // 丙 and 戊 to 巳, so for 午 and 巳 the stem kept depends on HashMap iteration order. With no
        // match, jinlu is not set.
        for (String key : jinluMap.keySet()) {
            if (jinluMap.get(key).equals(dizhi)) {
                sunLuEntity.setJinlu(key);
            }
        }

        // hulu is the branch mapped to the day's stem, so 甲 gives 寅. A stem outside the ten keys
        // leaves hulu null.
        sunLuEntity.setHulu(jinluMap.get(tiangan));
        // Runs only after both jinlu and hulu have been assigned.
        sunLuEntity.setSunLu();

        String tianganWuXing;

        String[] tiangans = {"甲木", "乙木", "丙火", "丁火", "戊土", "己土", "庚金", "辛金", "壬水", "癸水"};

        tianganWuXing = "";
        // Picks the stem's element label, so 甲 gives "甲木". The result stays empty if the stem is
        // not listed.
        for (int i = 0; i < 10; i++) {
            if (tiangans[i].contains(tiangan))
                tianganWuXing = tiangans[i];
        }
        String animal = "";
        String[] animalWis = {"鼠（子）", "牛（丑）", "虎（寅）",
                "兔（卯）", "龙（辰）", "蛇（巳）",
                "马（午）", "羊（未）", "猴（申）",
                "鸡（酉）", "狗（戌）", "猪（亥）"};

        // Finds the zodiac entry whose brackets hold hulu, so 寅 gives "虎（寅）". If hulu is null,
        // String.contains throws NullPointerException.
        for (int i = 0; i < 12; i++) {
            if (animalWis[i].contains(sunLuEntity.hulu))
                animal = animalWis[i];
        }

        // For "甲子" the text uses 虎（寅） and 甲木, and jinlu is 癸 because 子 is 癸's entry.
        sunLuEntity.setHuluExplain("属" + animal + "的人，或生于" + animal +
                "的人，今日的日干“" + tianganWuXing + "”占了“建禄”。");

        return sunLuEntity;
    }

    /**
     * Six rows of ten pillars each. Row i pairs with emwus[i], and getEmptyWu relies on that
     * shared order.
     */
    static String[] emptyWus = {"甲子 乙丑 丙寅 丁卯 戊辰 己巳 庚午 辛未 壬申 癸酉",
            "甲戌 乙亥 丙子 丁丑 戊寅 己卯 庚辰 辛巳 壬午 癸未",
            "甲申 乙酉 丙戌 丁亥 戊子 己丑 庚寅 辛卯 壬辰 癸巳",
            "甲午 乙未 丙申 丁酉 戊戌 己亥 庚子 辛丑 壬寅 癸卯",
            "甲辰 乙巳 丙午 丁未 戊申 己酉 庚戌 辛亥 壬子 癸丑",
            "甲寅 乙卯 丙辰 丁巳 戊午 己未 庚申 辛酉 壬戌 癸亥"};
    static String[] emwus = {"戌亥", "申酉", "午未", "辰巳", "寅卯", "子丑"};

    /**
     * Twenty-three names ordered by day of the lunar month. Only getMoonPhaseNames indexes this
     * array, using indices 0 to 22.
     */
    static String[] moonPhaseNames = {"新月", "既朔月", "娥眉新月", "娥眉月", "夕月", "上弦月", "九夜月",
            "宵月", "渐盈凸月", "小望月", "满月", "既望月", "立待月", "居待月", "寝待月", "更待月",
            "渐亏凸月", "下弦月", "有明月", "娥眉残月", "残月", "晓月", "晦月"};

    /**
     * Even indices hold single angles and odd indices hold the span up to the next angle.
     * getCelestialLongitude uses indices 0 to 7.
     */
    static String[] celestialLongitudes = {"0°", "0°--90°", "90°", "90°——180°", "180°", "180°——270°", "270°", "270°——360°"};

    /**
     * Index i matches the result of getMonthIndex for the i-th month, and a label equal to an
     * entry maps back to its own position.
     */
    static String[] moonNames = {"孟春", "仲春", "季春", "孟夏", "仲夏", "季夏", "孟秋", "仲秋", "季秋", "孟冬", "仲冬", "季冬"};

    /**
     * Parallel to moonNames, so entry i explains moonNames[i]. Both arrays must keep twelve
     * entries in the same order.
     */
    static String[] moonNameDetails = {
            "孟春是春季的首月，即农历一月。孟春在24个节气中属于立春、雨水两个节气。",
            "仲春春季的第二个月，即农历二月。因处春季之中，故称仲春。仲春在24个节气中属于惊蛰、春分两个节气。",
            "季春是春季的第三个月，即农历三月。季春在24个节气中属于清明、谷雨两个节气。",
            "进入夏季的第一个月，即四月为孟夏，用十二地支中的巳表示，所指的月份是阴历。",
            "指夏季的中间月份，即农历五月。午位，中夏之位，斗指正南，后天八卦离卦，万物至此皆盛。",
            "季夏是夏季的最末一个月，即农历六月。季夏在24个节气中属于小暑、大暑两个节气。",
            "秋季的第一个月,即农历七月，节气立秋、处暑二节气所在的日子。",
            "为秋季的第二个月，即农历八月，按照中国的农历，八月为秋季的第二个月，古时称为仲秋，因此民间称为中秋。",
            "秋季的最后一个月，即农历九月，季秋在24个节气中属于寒露、霜降两个节气。",
            "孟冬指每年冬季的第一个月，即农历十月，在24个节气中的立冬、小雪两个节气。",
            "仲冬也称中冬，即农历十一月，包含大雪、冬至两个节气",
            "冬季最末一个月，即农历十二月，地球上大多数地区一年四季中的其中一个最冷季节，在某些地方冬季没有明显特征，如赤道周围国家。"
    };
}
