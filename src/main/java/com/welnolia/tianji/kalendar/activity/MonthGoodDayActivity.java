/*
 * Shows one month's records from Huanglidb.getLuckDaysFor1Month, grouped into five categories,
 * each shown as a horizontal row of tappable day cards. The no-argument initView sorts every
 * record into each category whose keyword appears in its yi text, then inflates one card per
 * record into that category's LinearLayout. Tapping a card parses the record's year-month string
 * and opens AlmanacActivity at that year, month and day. initView(Bundle) drives the setup: title
 * bar text, then the card rows, then today's date in the date bar, then the more and back buttons.
 */
package com.welnolia.tianji.kalendar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import utils.DensityUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.common.base.ui.BaseActivity;
import com.common.bean.LuckDayDaoEntity;
import com.common.huangli.Huanglidb;
import com.common.huangli.LunarCalendar;
import com.common.umeng.UmengUtils;
import com.common.util.MyUtil;
import com.welnolia.tianji.R;

import databinding.MonthGoodDayBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月份好日子
 */
public class MonthGoodDayActivity extends BaseActivity<MonthGoodDayBinding> {
    /**
     * Card width in pixels, converted from 280dp in initView(Bundle).
     */
    public int cardWidth ;

    /**
     * Category buckets filled by initView(); the same record can sit in several buckets because
     * each keyword is checked on its own.
     */
    public List<LuckDayDaoEntity> marriageDays = new ArrayList<>();
    public List<LuckDayDaoEntity> houseMovingDays = new ArrayList<>();
    public List<LuckDayDaoEntity> openingDays = new ArrayList<>();
    public List<LuckDayDaoEntity> travelDays = new ArrayList<>();
    public List<LuckDayDaoEntity> meetingDays = new ArrayList<>();
    @Override
    public void initView(Bundle savedInstanceState) {
        setText(binding.titleBar.tvTitle, "热门好日子");
        setText(binding.titleBar.tvMore, "查看更多");
        cardWidth = DensityUtils.dp2px(280f);
        initView();
        Calendar mCalendar = Calendar.getInstance();
        int cy = mCalendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added: March gives 2, which becomes 3, as the
        // lunar calendar calls expect.
        int cm = mCalendar.get(Calendar.MONTH) + 1;
        int cd = mCalendar.get(Calendar.DATE);
        setText(binding.titleBar.dateBar.tvToolbarDate,
                LunarCalendar.getInstance().getToolbarDate(cy, cm, cd));
        setText(binding.titleBar.dateBar.tvToolbarDate2,
                LunarCalendar.getInstance().getToolbarDate2(cy, cm, cd));
        // The more button opens NewLuckDayQueryUI on top of this page.
        binding.titleBar.tvMore.setOnClickListener(this::openLuckDayQuery);
        // closePage calls finish directly and never goes through onBackPressed, so the analytics
        // event there fires only for the system back action.
        binding.titleBar.ivBack.setOnClickListener(this::closePage);
    }
    /**
     * Must run after the binding exists, since it writes into the binding's title views and row
     * layouts.
     */
    public final void initView() {
        List<LuckDayDaoEntity> luckDaysFor1Month = Huanglidb.getLuckDaysFor1Month();
        for (LuckDayDaoEntity luckDayDaoEntity : luckDaysFor1Month) {
            String yi = luckDayDaoEntity.getYi();

            // The checks are independent ifs, not else-ifs: a yi text containing both the marriage
            // and travel keywords lands in both lists.
            if (yi.contains("结婚")) {
                marriageDays.add(luckDayDaoEntity);
            }
            if (yi.contains("入宅")) {
                houseMovingDays.add(luckDayDaoEntity);
            }
            if (yi.contains("开业")) {
                openingDays.add(luckDayDaoEntity);
            }
            if (yi.contains("出行")) {
                travelDays.add(luckDayDaoEntity);
            }
            if (yi.contains("会亲友")) {
                meetingDays.add(luckDayDaoEntity);
            }
        }

        setText(binding.tvHouseMovingTitle, "入宅");
        setText(binding.tvOpeningTitle, "开业");
        setText(binding.tvTravelTitle, "出行");
        setText(binding.tvMeetingTitle, "会亲友");

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        for (LuckDayDaoEntity marriageDay : marriageDays) {
            // Inflating against the row with attachToRoot false gives the card
            // LinearLayout.LayoutParams from the row without adding it yet; the cast below relies
            // on this.
            View item = layoutInflater.inflate(R.layout.item_month_good_day, binding.llMarriage, false);
            setText(findViewById(item, R.id.tv_1), marriageDay.getDay());
            // Drops the first two characters of the lunar date string, so it must hold at least
            // two, or substring throws.
            setText(findViewById(item, R.id.tv_2), marriageDay.getNongli().substring(2));
            setOnClickListener(item, v->onMarriageDayClick(marriageDay, v));
            // Only the first card in a row has its left margin cleared, so the row starts flush
            // while later cards keep the margin set in item_month_good_day.
            if (binding.llMarriage.getChildCount() == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin = 0;
                item.setLayoutParams(params);
            }
            addView(binding.llMarriage, item);
        }

        // The next three rows repeat the marriage row's steps, each with its own list, container
        // and click handler.
        for (LuckDayDaoEntity marriageDay : houseMovingDays) {
            View item = layoutInflater.inflate(R.layout.item_month_good_day, binding.llHouseMoving, false);
            setText(findViewById(item, R.id.tv_1), marriageDay.getDay());
            setText(findViewById(item, R.id.tv_2), marriageDay.getNongli().substring(2));
            setOnClickListener(item, v->onHouseMovingDayClick(marriageDay, v));
            if (binding.llHouseMoving.getChildCount() == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin = 0;
                item.setLayoutParams(params);
            }
            addView(binding.llHouseMoving, item);
        }

        for (LuckDayDaoEntity marriageDay : openingDays) {
            View item = layoutInflater.inflate(R.layout.item_month_good_day, binding.llOpening, false);
            setText(findViewById(item, R.id.tv_1), marriageDay.getDay());
            setText(findViewById(item, R.id.tv_2), marriageDay.getNongli().substring(2));
            setOnClickListener(item, v->onOpeningDayClick(marriageDay, v));
            if (binding.llOpening.getChildCount() == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin = 0;
                item.setLayoutParams(params);
            }
            addView(binding.llOpening, item);
        }

        for (LuckDayDaoEntity marriageDay : travelDays) {
            View item = layoutInflater.inflate(R.layout.item_month_good_day, binding.llTravel, false);
            setText(findViewById(item, R.id.tv_1), marriageDay.getDay());
            setText(findViewById(item, R.id.tv_2), marriageDay.getNongli().substring(2));
            setOnClickListener(item, v->onTravelDayClick(marriageDay, v));
            if (binding.llTravel.getChildCount() == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin = 0;
                item.setLayoutParams(params);
            }
            addView(binding.llTravel, item);
        }

        for (LuckDayDaoEntity marriageDay : meetingDays) {
            View item = layoutInflater.inflate(R.layout.item_month_good_day, binding.llMeeting, false);
            setText(findViewById(item, R.id.tv_1), marriageDay.getDay());
            setText(findViewById(item, R.id.tv_2), marriageDay.getNongli().substring(2));
            setOnClickListener(item, v->onMeetingDayClick(marriageDay, v));

            if (binding.llMeeting.getChildCount() == 0) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
                params.leftMargin = 0;
                item.setLayoutParams(params);
            }
            addView(binding.llMeeting, item);
        }
    }

    private void openLuckDayQuery(View view) {
        startActivity(new Intent(this, NewLuckDayQueryUI.class));
    }

    private void closePage(View view) {
        finish();
    }

    @Override
    public MonthGoodDayBinding inflateBinding() {
        return MonthGoodDayBinding.inflate(getLayoutInflater());
    }

    public final void onMarriageDayClick(LuckDayDaoEntity info, View view) {
        // split takes a regex, so the dot is escaped; for example "2021.03" gives year 2021 and
        // month 3.
        String[] split = info.getYearmonth().split("\\.");
        int year = 2020;
        int month = 5;
        // Without at least two parts the year and month keep their default values instead of
        // throwing; this handler and the next one guard this way.
        if (split != null && split.length > 1) {
            year = MyUtil.parseInt(split[0].trim());
            month = MyUtil.parseInt(split[1].trim());
        }
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", year)
                .putExtra("month", month)
                .putExtra("day", MyUtil.parseInt(info.getDay())));
    }

    public final void onHouseMovingDayClick(LuckDayDaoEntity info, View view) {
        String[] split = info.getYearmonth().split("\\.");
        int year = 2020;
        int month = 5;
        if (split != null && split.length > 1) {
            year = MyUtil.parseInt(split[0].trim());
            month = MyUtil.parseInt(split[1].trim());
        }
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", year)
                .putExtra("month", month)
                .putExtra("day", MyUtil.parseInt(info.getDay())));
    }

    public final void onOpeningDayClick(LuckDayDaoEntity info, View view) {
        // Unlike the two handlers above, this one and the next two index split[1] directly, so a
        // yearmonth without a dot throws ArrayIndexOutOfBoundsException.
        String[] split = info.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(info.getDay())));
    }

    public final void onTravelDayClick(LuckDayDaoEntity info, View view) {
        String[] split = info.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(info.getDay())));
    }

    public final void onMeetingDayClick(LuckDayDaoEntity info, View view) {
        String[] split = info.getYearmonth().split("\\.");
        ActivityUtils.startActivity(new Intent(this, AlmanacActivity.class)
                .putExtra("year", MyUtil.parseInt(split[0]))
                .putExtra("month", MyUtil.parseInt(split[1]))
                .putExtra("day", MyUtil.parseInt(info.getDay())));
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onBackPressed() {
        // 热门好日子返回	点击
        UmengUtils.onEvent("1067", "热门好日子返回\t点击" );
        // The event is logged before the default back handling, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar matches this page's background again after
        // returning from a page that changed it.
        setLightStateMode(R.color.huangli_bg);
    }
}
