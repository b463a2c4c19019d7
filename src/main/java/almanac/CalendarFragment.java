/*
 * Drives an almanac home screen with a month-grid calendar and a week-strip calendar that are kept
 * on the same selected date. A sticky scroll view collapses or expands the calendar header, and
 * panels show the day's lunar glyphs, stem-branch text, do/avoid items, holidays, zodiac reading
 * and banner links. initView wires the adapters, both calendar selection listeners and the scroll
 * listener, then seeds selectedYear/Month/Day from the month calendar's current date. Every later
 * date change reaches updateDate, which redraws all date-dependent panels. The monthSyncPending
 * and weekSyncPending flags let a selection on one calendar be mirrored on the other without
 * echoing back. Scroll offsets kept in scrollY and a two-entry history decide whether a stopped
 * scroll snaps to the top or to the stick point.
 */
package almanac;

import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import utils.DateUtils2;
import utils.DensityUtils;
import utils.ListUtils;
import com.blankj.utilcode.util.ScreenUtils;
import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.GridImagItem;
import com.common.bean.Holiday;
import com.common.bean.RestDay;
import com.common.bean.ThirdpartyEntity;
import com.common.calendarview.Calendar;
import com.common.calendarview.CalendarView;
import com.common.huangli.DateUtils;
import com.common.huangli.Huanglidb;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.manager.LitePal;
import com.common.umeng.UmengUtils;
import com.common.util.ActivityControl;
import com.common.util.AppUserUtils;
import com.common.util.DialogUtils;
import com.common.util.ImageLoader;
import com.common.util.InitUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.StarUtils;
import com.common.util.TimeUtils;
import com.common.util.UiUtils;
import com.common.util.ZodiacCallback;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.http.net.Zodiac;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.FestivalActivity;
import com.welnolia.tianji.kalendar.activity.GoldWaveActivity;
import com.welnolia.tianji.kalendar.activity.H5Activity;
import com.welnolia.tianji.kalendar.activity.LuckDayQueryDetailActivity;
import com.welnolia.tianji.kalendar.activity.MainActivity;
import com.welnolia.tianji.ui.activity.remind.FestivalQiActivity;
import com.welnolia.tianji.ui.activity.remind.RemindActivity;
import com.welnolia.tianji.ui.view.StickyScrollView;

import app.databinding.CalendarBinding;

import config.AppConfig;
import config.EventReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import adapter.BaseItemAdapter;
import adapter.HolidayAdapter;
import adapter.ImageFilterAdapter;
import adapter.JiriAdapter;

import dialog.CalendarPickerDialog;

/**
 * Every view is reached through the binding field inherited from BaseFragment, so methods that
 * touch views depend on the binding having been inflated.
 */
public class CalendarFragment extends BaseFragment<CalendarBinding> {
    private String logTag = "CalendarFragment";


    /**
     * Holds the selected Gregorian date with a 1-based month, as the calendar widget reports it.
     * It is written by both calendar listeners, the date picker callback and openAlmanac, and
     * onResume reads it to redraw.
     */
    private int selectedYear, selectedMonth, selectedDay;
    /**
     * Set to the widget's current year in initView, and read by restoreRestDays to pick that
     * year's rest-day data.
     */
    public static int homeYear = 2022;
    private List dataList = new ArrayList();
    private ArrayList holidayList = new ArrayList();
    /**
     * monthSyncPending is set by the month listener just before it pushes its date to the week
     * calendar. The week listener sees it, clears it and skips its own work; weekSyncPending does
     * the same in the other direction. showToast and toastShown only gate the toast in onResume.
     */
    private boolean toastShown = false, showToast, monthSyncPending, weekSyncPending;
    private HolidayAdapter holidayAdapter;
    private static CalendarFragment instance;
    private LunarCalendar lunarCalendar = null;
    private boolean isActive = true;
    private String zodiacName = "";
    private ThirdpartyEntity thirdpartyEntity, festivalEntity;
    private String pendingText = null;
    private boolean holidayFlag;
    /**
     * Compared with the current time in onResume against a 2000 ms window.
     */
    private long lastResumeTime = 0;  // 记录上次 onResume 的时间
    private String selectedDate, holidayText;
    boolean isFirstLoad = false;
    boolean isTopBarShown = true;
    public boolean isAdLoading = false;
    boolean isLuckShowPending = false;
    /**
     * False only when the date last passed to updateDate is today on the device. onRemindClick
     * uses it to choose between jumping back to today and opening reminders.
     */
    boolean isNotToday = true;
    /**
     * Keeps at most the two previous scrollY values, oldest at index 0. onScrollStop reads the
     * oldest as the reference point of the gesture.
     */
    private final List scrollHistory = new LinkedList();
    /**
     * Last y seen by onScrollChanged. It is reset to 0 when scrolling stops and is the start value
     * used by scrollToStickPoint.
     */
    int scrollY = 0;
    /**
     * The running snap animation, or null. A touch-down cancels it, and it is set back to null
     * when it reaches its end value.
     */
    private ValueAnimator scrollAnimator = null;
    private CalendarPickerDialog datePickerDialog;

    public CalendarFragment() {

    }

    /**
     * Builds the fragment on the first call and returns that same object on every later call.
     */
    public static CalendarFragment getInstance() {
        if (instance == null) {
            instance = new CalendarFragment();
        }
        return instance;
    }

    /**
     * Inflates the generated CalendarBinding that BaseFragment exposes as binding.
     */
    @Override
    public CalendarBinding inflateBinding(LayoutInflater inflater) {
        return CalendarBinding.inflate(inflater);
    }

