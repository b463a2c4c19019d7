package com.common.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A calendar of the years MIN_YEAR to MAX_YEAR: a week bar on top, then a pager of months (six
 * rows each) and a pager of weeks (one row), both showing the selected day. The page that holds it
 * hides one of the pagers. The layout names the classes of the pages and of the week bar in the
 * attributes month_view and week_bar_view; both need a constructor taking a Context.
 */
public class CalendarView extends LinearLayout {

    static final int MIN_YEAR = 1901;
    static final int MAX_YEAR = 2099;

    /** The week starts on Sunday. */
    private static final int WEEK_START = 1;

    private static final int MONTH_ROWS = 6;

    /** Called when a day is selected, by a tap (isClick) or by paging or scrolling. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** Called with the year and month of the selected day whenever that month changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final String mMonthViewClass;
    private final WeekBar mWeekBar;
    private final ViewPager mMonthPager;
    private final ViewPager mWeekPager;
    private final Calendar mToday;
    private final int mFirstDay;
    private final int mLastDay;
    /** The first day of the first week page. */
    private final int mFirstWeekDay;

    private int mItemHeight;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private int mReportedMonth = -1;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        mMonthViewClass = array.getString(R.styleable.CalendarView_month_view);
        String weekBarClass = array.getString(R.styleable.CalendarView_week_bar_view);
        array.recycle();
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                getResources().getDisplayMetrics());

        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = newDay(CalendarUtil.toEpochDay(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH)));
        mSelected = newDay(CalendarUtil.toEpochDay(mToday));
        mFirstDay = CalendarUtil.toEpochDay(MIN_YEAR, 1, 1);
        mLastDay = CalendarUtil.toEpochDay(MAX_YEAR, 12, 31);
        mFirstWeekDay = weekStartOf(mFirstDay);

        mWeekBar = weekBarClass == null ? null : (WeekBar) newView(weekBarClass);
        if (mWeekBar != null) {
            addView(mWeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            mWeekBar.onWeekStartChange(WEEK_START);
            mWeekBar.onDateSelected(mSelected, WEEK_START, false);
        }
        mMonthPager = addPager(false);
        mWeekPager = addPager(true);
    }

    private ViewPager addPager(final boolean week) {
        final ViewPager pager = new ViewPager(getContext());
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, mItemHeight * (week ? 1 : MONTH_ROWS)));
        pager.setAdapter(new Pages(week));
        pager.setCurrentItem(pageOf(mSelected, week), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A page the selected day is not on was reached by a swipe: select today if it is
                // on that page, else the page's first day.
                if (position == pageOf(mSelected, week)) {
                    return;
                }
                Calendar target = pageOf(mToday, week) == position ? mToday : firstDayOf(position, week);
                select(target, false, true);
            }
        });
        return pager;
    }

    /** A new page view of the class named by the attribute month_view. */
    private View newView(String className) {
        try {
            return (View) Class.forName(className).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create " + className, e);
        }
    }

    private final class Pages extends PagerAdapter {
        private final boolean week;

        Pages(boolean week) {
            this.week = week;
        }

        @Override
        public int getCount() {
            return week ? (mLastDay - mFirstWeekDay) / 7 + 1 : (MAX_YEAR - MIN_YEAR + 1) * 12;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MonthView view = (MonthView) newView(mMonthViewClass);
            view.setup(CalendarView.this, daysOf(position, week), mItemHeight);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** The days of a page: six weeks around a month, or one week. */
    private List<Calendar> daysOf(int position, boolean week) {
        int first;
        int count;
        int month = 0;
        if (week) {
            first = mFirstWeekDay + position * 7;
            count = 7;
        } else {
            month = position % 12 + 1;
            first = weekStartOf(CalendarUtil.toEpochDay(MIN_YEAR + position / 12, month, 1));
            count = 7 * MONTH_ROWS;
        }
        List<Calendar> days = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar day = newDay(first + i);
            day.setCurrentMonth(week || day.getMonth() == month);
            applyScheme(day);
            days.add(day);
        }
        return days;
    }

    private Calendar newDay(int epochDay) {
        Calendar day = CalendarUtil.fromEpochDay(epochDay);
        day.setCurrentDay(day.isSameDay(mToday));
        CalendarUtil.setupLunar(day);
        return day;
    }

    private void applyScheme(Calendar day) {
        Calendar scheme = mSchemes.get(day.toString());
        day.setScheme(scheme == null ? null : scheme.getScheme() == null ? "" : scheme.getScheme());
        day.setSchemeColor(scheme == null ? 0 : scheme.getSchemeColor());
    }

    /** The first day, on or before the given day, of the week that holds it. */
    private int weekStartOf(int epochDay) {
        return epochDay - (CalendarUtil.weekOf(epochDay) - (WEEK_START - 1) + 7) % 7;
    }

    private int pageOf(Calendar day, boolean week) {
        if (week) {
            return (CalendarUtil.toEpochDay(day) - mFirstWeekDay) / 7;
        }
        return (day.getYear() - MIN_YEAR) * 12 + day.getMonth() - 1;
    }

    private Calendar firstDayOf(int position, boolean week) {
        int epochDay = week ? Math.max(mFirstDay, mFirstWeekDay + position * 7)
                : CalendarUtil.toEpochDay(MIN_YEAR + position / 12, position % 12 + 1, 1);
        return newDay(Math.min(mLastDay, epochDay));
    }

    boolean isInRange(Calendar calendar) {
        int epochDay = CalendarUtil.toEpochDay(calendar);
        return epochDay >= mFirstDay && epochDay <= mLastDay;
    }

    /** A tap on a cell of a page. */
    void onDayClick(Calendar day) {
        if (!isInRange(day)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true, true);
    }

    /**
     * Selects the day: both pagers turn to its page (smoothly for a shown pager if asked), the
     * pages and the week bar show it, and the listeners are told.
     */
    private void select(Calendar day, boolean isClick, boolean smooth) {
        mSelected = newDay(CalendarUtil.toEpochDay(day));
        applyScheme(mSelected);
        turnTo(mMonthPager, pageOf(mSelected, false), smooth);
        turnTo(mWeekPager, pageOf(mSelected, true), smooth);
        invalidatePages();
        if (mWeekBar != null) {
            mWeekBar.onDateSelected(mSelected, WEEK_START, isClick);
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
        reportMonth();
    }

    private void turnTo(ViewPager pager, int position, boolean smooth) {
        if (pager.getCurrentItem() != position) {
            pager.setCurrentItem(position, smooth && pager.getVisibility() == VISIBLE);
        }
    }

    private void invalidatePages() {
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).invalidate();
            }
        }
    }

    private void reportMonth() {
        int month = mSelected.getYear() * 12 + mSelected.getMonth();
        if (mMonthChangeListener != null && month != mReportedMonth) {
            mReportedMonth = month;
            mMonthChangeListener.onMonthChange(mSelected.getYear(), mSelected.getMonth());
        }
    }

    /** Selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        select(mToday, false, smoothScroll);
    }

    /** Selects the given day, or reports it out of range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = newDay(CalendarUtil.toEpochDay(year, month, day));
        if (!isInRange(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, false, false);
    }

    public int getCurYear() {
        return mToday.getYear();
    }

    public int getCurMonth() {
        return mToday.getMonth();
    }

    public int getCurDay() {
        return mToday.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /**
     * Marks days with schemes. The map is keyed by Calendar.toString() of each day, and its
     * values give the scheme text and colour. It replaces the marks set before.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes;
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                MonthView page = (MonthView) pager.getChildAt(i);
                for (Calendar day : page.mItems) {
                    applyScheme(day);
                }
                page.invalidate();
            }
        }
        applyScheme(mSelected);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    /** Sets the listener and tells it the month of the selected day at once. */
    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
        mReportedMonth = -1;
        reportMonth();
    }

    /** Sets the height of one row of days. */
    public void setCalendarItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        mMonthPager.getLayoutParams().height = itemHeight * MONTH_ROWS;
        mWeekPager.getLayoutParams().height = itemHeight;
        for (ViewPager pager : new ViewPager[]{mMonthPager, mWeekPager}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                MonthView page = (MonthView) pager.getChildAt(i);
                page.setup(this, page.mItems, itemHeight);
            }
        }
        requestLayout();
    }

    public ViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public ViewPager getWeekViewPager() {
        return mWeekPager;
    }
}
