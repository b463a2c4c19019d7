/*
 * Builds a list of this year's public holidays, with one row per calendar month that has rest-day
 * records. initView fetches the year's RestDay entries from Huanglidb, groups them by year and
 * month, and names each group by matching its days' lunar date or solar term against the
 * statutory_holidays array. It then fills each HolidayRow with the rest-day range, the make-up
 * work days and a countdown from daysBetween. Upcoming rows come first and past rows follow, and
 * the list is handed to HolidayListAdapter.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BaseItemAdapter;
import app.databinding.CurrentYearHolidayBinding;

import com.blankj.utilcode.util.TimeUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.RestDay;
import com.common.huangli.Huanglidb;
import com.common.huangli.JieqiManager;
import com.common.huangli.LunarCalendar;
import com.welnolia.tianji.R;

import bean.HolidayRow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import adapter.HolidayListAdapter;

/**
 * @Description: 本年假日一览
 */
public class CurrentYearHolidayActivity extends BaseActivity<CurrentYearHolidayBinding> {

    /**
     * Shared by daysBetween, by today's date string and by the weekday lookup, so all three parse
     * and format with the same yyyy-MM-dd pattern in the default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Override
    public CurrentYearHolidayBinding inflateBinding() {
        return CurrentYearHolidayBinding.inflate(getLayoutInflater());
    }

    public int year;
    public Calendar calendar;

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.ivBack.setOnClickListener(this::closeOnClick);
        Ui.setText(binding.titleBar.tvTitle, Calendar.getInstance().get(Calendar.YEAR) + "全年放假概览");

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // The rest-day list is looked up by the current year, so only that year's records are
        // shown.
        List<RestDay> restDays = Huanglidb.Ins().restDayMap.get(year);
        // The key is the year string joined to the month string, e.g. "2024" and "10" give
        // "202410". With two-digit months, the TreeMap's ascending iteration is chronological.
        Map<String, List<RestDay>> holiday = new TreeMap<>();

        for (RestDay restDay : restDays) {
            String[] split = restDay.getDate().split("-");
            List<RestDay> dayList = holiday.get(split[0] + split[1]);
            if (dayList == null) {
                List<RestDay> list = new ArrayList<>();
                list.add(restDay);
                holiday.put(split[0] + split[1], list);
            } else {
                dayList.add(restDay);
            }
        }

        List<HolidayRow> rowList = new ArrayList<>();
        LinkedList<HolidayRow> list = new LinkedList<>();
        List<String> holidays = Arrays.asList(getResources().getStringArray(R.array.statutory_holidays));
        LunarCalendar lunar = LunarCalendar.getInstance();

        for (Map.Entry<String, List<RestDay>> entry : holiday.entrySet()) {
            HolidayRow row = new HolidayRow();

            List<RestDay> dayList = entry.getValue();
            List<RestDay> restList = new ArrayList<>();
            List<RestDay> delayList = new ArrayList<>();
            String targetDay = "";

            // Every day in the month group is checked. A later match overwrites name, date and
            // targetDay. Days with rest flag 1 count as rest days, and all others go to the
            // make-up work-day list.
            for (RestDay day : dayList) {
                String[] split = day.getDate().split("-");
                int y = Integer.parseInt(split[0]);
                int m = Integer.parseInt(split[1]);
                int d = Integer.parseInt(split[2]);

                String lunarDate = lunar.getLunarDate(y, m, d, false);
                String lunarCal = lunarDate.split("\\.")[0];
                String jieqi = JieqiManager.getTermName(y, m, d);

                if (holidays.contains(lunarCal)) {
                    row.name = lunarCal;
                    // For this single date the row name gets a second holiday name appended, so
                    // one row covers both holidays.
                    if (y == 2021 && m == 10 && d == 1) {
                        row.name += "、国庆节";
                    }
                    row.date = m + "月" + d + "日";
                    targetDay = y + "-" + m + "-" + d;
                } else if (holidays.contains(jieqi)) {
                    row.name = jieqi + "节";
                    row.date = m + "月" + d + "日";
                    targetDay = y + "-" + m + "-" + d;
                }

                if (day.getRest() == 1) {
                    restList.add(day);
                } else {
                    delayList.add(day);
                }
            }

            // The first and last rest days form the range, so entries must arrive in date order;
            // a month group without rest days shows "无". Example: 10-01 to 10-07 gives
            // "10月01日-10月07日  共7天".
            if (restList.isEmpty()) {
                row.restDays = "无";
            } else {
                String begin = formatDate(restList.get(0).getDate());
                String end = formatDate(restList.get(restList.size() - 1).getDate());

                if (!begin.equals(end)) {
                    begin = begin + "-" + end;
                }

                row.restDays = begin + "  共" + restList.size() + "天";
            }
            if (delayList.isEmpty()) {
                row.workDays = "无";
            } else {
                // Each work day becomes month, day and the weekday from TimeUtils in full-width
                // parentheses, followed by two spaces, for example "10月09日（…）  ".
                StringBuilder builder = new StringBuilder();
                for (RestDay d : delayList) {
                    String day = d.getDate();
                    String[] split = day.split("-");
                    builder.append(split[1]).append("月");
                    builder.append(split[2]).append("日");
                    String date = TimeUtils.getChineseWeek(day, dateFormat);
                    builder.append("（").append(date).append("）");
                    builder.append("  ");
                }
                row.workDays = builder.toString();
            }

            // A positive result means upcoming, zero means today and negative means past. Past
            // rows go to the front of the LinkedList, so after they are appended behind the
            // upcoming rows the most recent past month is listed first.
            int days = daysBetween(targetDay, TimeUtils.getNowString(dateFormat));

            if (days < 0) {
                row.countdown = "已过";
                list.addFirst(row);
            } else if (days > 0) {
                row.countdown = days + "天后";
                rowList.add(row);
            } else {
                row.countdown = "今天";
                rowList.add(row);
            }
        }

        rowList.addAll(list);
        BaseItemAdapter adapter = new HolidayListAdapter(this, R.layout.item_my_things_holidays, rowList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    /**
     * Returns smdate minus bdate in whole days, truncated by integer division of the millisecond
     * difference, e.g. "2024-10-1" against "2024-09-28" gives 3. An empty smdate returns 0, which
     * the caller treats as today. A parse failure is printed and also yields 0.
     */
    public int daysBetween(String smdate, String bdate) {
        if (TextUtils.isEmpty(smdate)) {
            return 0;
        }
        long between_days = 0;
        try {
            Date smDate = dateFormat.parse(smdate);
            Date bDate = dateFormat.parse(bdate);
            between_days = (smDate.getTime() - bDate.getTime()) / (1000L * 3600L * 24L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (int) between_days;
    }

    /**
     * Expects a yyyy-MM-dd string and keeps the zero padding, so "2024-10-01" becomes "10月01日".
     */
    public final String formatDate(String date) {
        String[] split = date.split("-");
        return split[1] + "月" + split[2] + "日";
    }

    private void closeOnClick(View v) {
        finish();
    }
}