    /**
     * Runs once the binding exists. The order matters: the holiday, grid and zodiac panels come
     * first, the listeners next, and the initial selected date is read before restoreRestDays uses
     * selectedMonth.
     */
    @Override
    public void initView(View source, Bundle bundle) {
        if (App.isInForeground && !AppConfig.enabled) {
            Ui.setVisibility(binding.almanacLayout.ivGoldWave, View.GONE);
            Ui.setVisibility(binding.zodiacLayout.zodiacEntry, View.GONE);

        } else {
            Ui.setVisibility(binding.almanacLayout.ivGoldWave, View.GONE);
            Ui.setVisibility(binding.zodiacLayout.zodiacEntry, View.GONE);
        }

        initBanner();
        refreshHolidays();
        setupHolidayList();
        setupGridLayout();
        loadZodiac();
        // showDayHuangli reads this field, and showDayHuangli is reached through updateDate.
        lunarCalendar = LunarCalendar.getInstance();
        bindClickListeners();
        // Hardware layers render each calendar into an offscreen texture, so paging between months
        // or weeks redraws from that texture.
        binding.monthCalendar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.weekCalendar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        binding.monthCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            // When weekSyncPending is set, this call is the week calendar mirroring its own
            // selection, so the listener only clears the flag. Otherwise it records the old and
            // new dates as plain concatenations, for example 2024, 3, 5 giving "202435". A click
            // that reselects the current day when that day is today opens a third-party entry
            // instead of only re-rendering.
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!weekSyncPending) {
                    String old = "" + selectedYear + selectedMonth + selectedDay;
                    selectedYear = calendar.getYear();
                    selectedMonth = calendar.getMonth();
                    selectedDay = calendar.getDay();
                    String now = "" + selectedYear + selectedMonth + selectedDay;
                    // The comparison with DateUtils.getTodays() holds only if that method returns
                    // the same unpadded concatenation.
                    if (isClick&&old.equals(now)&&DateUtils.getTodays().equals(now)){
                        // Looks up ThirdpartyEntity rows by location. If no row is found, the
                        // previous thirdpartyEntity, which may be null, is passed to clickThird.
                        List<ThirdpartyEntity> data=  LitePal.where("location = ?", "首页日期测吉凶").find(ThirdpartyEntity.class);
                        if(OtherUtils.isNotEmpty(data)){
                            thirdpartyEntity = data.get(0);
                        }
                        OtherUtils.clickThird(getActivity(), thirdpartyEntity, 0);
                        EventReporter.report("");
                    }
                    if (binding.weekCalendar != null) {
                        // The flag is set before scrollToCalendar. If the week listener fires
                        // during that scroll, it already sees the flag and does not echo the date
                        // back.
                        monthSyncPending = true;
                        binding.weekCalendar.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
                    }
                    updateDate(selectedYear, selectedMonth, selectedDay);
                } else {
                    weekSyncPending = false;
                }
            }
        });
        binding.weekCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            // Mirrors the month listener but goes the other way. After updating the date it also
            // animates the scroll view to the stick point, so picking a day in the strip keeps the
            // strip pinned.
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!monthSyncPending) {
                    String old = "" + selectedYear + selectedMonth + selectedDay;
                    selectedYear = calendar.getYear();
                    selectedMonth = calendar.getMonth();
                    selectedDay = calendar.getDay();
                    String now = "" + selectedYear + selectedMonth + selectedDay;
                    if (isClick&&old.equals(now)&&DateUtils.getTodays().equals(now)){
                        List<ThirdpartyEntity> data=  LitePal.where("location = ?", "首页日期测吉凶").find(ThirdpartyEntity.class);
                        if(OtherUtils.isNotEmpty(data)){
                            thirdpartyEntity = data.get(0);
                        }
                        OtherUtils.clickThird(getActivity(), thirdpartyEntity, 0);
                        EventReporter.report("");
                    }
                    if (binding.monthCalendar != null) {
                        weekSyncPending = true;
                        binding.monthCalendar.scrollToCalendar(selectedYear, selectedMonth, selectedDay);
                    }
                    updateDate(selectedYear, selectedMonth, selectedDay);
                    scrollToStickPoint();
                } else {
                    monthSyncPending = false;
                }
            }
        });
        // 设置月份切换监听器
        binding.monthCalendar.setOnMonthChangeListener(this::markRestDays);
        // Both calendars re-mark rest days for the year and month that become visible. Each call
        // replaces the scheme map on both widgets.
        binding.weekCalendar.setOnMonthChangeListener(this::markRestDays);

        // Each CalendarView shows only one pager: the month view shows the month grid and the week
        // view shows the week strip.
        binding.monthCalendar.getMonthViewPager().setVisibility(View.VISIBLE);
        binding.monthCalendar.getWeekViewPager().setVisibility(View.GONE);
        binding.weekCalendar.getWeekViewPager().setVisibility(View.VISIBLE);
        binding.weekCalendar.getMonthViewPager().setVisibility(View.GONE);

        // 大屏
        if (ScreenUtils.getScreenHeight() > 1280) {
            // On screens taller than 1280 px, both calendars use 55dp rows.
            binding.monthCalendar.setCalendarItemHeight(DensityUtils.dp2px(55f));
            binding.weekCalendar.setCalendarItemHeight(DensityUtils.dp2px(55f));
        }

        // 初始化日期
        homeYear = selectedYear = binding.monthCalendar.getCurYear();
        // The chained assignment also sets the static homeYear. selectedDate is unpadded, for
        // example "2024-3-5", and openDatePicker later parses it with yyyy-MM-dd.
        selectedMonth = binding.monthCalendar.getCurMonth();
        selectedDay = binding.monthCalendar.getCurDay();
        selectedDate = selectedYear + "-" + selectedMonth + "-" + selectedDay;
        setText(binding.topBar.tvDate, selectedYear + "" + selectedMonth + "");

        // Must follow the selectedMonth assignment above, because it marks rest days for homeYear
        // and selectedMonth.
        restoreRestDays();

        setupScrollListener();

        Ui.setTextColorResource(binding.topBar.tvDate, R.color.color_10100e);
    }

    private void initBanner() {
        loadBannerItems();
    }
    private void setupGridLayout() {
        // Shows the lucky-day items from InitUtils in a three-column grid. Selecting an item opens
        // its detail screen.
        binding.luckDayLayout.luckDayList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        JiriAdapter horizontalAdapter = new JiriAdapter(getActivity(), R.layout.item_home_jiri, InitUtils.gethuangliyijiList(),1);
        horizontalAdapter.bindToRecyclerView(binding.luckDayLayout.luckDayList);
        horizontalAdapter.setOnItemSelectListener((title, value) -> openLuckDayDetail(title, value));

    }

    /**
     * Reports an analytics event and opens the detail screen with the item title and a boolean
     * extra. InitUtils.eventId then records the title.
     */
    private void openLuckDayDetail(String title, String value) {
        UmengUtils.onEventJustUmeng("005", "");
        startActivity(new Intent(getActivity(), LuckDayQueryDetailActivity.class).putExtra("title", title)
                .putExtra("", true));
        InitUtils.eventId(title);
    }

    /**
     * Builds eight fixed banner items for a four-column grid. The list order is also the adapter
     * position that openBannerItem uses to read a link. The container is shown only after
     * App.isInitialized is true.
     */
    private void loadBannerItems() {
        List bannerItems = new ArrayList();
        bannerItems.add(new GridImagItem("https://assets.almanac.example/fojing/UI/liangli_hehun.webp",
                "", ""));
        bannerItems.add(new GridImagItem("",
                "", ""));
        bannerItems.add(new GridImagItem("https://assets.almanac.example/fojing/UI/huangli_qian.webp",
                "", ""));
        bannerItems.add(new GridImagItem("",
                "", ""));
        bannerItems.add(new GridImagItem("https://assets.almanac.example/fojing/UI/huangli_ming.webp",
        "https://web.almanac.example/shenxiao", ""));
        bannerItems.add(new GridImagItem("",
                "", ""));
        bannerItems.add(new GridImagItem("https://assets.almanac.example/fojing/UI/huangli_bazi.webp",
                "", ""));
        bannerItems.add(new GridImagItem("https://assets.almanac.example/fojing/UI/huangli_meng.webp",
                "", ""));

        if (!App.isInitialized) {
            Ui.setVisibility(binding.bannerLayout.bannerContainer, View.GONE);
        } else {
            Ui.setVisibility(binding.bannerLayout.bannerContainer, View.VISIBLE);
        }
        binding.bannerLayout.bannerList.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        BaseItemAdapter adapter = new ImageFilterAdapter(getActivity(), R.layout.home_item_iv, bannerItems);
        adapter.setOnItemClickListener((adapters, view, position) -> openBannerItem(bannerItems, adapters, view, position));
        adapter.bindToRecyclerView(binding.bannerLayout.bannerList);
        // If loading fails, the large header image falls back to icon_big.
        ImageLoader.loadwithError(requireActivity(), "https://media.almanac.example/fojing/UI/huanli_banner.png", R.drawable.icon_big, binding.bannerLayout.ivBanner);
        binding.bannerLayout.ivBanner.setOnClickListener(this::onBannerClick);
    }

    private void onBannerClick(View view) {
        // Opens H5Activity with an activity scene transition.
        startActivity(new Intent(requireActivity(), H5Activity.class).putExtra("url", ""), ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());

    }

    private void openBannerItem(List data, BaseItemAdapter adapter, View view, int position) {
        // Reads the link by position from the same list given to the adapter, so the two must stay
        // in the same order.
        startActivity(new Intent(requireActivity(), H5Activity.class).putExtra("url", ((GridImagItem) data.get(position)).getLink()), ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle());
    }


    /**
     * Installs the three scroll callbacks: touch interception, per-scroll header updates, and
     * snapping once scrolling stops.
     */
    private void setupScrollListener() {
        binding.scrollView.setScrollViewListener(new StickyScrollView.ScrollViewListener() {
            // Returns true only while the calendar layout is not VISIBLE. A touch-down cancels any
            // running snap animation so the finger's drag is not fought by the animator.
            @Override
            public boolean onInterceptTouch(MotionEvent ev) {
                boolean scrollable = !isCalendarVisible();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    if (scrollAnimator != null) {
                        scrollAnimator.cancel();
                        scrollAnimator = null;
                    }
                }
                return scrollable;
            }

            // The old scrollY is pushed into the history before it is overwritten, so the history
            // lags one event behind. scrollDown compares the new y with oldY from the view.
            @Override
            public void onScrollChanged(NestedScrollView scrollView, int x, int y, int oldx, int oldY) {
                addScrollHistory(scrollY);
                scrollY = y;
                setHeaderTranslation(y);

                boolean scrollDown = scrollY - oldY > 0;
                boolean longEnough = scrollY > 50;
                if (scrollDown && longEnough) {
                    // The first downward scroll past 100 px by a user flagged in App.isVipUser
                    // reports an event once. The flag is then cleared and saved, so the event does
                    // not repeat.
                    if (y>100 && App.isVipUser) {
                        UmengUtils.onEvent("2087", "首页下滑用户数");
                        App.isVipUser = false;
                        AppUserUtils.savePoint();
                    }
                    // Once the offset reaches the calendar layout's measured height, resetToTop
                    // collapses the calendar into the compact top bar.
                    if (binding.calendarLayout.getMeasuredHeight() <= scrollY) {
                        resetToTop();
                    }
                }
            }

            // Compares the final offset with the oldest history entry. Example with stickPoint
            // 600: from 280 down to 300, a step of 20, snaps forward to 600, while a step of 30 or
            // more stays put. From 350 up to 300, while still below the screen height, it snaps
            // back to 0. Both values are then reset so the next gesture starts fresh.
            @Override
            public void onScrollStop() {
                int stickPoint = computeStickPoint();
                int previous = peekScrollHistory();

                if (scrollY > previous) {
                    if (scrollY < stickPoint && (scrollY - previous) < 30) {
                        animateScrollTo(scrollY, stickPoint, 500, false);
                    }
                } else if (previous > scrollY && scrollY < ScreenUtils.getScreenHeight()) {
                    animateScrollTo(scrollY, 0, 500, false);
                }

                scrollY = 0;
                scrollHistory.clear();
            }
        });
    }

    /**
     * Marks rest days and working days on both calendars
     */
    private void markRestDays(int year, int month) {
        // Builds scheme marks from the RestDay list stored for the year. Each date is split on
        // "-", and the month and day are parsed from parts 1 and 2. A rest value of 1 gets
        // color_24A538 and anything else gets color_D11A2D. An empty list returns before
        // setSchemeDate, so both calendars keep their earlier marks.
        Map<String, Calendar> map = new HashMap<>();
        List<RestDay> restDay = Huanglidb.Ins().restHomeDayMap.get(year);
        if (StringUtils.isEmptyList(restDay)) return;
        for (RestDay day : restDay) {
            String[] schemes = day.getDate().split("-");
            int currentDay = 0;
            int mm = 0;
            if (schemes != null && schemes.length > 1 && OtherUtils.isNotEmpty(schemes[1]) && OtherUtils.isNotEmpty(schemes[2])) {
                mm = MyUtil.parseInt(schemes[1].trim());
                currentDay = MyUtil.parseInt(schemes[2].trim());
            }
            // Matches entries from the displayed month or an adjacent one, so neighbour-month days
            // visible in the grid are marked too. Example: displayed month 3 with an entry
            // "2024-04-05" gives mm 4, which equals month + 1, so cal is 4.
            int cal = 0;
            if (mm == month) {
                cal = month;
            } else if (mm == (month + 1)) {
                cal = month + 1;
            } else if (mm == (month - 1)) {
                cal = month - 1;
            }
            if (day.getRest() == 1) {
                // Keys are the toString of an identical Calendar, so a repeated date overwrites
                // the earlier mark.
                map.put(createSchemeCalendar(year, cal, currentDay, getResources().getColor(R.color.color_24A538), "").toString(),
                        createSchemeCalendar(year, cal, currentDay, getResources().getColor(R.color.color_24A538), ""));
            } else {
                map.put(createSchemeCalendar(year, cal, currentDay, getResources().getColor(R.color.color_D11A2D), "").toString(),
                        createSchemeCalendar(year, cal, currentDay, getResources().getColor(R.color.color_D11A2D), ""));
            }
        }
        if (binding.monthCalendar != null) {
            binding.monthCalendar.setSchemeDate(map);
        }
        if (binding.weekCalendar != null) {
            binding.weekCalendar.setSchemeDate(map);
        }
    }

    /**
     * A value holder for one scheme mark: the date, the scheme colour and the scheme text.
     */
    private Calendar createSchemeCalendar(int y, int m, int d, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Update Date
     */
    private void updateDate(int year, int month, int day) {
        // Updates, in order: selectedDate, the today flag and remind icon, the lunar glyphs, the
        // header text, the holiday text, the stem-branch line and the do/avoid panel.
        // java.util.Calendar uses 0-based months, hence month - 1.
        selectedDate = year + "-" + month + "-" + day;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(year, month - 1, day);
        if (TimeUtils.isToday(calendar.getTime())) {
            isNotToday = false;
            setImageResource(binding.topBar.ivRemind, R.drawable.icon_alarm);
        } else {
            isNotToday = true;
            // The today-jump icon is swapped in only while the calendar is visible; otherwise the
            // icon is left as it was.
            if (binding.calendarLayout!=null&&isCalendarVisible()) {
                setImageResource(binding.topBar.ivRemind, R.drawable.icon_home_today);
            }
        }
        String lunarDay = getLunarDate(year, month, day);
        if (!TextUtils.isEmpty(lunarDay)) {
            // Only a four-character lunar date is drawn, one glyph image per character through
            // MyHuangLiUtils.getChinese; other lengths keep the previous images. Any lookup
            // exception is printed so the rest of the update still runs.
            if (lunarDay.length() == 4) {
                try {
                    setImageResource(binding.almanacLayout.ivLunarFirst, MyHuangLiUtils.getChinese(lunarDay.substring(0, 1)));
                    setImageResource(binding.almanacLayout.ivLunarSecond, MyHuangLiUtils.getChinese(lunarDay.substring(1, 2)));
                    setImageResource(binding.almanacLayout.ivLunarThird, MyHuangLiUtils.getChinese(lunarDay.substring(2, 3)));
                    setImageResource(binding.almanacLayout.ivLunarFourth, MyHuangLiUtils.getChinese(lunarDay.substring(3)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        setText(binding.topBar.tvDate, year + "" + month + "");
        // Writes the requested date onto the Calendar returned by the month widget's
        // getSelectedCalendar before asking OtherUtils for holiday text.
        Calendar calendar1 = binding.monthCalendar.getSelectedCalendar();
        calendar1.setYear(year);
        calendar1.setMonth(month);
        calendar1.setDay(day);
        holidayText = OtherUtils.getHoliday(calendar1, calendar1.getLunarCalendar());
        // Found holiday text clears holidayFlag. With no text, the flag is set only when
        // festivalEntity is non-empty; otherwise it keeps its value.
        if (!StringUtils.isEmpty(holidayText)) {
            holidayFlag = false;
        } else {
            if (OtherUtils.isNotEmpty(festivalEntity)) {
                holidayFlag = true;
            }
        }
        // The year and month pillars use the LunarCalendar singleton's getYear and getMonth, read
        // after getLunarDate ran setupLunarDate for this date. The day pillar is computed directly
        // from the Gregorian date. The year pillar is also stored in the static tianGanYear.
        int lunar_year = LunarCalendar.getInstance().getYear();
        LunarCalendar.tianGanYear = LunarCalendar.getInstance().cyclical(lunar_year);
        String tianGanDiZi = LunarCalendar.tianGanYear + LunarCalendar.getInstance().animalsYear(lunar_year) + "";
        String tianGanDiZi_month = LunarCalendar.getInstance().cyclica_month(lunar_year, LunarCalendar.getInstance().getMonth()) + "";
        String tianGanDiZi_day = LunarCalendar.getInstance().cyclica_day(year, month, day) + "";
        // Builds the text as the year pillar plus animal, a tab, then the month and day pillars.
        String str = tianGanDiZi + "\t" + tianGanDiZi_month + tianGanDiZi_day;
        setText(binding.almanacLayout.tvGanZhi, str);
        showDayHuangli(year, month, day);
    }

    private String getLunarDate(int year, int month, int day) {
        return LunarCalendar.getInstance().setupLunarDate(year, month, day);
    }

    /**
     * The scroll offset at which the week strip sits just above the content. Example: content top
     * 900 and week height 150 give 750. Before layout, both values are 0.
     */
    private int computeStickPoint() {
        return binding.contentLayout.getTop() - binding.weekCalendar.getMeasuredHeight();
    }

    /**
     * Appends and drops the oldest entry past two. Example: adding 10, 20 and 30 leaves [20, 30].
     */
    private void addScrollHistory(int y) {
        scrollHistory.add(Integer.valueOf(y));
        if (scrollHistory.size() > 2) {
            scrollHistory.remove(0);
        }
    }

    /**
     * Returns the oldest kept offset, or 0 when nothing has been recorded.
     */
    private int peekScrollHistory() {
        return scrollHistory.size() > 0 ? ((Integer) scrollHistory.get(0)).intValue() : 0;
    }

    /**
     * Hides the tip and stores the dismissal time in milliseconds under "currTime".
     */
    private void dismissTip(View view) {
        setVisibility(binding.tipLayout.tipContainer, View.GONE);
        SpUtils.getInstance().putLong("currTime", System.currentTimeMillis());
    }

    private void openZodiac(View view) {
        ActivityControl.goZodiacUI(getActivity());
    }

    /**
     * Only the first button acts. It starts an ad load, or shows a wait toast while one is already
     * loading.
     */
    private void showLuckDialog(int num) {
        DialogUtils.showLuck(getActivity(), num, new DialogUtils.BtnClickListener() {

            @Override
            public void clickBtn1() {
                if (!isAdLoading) {
                    beginAdLoad();
                } else {
                    ToastUtils.showShort("正在加载广告,请稍后");
                }
            }

            @Override
            public void clickBtn2() {

            }

            @Override
            public void clickBtn3() {

            }
        });
    }

    /**
     * The number shown in the dialog comes from InitUtils.getLuckNum(true).
     */
    private void showLuckDialogClick(View view) {
        int num = InitUtils.getLuckNum(true);
        showLuckDialog(num);
    }


    /**
     * Skips marking when no rest-day data is stored for homeYear.
     */
    private void restoreRestDays() {
        if (Huanglidb.Ins().restHomeDayMap.containsKey(homeYear)) {
            markRestDays(homeYear, selectedMonth);
        }
    }

    /**
     * Marks an ad load as running, so a second tap only shows the wait toast.
     */
    private void beginAdLoad() {
        isAdLoading = true;
        isLuckShowPending = false;
    }



    /**
     * Only VISIBLE counts; both INVISIBLE and GONE count as hidden.
     */
    public boolean isCalendarVisible() {
        return binding.calendarLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Collapses to the compact bar and puts the small header at its offset for y = 0, which is
     * fully raised by its own height. It then lets children of the scroll root take focus again.
     */
    public void resetToTop() {
        setTopBarVisible(false);
        if (binding.scrollView != null) {
            setHeaderTranslation(0);
        }
        unblockDescendantFocus();
    }

    private void setTopBarVisible(boolean visible) {
        applyTopBarState(visible, true);
    }
    /**
     * Does nothing unless flag is true and the calendar layout exists; the only caller passes
     * true. The expanded state enables scrolling and shows the calendar, the small header, the
     * date text and its arrow on color_fed106. The collapsed state reverses these on white and
     * shows the collapsed title, icon and calendar entry. The remind icon is hidden in both
     * states.
     */
    private void applyTopBarState(boolean visible, boolean flag) {
        if (flag && binding.calendarLayout != null) {
            if (visible) {
                isTopBarShown = true;
                Ui.setScollo(binding.scrollView, true);
                Ui.setVisibility(binding.calendarLayout, View.VISIBLE);
                Ui.setVisibility(binding.smallHeader, View.VISIBLE);
                Ui.setBackgroundResource(binding.topBar.topBarBg, R.color.color_fed106);
                Ui.setVisibility(binding.topBar.calendarEntry, View.GONE);
                Ui.setVisibility(binding.topBar.collapsedTitle, View.GONE);
                Ui.setVisibility(binding.topBar.collapsedIcon, View.GONE);
                Ui.setVisibility(binding.topBar.tvDate, View.VISIBLE);
                Ui.setVisibility(binding.topBar.ivRemind, View.GONE);
                Ui.setVisibility(binding.topBar.ivDateArrow, View.VISIBLE);
            } else {
                isTopBarShown = false;
                Ui.setScollo(binding.scrollView, false);
                Ui.setVisibility(binding.calendarLayout, View.GONE);
                Ui.setVisibility(binding.smallHeader, View.GONE);
                Ui.setBackgroundResource(binding.topBar.topBarBg, R.color.white);
                Ui.setVisibility(binding.topBar.calendarEntry, View.VISIBLE);
                Ui.setVisibility(binding.topBar.collapsedTitle, View.VISIBLE);
                Ui.setVisibility(binding.topBar.collapsedIcon, View.VISIBLE);
                Ui.setVisibility(binding.topBar.tvDate, View.GONE);
                Ui.setVisibility(binding.topBar.ivRemind, View.GONE);
                Ui.setVisibility(binding.topBar.ivDateArrow, View.GONE);
            }
        }
    }




    /**
     * Undoes blockDescendantFocus so children can take focus again; resetToTop calls it.
     */
    public void unblockDescendantFocus() {
        if (binding.llScrollRoot != null) {
            LogUtils.i(logTag, "llScrollRoot====释放焦点");
            binding.llScrollRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }

    /**
     * FOCUS_BLOCK_DESCENDANTS stops any child from taking focus. It is applied on resume and
     * before the calendars jump to today.
     */
    public void blockDescendantFocus() {
        if (binding.llScrollRoot != null) {
            binding.llScrollRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
    }



    @Override
    public void destroyAdOnDestroyView() {

    }

    /**
     * Expands the top bar, then computes the stick point before posting. The posted scroll
     * therefore uses the heights measured at call time. A missing binding or content layout ends
     * the call early.
     */
    public void restoreScrollPosition() {
        if (binding == null||binding.contentLayout==null) return;
        setTopBarVisible(true);
        int startHeight = computeStickPoint();
        if (binding.scrollView != null) {
            Log.d(logTag, "startHeight=" + startHeight);
            UiUtils.post(() -> {
                scrollToPosition(startHeight);
            });
        }
    }

    @Override
    public String getPageName() {
        return "";
    }


    /**
     * Jumps straight to startHeight, then animates to the stick point. That follow-up animation
     * starts from the tracked scrollY field rather than from startHeight.
     */
    public void scrollToPosition(int startHeight) {
        binding.scrollView.scrollTo(0, startHeight);
        scrollToStickPoint();
    }


    /**
     * Uses a vertical list with nested scrolling off, so the outer scroll view does all the
     * scrolling. A click whose position lies outside holidayList is ignored; otherwise it opens
     * FestivalActivity with that holiday's name.
     */
    private void setupHolidayList() {
        holidayAdapter = new HolidayAdapter(getActivity(), R.layout.item_layout_holiday_home, holidayList);
        binding.holidayLayout.holidayList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.holidayLayout.holidayList.setNestedScrollingEnabled(false);
        holidayAdapter.bindToRecyclerView(binding.holidayLayout.holidayList);
        holidayAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                if (OtherUtils.isEmpty(holidayList) || position >= holidayList.size()) {
                    return;
                }
                UmengUtils.onEventJustUmeng("008", "");

                startActivity(new Intent(getActivity(), FestivalActivity.class).putExtra("holidayName", ((Holiday) holidayList.get(position)).getDayName()));
            }

        });
    }


    /**
     * On a pool thread, fetches the holiday list when a refresh is due or the cached favorites are
     * empty. If favorites exist, the adapter is updated on the UI thread and the refresh day is
     * saved.
     */
    private void refreshHolidays() {
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                if (AppUserUtils.isShouldRefresh() || ListUtils.isEmpty(App.favorites)) {
                    InitUtils.getHolidayList();
                }
                if (ListUtils.isNotEmpty(App.favorites)) {
                    UiUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            holidayList.clear();
                            // 首页最多显示3个节日
                            holidayList.addAll(App.favorites.subList(0, Math.min(3, App.favorites.size())));
                            // subList is a view, but addAll copies its elements into holidayList.
                            // Example: 5 favorites give sublist(0, 3), and 2 give sublist(0, 2).
                            holidayAdapter.setHolidays(holidayList);
                        }
                    });
                    AppUserUtils.saveDay();
                }
            }
        });
    }


    /**
     * Receives the picker's choice and steers both calendars to it. Their selection listeners then
     * call updateDate.
     */
    public class DateSelectCallback implements CalendarPickerDialog.DatePickerCallback {

        /**
         * Every value in the map is a String. When "isLunar" is "false", the plain fields are
         * used; otherwise the *Average fields are used. A parse failure is printed and leaves the
         * fields set so far. For example, if year and month parse but day fails, the old day is
         * kept alongside the new year and month.
         */
        @Override
        public void onDateSelected(Map result) {
            try {
                // 解析result
                String year;
                String month;
                String day;
                if (((String) result.get("isLunar")).contentEquals("false")) {
                    year = (String) result.get("year");
                    month = (String) result.get("month");
                    day = (String) result.get("day");
                } else {
                    year = (String) result.get("yearAverage");
                    month = (String) result.get("monthAverage");
                    day = (String) result.get("dayAverage");
                }
                selectedYear = Integer.parseInt(year);
                selectedMonth = Integer.parseInt(month);
                selectedDay = Integer.parseInt(day);

            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtils.i(logTag, selectedYear + "-" + selectedMonth + "-" + selectedDay);
            setText(binding.topBar.tvDate, selectedYear + "" + selectedMonth + "");
            scrollCalendarsTo(selectedYear, selectedMonth, selectedDay);
        }

        /**
         * Blocks focus, then animates both calendars to the current date.
         */
        @Override
        public void onToday() {
            blockDescendantFocus();
            // 获取当前日期作为今天
            getMonthCalendar().scrollToCurrent(true);
            getWeekCalendar().scrollToCurrent(true);
        }
    }


    public CalendarView getMonthCalendar() {
        return binding.monthCalendar;
    }

    public CalendarView getWeekCalendar() {
        return binding.weekCalendar;
    }


    // 滑动日历到指定日期
    public void scrollCalendarsTo(int year, int month, int day) {
        // Both calendars scroll directly, and the sync flags in their listeners decide which one
        // handles the change.
        getMonthCalendar().scrollToCalendar(year, month, day);
        getWeekCalendar().scrollToCalendar(year, month, day);
    }

    /**
     * Called from initView before the initial date is read. The trailing restoreScrollPosition
     * expands the top bar and posts a scroll to the stick point.
     */
    public void bindClickListeners() {
        binding.almanacLayout.ivGoldWave.setOnClickListener(this::openGoldWave);
        binding.almanacLayout.ivLuck.setOnClickListener(this::showLuckDialogClick);
        binding.topBar.calendarEntry.setOnClickListener(this::showTopBarView);
        binding.tipLayout.ivTipClose.setOnClickListener(this::dismissTip);
        binding.zodiacLayout.zodiacEntry.setOnClickListener(this::openZodiac);
        binding.almanacLayout.almanacEntry.setOnClickListener(view -> onAlmanacClick(view));
        binding.almanacLayout.almanacMore.setOnClickListener(view -> onAlmanacClickAlt(view));
        binding.topBar.tvDate.setOnClickListener(this::openDatePicker);

        binding.holidayLayout.festivalEntry.setOnClickListener(this::openFestivalQi);
        binding.holidayLayout.festivalMore.setOnClickListener(this::openFestivalQiMore);
        binding.luckDayLayout.luckDayEntry.setOnClickListener(this::openLuckDay);
        binding.luckDayLayout.luckDayMore.setOnClickListener(this::openLuckDayAlt);
        binding.luckDayLayout.luckDayQuery.setOnClickListener(this::openLuckDayMore);
        binding.topBar.ivRemind.setOnClickListener(this::onRemindClick);

        restoreScrollPosition();

    }

    private void openGoldWave(View view) {
        startActivity(new Intent(requireActivity(), GoldWaveActivity.class));
    }

    private void onAlmanacClick(View view) {
        openAlmanac();
    }

    /**
     * Away from today, this jumps both calendars back to today. On today, it opens reminders at
     * position 0.
     */
    private void onRemindClick(View view) {
        if (isNotToday) {
            UmengUtils.onEvent("1038","");
            blockDescendantFocus();
            getMonthCalendar().scrollToCurrent(true);
            getWeekCalendar().scrollToCurrent(true);
        } else {
            UmengUtils.onEventAndDot("4931", "右上角提醒入口");
            startActivity(new Intent(
                            getActivity(), RemindActivity.class).
                    putExtra("REMIND_POSITION", 0));
        }
    }

    private void onAlmanacClickAlt(View view) {
        openAlmanac();
    }

    /**
     * When the dynamic tab list contains the tab key, the main activity switches to that tab with
     * the selected date, and nothing happens if the channel check or tab lookup fails. Otherwise
     * it launches the almanac screen with the selected date, or with today's date if there is no
     * month calendar.
     */
    private void openAlmanac() {
        UmengUtils.onEvent("1005", "");
        if (App.dynamicParameter.getTabList().contains("")) {
            if (!AppUserUtils.IsShafaChannel() && getMainActivity().getTabItem("") != null) {
                if (binding.monthCalendar != null) {
                    selectedYear = binding.monthCalendar.getSelectedCalendar().getYear();
                    selectedMonth = binding.monthCalendar.getSelectedCalendar().getMonth();
                    selectedDay = binding.monthCalendar.getSelectedCalendar().getDay();
                    getMainActivity().showAlmanacDate(selectedYear, selectedMonth, selectedDay);
                } else {
                    getMainActivity().showAlmanacTab();
                }
            }
        } else {
            if (binding.monthCalendar != null) {
                selectedYear = binding.monthCalendar.getSelectedCalendar().getYear();
                selectedMonth = binding.monthCalendar.getSelectedCalendar().getMonth();
                selectedDay = binding.monthCalendar.getSelectedCalendar().getDay();
                ActivityControl.goAlmanacUI(getActivity(), selectedYear, selectedMonth, selectedDay);
            } else {
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is 0-based, hence the
                // + 1.
                int year = calendar.get(1);
                int month = calendar.get(2) + 1;
                int day = calendar.get(5);
                ActivityControl.goAlmanacUI(getActivity(), year, month, day);
            }
        }


    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity.
     */
    public MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }


    private void openLuckDay(View view) {

        ActivityControl.goLuckDayUI(getActivity());
    }

    private void openFestivalQi(View view) {

        startActivity(new Intent(getActivity(), FestivalQiActivity.class));
    }

    private void openFestivalQiMore(View view) {

        startActivity(new Intent(getActivity(), FestivalQiActivity.class));
    }

    private void openLuckDayAlt(View view) {

        ActivityControl.goLuckDayUI(getActivity());
    }

    private void openLuckDayMore(View view) {

        ActivityControl.goLuckDayUI(getActivity());
    }


    /**
     * Returns when no date is set. SimpleDateFormat accepts unpadded values such as "2024-3-5" for
     * yyyy-MM-dd. The dialog is anchored to the first child of the activity's content view, and
     * both an outside tap and Back dismiss it.
     */
    private void openDatePicker(View view) {
        if (OtherUtils.isEmpty(selectedDate)){
            return;
        }

        datePickerDialog=new CalendarPickerDialog(getActivity(),TimeUtils.string2Date(selectedDate,new SimpleDateFormat("yyyy-MM-dd")),2,false,new DateSelectCallback());
        View   activityRoot = ((ViewGroup) findViewById( getActivity(),android.R.id.content)).getChildAt(0);
        datePickerDialog.show(activityRoot);
        datePickerDialog.setOutSideDismiss(true);
        datePickerDialog.setBackPressEnable(true);

    }

    /**
     * Animates from the tracked scrollY to the stick point over 500 ms and leaves the top bar
     * state unchanged.
     */
    private void scrollToStickPoint() {
        int stickPoint = computeStickPoint();
        animateScrollTo(scrollY, stickPoint, 500, false);
    }

    /**
     * Moves the small header through its top margin. Example: with header height 100 and content
     * top 700, delta is 600. y = 0 gives -100, y = 300 gives factor 0.5 and -50, and y = 600 gives
     * 0. At y = 800 the factor exceeds 1, giving -(800 - 600) = -200, so the header leaves with
     * the content.
     */
    private void setHeaderTranslation(int scrollY) {
        int startHeadViewHeight = binding.smallHeader.getMeasuredHeight();
        int delta = binding.contentLayout.getTop() - startHeadViewHeight;
        float smallWeatherTranslationFactor = scrollY / (float) delta;
        int smallWeatherTranslationY = 0;
        if (smallWeatherTranslationFactor <= 1) {
            smallWeatherTranslationY = -startHeadViewHeight + (int) (startHeadViewHeight * smallWeatherTranslationFactor);
        } else {
            smallWeatherTranslationY = -(scrollY - delta);
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.smallHeader.getLayoutParams();
        layoutParams.topMargin = smallWeatherTranslationY;
        binding.smallHeader.setLayoutParams(layoutParams);
    }

    /**
     * Only sets the calendar layout visible. It does not call applyTopBarState, so isTopBarShown
     * and the top bar pieces stay as they were.
     */
    private void showTopBarView(View view) {
        binding.calendarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the stored zodiac name matches the one already shown. With nothing
     * stored, it saves the first entry of zodiac_array that contains the current year's zodiac.
     * The label shows the name from its second character onward.
     */
    private void loadZodiac() {

        String zodiacTime = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        if (!TextUtils.isEmpty(zodiacTime) && zodiacName.equals(zodiacTime)) {
            return;
        }
        String[] zodiacArr = getResources().getStringArray(R.array.zodiac_array);
        if (StringUtils.isEmpty(zodiacTime)) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            String zodiac = DateUtils2.getChineseZodiac(calendar.get(java.util.Calendar.YEAR));
            LogUtils.i(logTag, "zodiac=====" + zodiac);
            for (String zodiacLocal : zodiacArr) {
                if (zodiacLocal.contains(zodiac)) {
                    SpUtils.getInstance().putString("SP_ZODIAC_NAME", zodiacLocal);
                    zodiacTime = zodiacLocal;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(zodiacTime)) {
            zodiacName = zodiacTime;
            Ui.setImageResource(binding.zodiacLayout.ivZodiac, MyHuangLiUtils.getZodiacShengXiao(zodiacTime));
            Ui.setText(binding.zodiacLayout.tvZodiacName, "" + zodiacTime.substring(1) + "");
        }
        String animal = zodiacTime.substring(1);
        String zodiacFull = zodiacTime;
        InitUtils.getZodiacList(new ZodiacCallback() {
            @Override
            public void callback(Zodiac[] zodiacs) {
                if (zodiacs == null || zodiacs.length < 1) {
                    return;
                }

                // Uses only the first result: its composite sets the star bar. replaceAll treats
                // the stored "replaceAnimal" text as a regular expression and swaps each match for
                // the animal name.
                binding.zodiacLayout.starBar.setStar(StarUtils.getZodiacNum(zodiacs[0].getComposite()));
                String content = zodiacs[0].getLoveReading();
                String blackId = SpUtils.getInstance().getString("replaceAnimal");
                Ui.setText(binding.zodiacLayout.tvLoveReading, content.replaceAll(blackId, animal));
                Ui.setText(binding.zodiacLayout.tvZodiac, zodiacFull);
            }
        }, zodiacTime);
    }

    /**
     * Stops nested scrolling of both touch type 0 and non-touch type 1, zeroes any fling and
     * disables flinging, then jumps to start. The animator then drives smoothScrollTo on each
     * frame. Its final frame yields exactly end, which re-enables flinging and clears
     * scrollAnimator. Every call in this class passes false for shouldResetHeader.
     */
    private void animateScrollTo(int start, int end, int duration, boolean shouldResetHeader) {
        binding.scrollView.stopNestedScroll(0);
        binding.scrollView.stopNestedScroll(1);
        binding.scrollView.fling(0);
        binding.scrollView.setFlingEnable(false);
        binding.scrollView.scrollTo(0, start);
        binding.scrollView.smoothScrollTo(0, start);
        scrollAnimator = ValueAnimator.ofInt(new int[]{start, end});
        scrollAnimator.setDuration(duration);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        scrollAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            binding.scrollView.smoothScrollTo(0, value);
            if (value == end) {
                if (shouldResetHeader) {
                    setTopBarVisible(false);
                }
                binding.scrollView.fling(0);
                binding.scrollView.stopNestedScroll(1);
                binding.scrollView.setFlingEnable(true);
                scrollAnimator = null;
            }
        });
        scrollAnimator.start();
    }

    /**
     * Turns the cyclical day index into a 0-59 lookup. Index 1 gives 0, and index 0 gives -1,
     * which wraps to 59.
     */
    private void showDayHuangli(int year, int month, int day) {
        int d = lunarCalendar.cyclica_day_index(year, month, day) - 1;
        if (d == -1) {
            d = 59;
        }
        // January and February are looked up as months 13 and 14.
        if (month == 1 || month == 2) {
            month += 12;
        }

        App.huangliData = Huanglimanager.getInstance().getYiJi(month, d);
        // Empty do and avoid texts show as empty strings.
        setText(binding.almanacLayout.tvYi,
                OtherUtils.isEmpty(App.huangliData.yi_things) ? "" : App.huangliData.yi_things);
        setText(binding.almanacLayout.tvJi,
                !OtherUtils.isEmpty(App.huangliData.ji_things) ? App.huangliData.ji_things : "");
    }


    /**
     * A one-shot layout listener removes itself first, then scrolls to the stick point once the
     * content has real measured positions.
     */
    @Override
    public void onLazyLoadFinish() {
        super.onLazyLoadFinish();
        binding.contentLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // 只执行一次
                        binding.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        binding.scrollView.scrollTo(0, computeStickPoint());
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Repeat resumes within 2000 ms return before any redraw. Otherwise it may show the toast,
     * redraws the selected date, blocks child focus and reloads the zodiac, which returns early if
     * nothing changed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 防抖：2秒内重复触发直接忽略
        if (System.currentTimeMillis() - lastResumeTime < 2000) {
            return;
        }
        lastResumeTime = System.currentTimeMillis();
        if (showToast) {
            if (!toastShown) {
                ToastUtils.showShort("为您精心挑选了8条内容");
            }
        }

        updateDate(selectedYear, selectedMonth, selectedDay);


        blockDescendantFocus();

        loadZodiac();
    }


    /**
     * On becoming visible, reloads holidays and returns to the stick point; restoreScrollPosition
     * returns early when no binding exists yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHolidays();
            restoreScrollPosition();
        }
    }

    /**
     * Returns the month calendar's selection, which both calendars keep in sync.
     */
    public Calendar getSelectedCalendar() {
        return binding.monthCalendar.getSelectedCalendar();
    }


}
