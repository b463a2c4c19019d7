/*
 * Reads the event title and the 宜/忌 flag from the intent, asks Huanglidb for a month of day
 * records, and keeps in luckDays each record whose 宜 or 忌 text contains the title. showDays turns
 * luckDays into adapter rows, each labelled with its distance from today, and runs again whenever
 * the weekend switch changes. initView must build luckDays and the adapter before its first
 * showDays call. dateOf turns a record's yearmonth and day into a Calendar, which supplies the
 * weekday, the day distance and the range labels.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.base.ui.BaseActivity;
import com.common.bean.LuckDayDaoEntity;
import com.common.bean.LuckDayDetailEntity;
import com.common.bean.LuckDayItemBean;
import com.common.huangli.Huanglidb;
import com.common.util.MyUtil;
import com.welnolia.tianji.R;

import app.databinding.LuckdayQueryDetailBinding;

import adapter.LuckDayDetailAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 吉日查询结果: the days of the coming month that are 宜 (extra is_yi true, the default) or 忌 for
 * the event named by the extra title, optionally only those on a weekend.
 */
public class LuckDayQueryDetailActivity extends BaseActivity<LuckdayQueryDetailBinding> {
    public String title;
    public boolean isYi;
    /** The event and the days found for it. */
    public LuckDayItemBean luckDays;
    public LuckDayDetailAdapter adapter;

    @Override
    public LuckdayQueryDetailBinding inflateBinding() {
        return LuckdayQueryDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // A missing title becomes "", and every string contains "", so that search keeps each day
        // whose 宜 or 忌 text is non-empty.
        if (title == null) {
            title = "";
        }
        isYi = getIntent().getBooleanExtra("is_yi", true);
        setText(binding.titleBar.tvTitle, (isYi ? "宜" : "忌") + title);
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);

        // A 宜 search looks at the 黄道 days, a 忌 search at every day.
        List<LuckDayDaoEntity> month = Huanglidb.getDaysFor1Month(isYi);
        List<LuckDayDaoEntity> found = new ArrayList<>();
        for (LuckDayDaoEntity day : month) {
            String things = isYi ? day.getYi() : day.getJi();
            // Empty or null texts are skipped before contains is called, so a null never reaches
            // it.
            if (!TextUtils.isEmpty(things) && things.contains(title)) {
                found.add(day);
            }
        }
        luckDays = new LuckDayItemBean(title, found);
        // The range labels come from the first and last records Huanglidb returned, not from the
        // matches, so they show the searched span even when nothing matched; an empty month leaves
        // both labels as the layout sets them.
        if (!month.isEmpty()) {
            setText(binding.tvStart, dateText(month.get(0)));
            setText(binding.tvEnd, dateText(month.get(month.size() - 1)));
        }

        // The adapter starts empty and showDays fills it.
        adapter = new LuckDayDetailAdapter(this, R.layout.item_luckday_detail, new ArrayList<>());
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(binding.rvDetail);
        binding.switchOnly.setOnCheckedChangeListener((button, checked) -> showDays(checked));
        // The first fill follows the switch's current state, so the list agrees with the switch
        // before any toggle.
        showDays(binding.switchOnly.isChecked());
    }

    /** Lists the days found, or only those on a Saturday or Sunday. */
    public void showDays(boolean weekendOnly) {
        List<LuckDayDetailEntity> rows = new ArrayList<>();
        Calendar today = Calendar.getInstance();
        // Both calendars are set to midnight but keep the milliseconds of their own getInstance
        // call, and a daylight-saving change makes a day 23 or 25 hours long; the rounding below
        // absorbs both.
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        for (LuckDayDaoEntity day : luckDays.getDates()) {
            Calendar date = dateOf(day);
            int weekDay = date.get(Calendar.DAY_OF_WEEK);
            if (weekendOnly && weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY) {
                continue;
            }
            // A day three days ahead gives 259200000 ms / 86400000 = 3.0, so the label is
            // almanac_days_later with 3; a difference of 0 gives "今天".
            long away = Math.round((date.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
            String days = away == 0 ? "今天" : getString(R.string.almanac_days_later, (int) away);
            // The last column joins the huangdao and heidao texts; the other fields are copied
            // from the record unchanged.
            rows.add(new LuckDayDetailEntity(day.getYearmonth(), day.getDay(), day.getWeek(), day.getNongli(),
                    day.getShiershen(), day.getHuangdao() + day.getHeidao(), days));
        }
        adapter.setData(rows);
        // The total counts the rows shown, so it drops when the weekend switch is on.
        setText(binding.tvAllDay, getString(R.string.almanac_day_count_total, rows.size()));
    }

    /** The day at midnight; yearmonth reads like "2018.01". */
    public static Calendar dateOf(LuckDayDaoEntity day) {
        // "2018.01" splits into "2018" and "01", and the month becomes 0 because Calendar months
        // count from 0.
        String[] yearMonth = day.getYearmonth().split("\\.");
        Calendar date = Calendar.getInstance();
        date.set(MyUtil.parseInt(yearMonth[0]), MyUtil.parseInt(yearMonth[1]) - 1, MyUtil.parseInt(day.getDay()), 0, 0, 0);
        return date;
    }

    private static String dateText(LuckDayDaoEntity day) {
        Calendar date = dateOf(day);
        // The month gets its 1 back here, so year "2018.01" with day "5" prints as "2018年1月5日".
        return date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月" + date.get(Calendar.DAY_OF_MONTH) + "日";
    }

    private void onBackClick(View view) {
        finish();
    }
}
