package com.common.huangli;

import com.common.bean.Huanglidata;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.RestDay;
import com.common.util.FileUtils;
import com.common.util.InitUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The almanac's stored data: the public holidays by year (from assets/huangli/rest_days.txt) and
 * the lucky days of the coming month.
 */
public class Huanglidb {

    private static Huanglidb ins;

    /**
     * The public holidays by year: each day off (rest 1) and each working day that makes up for
     * one (rest 0), as "yyyy-MM-dd", in date order.
     */
    public final Map<Integer, List<RestDay>> restDayMap = new HashMap<>();
    /** The same days, as the home calendar marks them. */
    public final Map<Integer, List<RestDay>> restHomeDayMap = restDayMap;

    public static synchronized Huanglidb Ins() {
        if (ins == null) {
            ins = new Huanglidb();
        }
        return ins;
    }

    /**
     * Reads the holidays. Each line of the file: the holiday, its days off as "from~to" (or one
     * date), and the make-up working days separated by commas, if any.
     */
    public synchronized void LoadData() {
        restDayMap.clear();
        for (String line : FileUtils.getFromAssets("huangli/rest_days.txt").split("\n")) {
            String[] fields = line.trim().split(" ");
            if (fields.length < 2 || line.startsWith("#")) {
                continue;
            }
            String[] range = fields[1].split("~");
            int[] from = parse(range[0]);
            int[] to = parse(range[range.length - 1]);
            int last = LunarCalendar.dayNumber(to[0], to[1], to[2]);
            for (int d = 0; LunarCalendar.dayNumber(from[0], from[1], from[2] + d) <= last; d++) {
                Calendar day = Calendar.getInstance();
                day.clear();
                day.set(from[0], from[1] - 1, from[2] + d);
                add(fields[0], day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH), 1);
            }
            if (fields.length > 2) {
                for (String work : fields[2].split(",")) {
                    int[] date = parse(work);
                    add(fields[0], date[0], date[1], date[2], 0);
                }
            }
        }
        for (List<RestDay> days : restDayMap.values()) {
            Collections.sort(days, new Comparator<RestDay>() {
                @Override
                public int compare(RestDay a, RestDay b) {
                    return a.getDate().compareTo(b.getDate());
                }
            });
        }
        // The current year has an entry, empty until the data holds its schedule.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (!restDayMap.containsKey(year)) {
            restDayMap.put(year, new ArrayList<RestDay>());
        }
    }

    private static int[] parse(String date) {
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])};
    }

    private void add(String festival, int year, int month, int day, int rest) {
        RestDay restDay = new RestDay();
        restDay.setDate(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
        restDay.setFestival(festival);
        restDay.setRest(rest);
        List<RestDay> days = restDayMap.get(year);
        if (days == null) {
            days = new ArrayList<>();
            restDayMap.put(year, days);
        }
        days.add(restDay);
    }

    /**
     * The 黄道 days (good days) of the next 30 days from today, each with its 宜 and 忌 in everyday
     * words (结婚 for 嫁娶 ..., see InitUtils.replacejiRi), lunar date, day officer, god, animal and
     * clash.
     */
    public static List<LuckDayDaoEntity> getLuckDaysFor1Month() {
        return getDaysFor1Month(true);
    }

    /**
     * The next 30 days from today as getLuckDaysFor1Month gives them: only the 黄道 days, or every
     * day (a 黑道 day has its god in heidao).
     */
    public static List<LuckDayDaoEntity> getDaysFor1Month(boolean yellowOnly) {
        List<LuckDayDaoEntity> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < 30; i++) {
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            Map<String, Object> map = MyHuangLiUtil.huangli2(
                    String.format(Locale.US, "%04d-%02d-%02d", year, month, day), MyHuangLiUtils.jieqi(year), null);
            String[] road = map.get("黑黄道").toString().split(":");
            boolean yellow = road[0].equals("黄道");
            if (yellow || !yellowOnly) {
                LuckDayDaoEntity entity = new LuckDayDaoEntity();
                entity.setDate(calendar.getTime());
                entity.setLDate(calendar.getTimeInMillis());
                entity.setDay(String.valueOf(day));
                entity.setWeek(DateUtils.getWeekDay(year, month, day));
                entity.setNongli("农历" + LunarCalendar.getInstance().setupLunarDate(year, month, day));
                Huanglidata yiJi = Huanglimanager.getInstance().getYiJi(month, LunarCalendar.dayIndex(year, month, day));
                entity.setShiershen(map.get("十二神").toString());
                entity.setHuangdao(yellow ? road[1] : "");
                entity.setHeidao(yellow ? "" : road[1]);
                entity.setYi(InitUtils.replacejiRi(yiJi.yi_things));
                entity.setJi(InitUtils.replacejiRi(yiJi.ji_things));
                entity.setShengxiao(map.get("生肖").toString());
                entity.setDuichong(map.get("对冲").toString());
                entity.setYearmonth(String.format(Locale.US, "%d.%02d", year, month));
                days.add(entity);
            }
            calendar.add(Calendar.DATE, 1);
        }
        return days;
    }
}
