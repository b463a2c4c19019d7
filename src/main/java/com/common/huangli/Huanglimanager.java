package com.common.huangli;

import com.common.bean.Huanglidata;
import com.common.util.FileUtils;
import com.google.gson.Gson;
import com.welnolia.http.net.ShengXiao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The almanac rules of a day, most of them keyed by the day's place in the sixty-day cycle
 * (0 = 甲子): the gods' directions, the 彭祖 taboos, the clash, the foetus god and the day's 宜
 * and 忌.
 */
public class Huanglimanager {

    private static final Huanglimanager INSTANCE = new Huanglimanager();

    /** Direction of each earthly branch. */
    private static final String[] ZHI_DIRECTION = {"正北", "东北", "东北", "正东", "东南", "东南", "正南", "西南", "西南",
            "正西", "西北", "西北"};
    /** 喜神 by day stem: 甲己在艮，乙庚在乾，丙辛在坤，丁壬在离，戊癸在巽. */
    static final String[] XI = {"东北", "西北", "西南", "正南", "东南", "东北", "西北", "西南", "正南", "东南"};
    /** 财神 by day stem: 甲乙东北，丙丁西南，戊己正北，庚辛正东，壬癸正南. */
    static final String[] CAI = {"东北", "东北", "西南", "西南", "正北", "正北", "正东", "正东", "正南", "正南"};
    /** 福神 by day stem: 甲乙东南，丙丁正东，戊北己南，庚辛西南，壬西北，癸正西. */
    static final String[] FU = {"东南", "东南", "正东", "正东", "正北", "正南", "西南", "西南", "西北", "正西"};
    /** 天乙贵人 by day stem (甲戊庚牛羊 ...): the branch of the day (阳) noble and of the night (阴) noble. */
    static final int[] YANG_GUI = {7, 8, 9, 11, 1, 0, 1, 2, 3, 5};
    static final int[] YIN_GUI = {1, 0, 11, 9, 7, 8, 7, 6, 5, 3};
    private static final String[] PENGZU_GAN = {"甲不开仓财物耗散", "乙不栽植千株不长", "丙不修灶必见灾殃",
            "丁不剃头头必生疮", "戊不受田田主不祥", "己不破券二比并亡", "庚不经络织机虚张", "辛不合酱主人不尝",
            "壬不泱水更难提防", "癸不词讼理弱敌强"};
    private static final String[] PENGZU_ZHI = {"子不问卜自惹祸殃", "丑不冠带主不还乡", "寅不祭祀神鬼不尝",
            "卯不穿井水泉不香", "辰不哭泣必主重丧", "巳不远行财物伏藏", "午不苫盖屋主更张", "未不服药毒气入肠",
            "申不安床鬼祟入房", "酉不会客醉坐颠狂", "戌不吃犬作怪上床", "亥不嫁娶不利新郎"};
    /** The 宜忌 item each 彭祖 taboo forbids ("" where no item matches). */
    private static final String[] TABOO_GAN = {"开仓", "栽种", "作灶", "理发", "置产", "立券", "", "", "开渠", "词讼"};
    private static final String[] TABOO_ZHI = {"", "冠笄", "祭祀", "掘井", "行丧", "出行", "盖屋", "求医", "安床",
            "会亲友", "", "嫁娶"};
    /** The twelve day officers (建除), from the day whose branch is the month's branch. */
    private static final String[] OFFICERS = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};
    /** 煞 direction by branch: 申子辰煞南，巳酉丑煞东，寅午戌煞北，亥卯未煞西. */
    static final String[] SHA = {"南", "东", "北", "西"};
    /** Foetus god (胎神) places: by stem (甲己门 ...) and by branch (子午碓 ...). */
    private static final String[] TAI_GAN = {"门", "碓磨", "厨灶", "仓库", "房床"};
    private static final String[] TAI_ZHI = {"碓", "厕", "炉", "门", "栖", "床"};
    /** Where the foetus god stays, as runs of days from 甲子: {days, place}. */
    private static final String[] TAI_RUNS = {"2外东南", "5外正南", "6外西南", "5外正西", "6外西北", "5外正北",
            "5房内北", "2房内中", "3房内南", "1房内西", "5房内东", "6外东北", "5外正东", "4外东南"};
    /** 奇门 局 by solar term (same order as JieqiManager.NAMES) for the upper, middle, lower 元. */
    private static final String[] JU = {"285", "396", "852", "963", "174", "396", "417", "528", "417", "528",
            "639", "936", "825", "714", "258", "147", "936", "714", "693", "582", "693", "582", "471", "174"};
    /** The eight outer palaces clockwise from 坎, their directions, and the home palace of 生门. */
    private static final int[] RING = {1, 8, 3, 4, 9, 2, 7, 6};
    private static final String[] PALACE_DIRECTION = {"", "正北", "西南", "正东", "东南", "", "西北", "正西",
            "东北", "正南"};

    private Map<String, String[]> yiJiTable;
    private ShengXiao[] shengXiaos;
    /** The day whose 奇门 chart getShengmen reads: set when that day's almanac is worked out. */
    private int chartTerm;
    private int chartDay;

    public static Huanglimanager getInstance() {
        return INSTANCE;
    }

    public String getCaishen(int index) {
        return CAI[index % 10];
    }

    public String getXishen(int index) {
        return XI[index % 10];
    }

    public String getFushen(int index) {
        return FU[index % 10];
    }

    public String getYanggui(int index) {
        return ZHI_DIRECTION[YANG_GUI[index % 10]];
    }

    public String getYingui(int index) {
        return ZHI_DIRECTION[YIN_GUI[index % 10]];
    }

    public String getPengzuGan(int index) {
        return PENGZU_GAN[index % 10];
    }

    public String getPengzuZhi(int index) {
        return PENGZU_ZHI[index % 12];
    }

    /** The clash of the day: the animal and pillar it clashes with and the 煞 direction, e.g. 冲马(戊午)煞南. */
    public String chongsha2(int index) {
        int zhi = (index + 6) % 12;
        return "冲" + LunarCalendar.ANIMALS[zhi] + "(" + LunarCalendar.GAN[(index + 4) % 10]
                + LunarCalendar.ZHI[zhi] + ")煞" + SHA[index % 12 % 4];
    }

    /** Where the foetus god stays on the day: the place, a line break, the direction (占门碓\n外东南). */
    public String getTaishen(int index) {
        String gan = TAI_GAN[index % 10 % 5];
        String zhi = TAI_ZHI[index % 12 % 6];
        String place;
        if (gan.equals("门")) {
            place = zhi.equals("门") ? "占大门" : zhi.equals("栖") ? "门鸡栖" : "占门" + zhi;
        } else {
            place = gan.contains(zhi) ? "占" + gan : gan + zhi;
        }
        int day = index;
        for (String run : TAI_RUNS) {
            int days = run.charAt(0) - '0';
            if (day < days) {
                return place + "\n" + run.substring(1);
            }
            day -= days;
        }
        return place;
    }

    /**
     * The 宜 and 忌 of the date that LunarCalendar converted last on this thread: month is its
     * Gregorian month (January and February may come as 13 and 14), index its place in the
     * sixty-day cycle. The day officer (建除) counts from the branch of the solar month, which
     * turns at the month's 节, so the date itself gives it; the officer gives the lists, and the
     * day's 彭祖 taboos move their items from 宜 to 忌.
     */
    public Huanglidata getYiJi(int month, int index) {
        int monthZhi = LunarCalendar.getInstance().monthIndex() % 12;
        String[] lists = yiJi(OFFICERS[LunarCalendar.mod(index % 12 - monthZhi, 12)]);
        List<String> yi = new ArrayList<>(Arrays.asList(lists[0].split(" ")));
        List<String> ji = new ArrayList<>(Arrays.asList(lists[1].split(" ")));
        for (String taboo : new String[]{TABOO_GAN[index % 10], TABOO_ZHI[index % 12]}) {
            yi.remove(taboo);
            if (!taboo.isEmpty() && !ji.contains(taboo)) {
                ji.add(taboo);
            }
        }
        Huanglidata data = new Huanglidata();
        data.yi_things = join(yi);
        data.ji_things = join(ji);
        return data;
    }

    private static String join(List<String> items) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            builder.append(builder.length() > 0 ? " " : "").append(item);
        }
        return builder.toString();
    }

    /** 宜 and 忌 of a day officer or an hour god, from the table in the assets. */
    synchronized String[] yiJi(String name) {
        if (yiJiTable == null) {
            yiJiTable = new HashMap<>();
            for (String line : FileUtils.getFromAssets("huangli/yiji.txt").split("\n")) {
                int at = line.indexOf('=');
                if (at > 0 && !line.startsWith("#")) {
                    yiJiTable.put(line.substring(0, at), line.substring(at + 1).trim().split("\\|", -1));
                }
            }
        }
        return yiJiTable.get(name);
    }

    /** Personality, luck and taboos of a zodiac animal; the name holds the animal, e.g. 子鼠. */
    public synchronized ShengXiao getShengxiaoDetal(String name) {
        if (shengXiaos == null) {
            shengXiaos = new Gson().fromJson(FileUtils.getFromAssets("huangli/shengxiao.json"), ShengXiao[].class);
        }
        for (ShengXiao shengXiao : shengXiaos) {
            if (name.contains(shengXiao.getName().substring(1))) {
                return shengXiao;
            }
        }
        return null;
    }

    /** Makes getShengmen read the 奇门 chart of this date. */
    void setChartDate(int year, int month, int day) {
        chartTerm = JieqiManager.lastTerm(year, month, day) % 24;
        chartDay = LunarCalendar.dayIndex(year, month, day);
    }

    /**
     * Direction of 生门 at an hour (its stem-branch, e.g. 甲子) of the day whose almanac was worked
     * out last, by the hour chart of 奇门遁甲 (拆补法): the solar term and the 元 of the day give the
     * 局, the hour's 旬首 gives the leading gate (值使), and the gates turn with it.
     */
    public String getShengmen(String hourGanZhi) {
        int hour = LunarCalendar.ganZhiIndex(Arrays.asList(LunarCalendar.GAN).indexOf(hourGanZhi.substring(0, 1)),
                Arrays.asList(LunarCalendar.ZHI).indexOf(hourGanZhi.substring(1, 2)));
        // 阳遁 from 冬至 to 芒种, 阴遁 from 夏至 to 大雪; the palaces run forward or backward.
        boolean yang = chartTerm <= 10 || chartTerm == 23;
        int step = yang ? 1 : -1;
        // The 符头 (last 甲 or 己 day) on 子午卯酉 gives the upper 元, on 寅申巳亥 the middle, else the lower.
        int head = chartDay - chartDay % 5;
        int yuan = head % 12 % 3 == 0 ? 0 : head % 12 % 3 == 2 ? 1 : 2;
        int ju = JU[chartTerm].charAt(yuan) - '0';
        // 戊 sits in the palace of the 局 and 己庚辛壬癸 follow; the hour's 旬首 hides under the n-th
        // of them, and the gate at home there moves one palace an hour from the 旬首 (中宫 lends 坤).
        int home = LunarCalendar.mod(ju - 1 + step * (hour / 10), 9) + 1;
        int now = LunarCalendar.mod(home - 1 + step * (hour % 10), 9) + 1;
        int shift = ringPlace(now == 5 ? 2 : now) - ringPlace(home == 5 ? 2 : home);
        return PALACE_DIRECTION[RING[LunarCalendar.mod(ringPlace(8) + shift, 8)]];
    }

    private static int ringPlace(int palace) {
        for (int i = 0; i < RING.length; i++) {
            if (RING[i] == palace) {
                return i;
            }
        }
        return 0;
    }
}
