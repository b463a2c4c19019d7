/*
 * Shows the almanac (黄历) page for one selected day and keeps it in step with day paging, a date
 * picker and two app-wide notifications. Each date change follows one chain: the year, month and
 * day fields are set, postDateUpdate posts loadHuangLi, which moves the shared calendar and asks
 * MyHuangLiUtils for a HuangLiBean, and HuangLiDataListener passes the result to postHuangLi,
 * which posts bindHuangLi to fill the header, gods, detail, yi/ji and hour sections. bindHuangLi
 * sets hasData, which unlocks the detail openers. Those openers share one click debounce, and day
 * paging has its own. The loaded bean is saved in the instance state and read back in initView.
 */
package almanac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import utils.DateUtils2;
import utils.ScreenUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.umeng.UmengUtils;
import com.common.util.AppUserUtils;
import com.common.util.BaseNotify;
import com.common.util.OtherUtils;
import com.common.util.SunMoonUtils;
import com.common.util.TimeUtils;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.AlmanacActivity;
import com.welnolia.tianji.kalendar.activity.AlmnacMonderActivity;
import com.welnolia.tianji.kalendar.activity.HourJiXiongActivity;

import app.databinding.AlmanacFragmentBinding;
import app.service.ServiceLocator;

import adapter.BaseItemAdapter;
import adapter.TextChoiceAdapter;

import dialog.CalendarPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Holds the selected date twice, as 1-based year/month/day fields and as a Calendar that the load
 * path mutates; strings derived during the last bind are kept in public fields.
 */
public class AlmanacFragment extends BaseFragment<AlmanacFragmentBinding> {
    /**
     * Selected date with a 1-based month. postDateUpdate, paging and the picker rewrite these
     * before any load, and showDatePicker treats a zero in any of them as no date yet.
     */
    public int year, month, day;
    /**
     * Today's date, captured once in initView and used by the update_today notification and by
     * cancelling the picker.
     */
    public int todayYear, todayMonth, todayDay;

    /**
     * The last loaded bean; it is sent to every detail page and saved in onSaveInstanceState.
     */
    public HuangLiBean huangLi;
    //吉胡
    public SunLuEntity sunLu;
    /**
     * Only its emptiness is checked, as the flag passed to AppUserUtils.getHandeString for the yi
     * and ji texts; nothing in this class assigns it.
     */
    public ThirdpartyEntity thirdParty;
    /**
     * Set at the start of bindHuangLi and not cleared here; while false, every openMonderPage
     * method and openHourDetail return at once.
     */
    public boolean hasData;
    public CalendarPickerDialog picker;
    /**
     * Handed to hourAdapter at construction, then cleared and refilled in place by
     * updateHourAdapter and passed again through setData.
     */
    public List<String> hourStrings = new ArrayList<String>();
    public List dataList = new ArrayList<>();
    /**
     * Index, among the 12 hour entries, of the one whose name matches the device clock's current
     * hour; it keeps its earlier value when no entry matches.
     */
    public int currentHourIndex = 0;
    public String yao;
    public String[] tianGan;
    public String[] diZhi;
    public Calendar calendar;
    public Map jiuGongMap;
    public Map shengXiaoIconMap;
    public AlmanacActivity activity;
    /**
     * lastClickTime and currentClickTime are shared by all detail openers and openHourDetail, so a
     * tap on one area within 500 ms of a tap on another is suppressed too.
     */
    public long lastClickTime = 0L;
    public long currentClickTime = 0L;
    public String shengMen = "";
    public boolean isRestDay;
    public boolean firstLoad = true;
    public int viewHeight;
    public int scrollHeight;
    /**
     * Debounce window in milliseconds, used both by the detail openers and by day paging.
     */
    static final long MIN_CLICK_INTERVAL3 = 500L;
    public String yearPillar;
    public String monthPillar;
    public String dayPillar;
    public String hourPillar;
    public String moonName;
    public String moonPhase;
    public String xiu;
    public String zodiac;
    public String naYinPrefix;
    public String naYinSuffix;
    public String shiErShen;
    public String blackDaoStar;
    public String blackDaoLuck;
    public String conflict;
    public String age;
    public TextChoiceAdapter hourAdapter;
    /**
     * Time of the last day change made by nextDay or previousDay, kept apart from the detail click
     * timestamps.
     */
    public long lastPageTime;

    /**
     * The Calendar is stored by reference, so later paging and loading mutate the caller's
     * instance; a null one is replaced with the current time in initView.
     */
    public static AlmanacFragment newInstance(Calendar calendar) {
        AlmanacFragment fragment = new AlmanacFragment();
        fragment.calendar = calendar;
        return fragment;
    }

    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public AlmanacFragmentBinding inflateBinding(LayoutInflater inflater) {
        return AlmanacFragmentBinding.inflate(inflater);
    }

    /**
     * Fills the lookup tables used when binding. jiuGongMap keys are the nine 九宫 digits joined
     * into one string, and shengXiaoIconMap maps one zodiac character to its icon.
     */
    private void initIconMaps() {
        // 九宫图片
        jiuGongMap = new HashMap<String, Integer>();
        // bindHuangLi builds the key by appending each int of the 九宫 array in order, so the array
        // {6,2,4,5,7,9,1,3,8} gives the string on this line and selects this drawable.
        jiuGongMap.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongMap.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongMap.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongMap.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongMap.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongMap.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongMap.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongMap.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongMap.put("513468927", R.drawable.home_huangli_jiugong_5);

        // 生肖图标
        shengXiaoIconMap = new HashMap<String, Integer>();
        shengXiaoIconMap.put("马", R.drawable.icon_ma);
        shengXiaoIconMap.put("猪", R.drawable.icon_zhu);
        shengXiaoIconMap.put("羊", R.drawable.icon_yang);
        shengXiaoIconMap.put("猴", R.drawable.icon_hou);
        shengXiaoIconMap.put("牛", R.drawable.icon_niu);
        shengXiaoIconMap.put("鸡", R.drawable.icon_ji);
        shengXiaoIconMap.put("鼠", R.drawable.icon_shu);
        shengXiaoIconMap.put("龙", R.drawable.icon_long);
        shengXiaoIconMap.put("兔", R.drawable.icon_tu);
        shengXiaoIconMap.put("虎", R.drawable.icon_hu);
        shengXiaoIconMap.put("狗", R.drawable.icon_gou);
        shengXiaoIconMap.put("蛇", R.drawable.icon_she);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The status bar colour is set only while attached to an activity.
        if (getActivity() != null) {
            ScreenUtils.setStatusBarColor(getActivity().getWindow(), App.getInstance().getResources().getColor(R.color.white));
        }
        // The host is cast to AlmanacActivity and kept, so paging, the picker and the today
        // notification can report the new date through postUpdateDate.
        activity = (AlmanacActivity) getActivity();
        // Today's fields come from a fresh Calendar and do not depend on the calendar given to
        // newInstance.
        Calendar todayCalendar = Calendar.getInstance();
        todayYear = todayCalendar.get(Calendar.YEAR);
        todayMonth = todayCalendar.get(Calendar.MONTH) + 1;
        todayDay = todayCalendar.get(Calendar.DAY_OF_MONTH);
        if (Objects.isNull(calendar)) {
            calendar = Calendar.getInstance();
        }
        // These fields keep a 1-based month everywhere, and loadHuangLi subtracts 1 again when
        // writing back to the calendar.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1; // 从 0 开始，所以要加 1
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The icon maps have to exist before any bindHuangLi runs, so they are built before the
        // first load is posted.
        initIconMaps();
        postHolidayUpdate();
        // postDateUpdate only posts the load to the view's queue. The bean restored just below
        // therefore sits in huangLi until a load result replaces it.
        postDateUpdate(year, month, day);
        if (savedInstanceState != null) {
            huangLi = (HuangLiBean) savedInstanceState.getSerializable("huangli");
        }
        // 关闭嵌套滚动
        binding.scrollView.setNestedScrollingEnabled(false);
        // 布局完成后获取高度
        binding.contentLayout.spaceView.post(new Runnable() {
            @Override
            public void run() {
                // 预留区域的高度
                viewHeight = getHeight(binding.contentLayout.spaceView);
                scrollHeight = viewHeight;
                getActivity2(AlmanacFragment.this).setContainerHeight(scrollHeight);
            }
        });
        // 订阅事件
        //在查询日期之前，弹出选择日历日期弹窗
        ServiceLocator.getService("click_time", BaseNotify.class).observe(this, event -> onClickEvent(event));
        // 重置日历为今日
        ServiceLocator.getService("update_today", BaseNotify.class).observe(this, event -> onUpdateTodayEvent(event));

        // 初始化RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal list of the 12 hour entries that updateHourAdapter builds.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.contentLayout.hourLayout.hourListLayout.hourRecyclerView.setLayoutManager(layoutManager);
        // 同时关闭 RecyclerView 嵌套滚动
        binding.contentLayout.hourLayout.hourListLayout.hourRecyclerView.setNestedScrollingEnabled(false);
        hourAdapter = new TextChoiceAdapter(
                getActivity(),
                R.layout.item_hour_ji_xiong,
                hourStrings
        );
        hourAdapter.bindRecyclerView(binding.contentLayout.hourLayout.hourListLayout.hourRecyclerView);
        // The tapped position indexes the list returned by buildHourList, and the hour detail
        // activity receives it as pos.
        hourAdapter.setOnItemClickListener((a, v, pos) -> onHourItemClick(a, v, pos));
        binding.headerLayout.pickDateButton.setOnClickListener(v -> onPickerClick(v));
        binding.headerLayout.previousButton.setOnClickListener(v -> onPreviousClick(v));
        binding.headerLayout.nextButton.setOnClickListener(v -> onNextClick(v));
        // Each detail area opens AlmnacMonderActivity at a fixed pos. xiuLayout and naYinLayout
        // both use pos 2, and moonLayout and moonPhaseLayout both use pos 12.
        binding.contentLayout.detailLayout.heiHuangLayout.setOnClickListener(v -> openMonderPage6(v));
        binding.contentLayout.detailLayout.chongLayout.setOnClickListener(v -> openMonderPage3(v));
        binding.contentLayout.detailLayout.pengZuLayout.setOnClickListener(v -> openMonderPage8(v));
        binding.contentLayout.yiJiLayout.yiJiClickArea.setOnClickListener(v -> openMonderPage0(v));
        binding.contentLayout.detailLayout.dayInfoLayout.setOnClickListener(v -> openMonderPage10(v));
        binding.contentLayout.detailLayout.taiShenLayout.setOnClickListener(v -> openMonderPage4(v));
        binding.contentLayout.godsLayout.godsClickArea.setOnClickListener(v -> openMonderPage1(v));
        binding.contentLayout.detailLayout.naYinLayout.setOnClickListener(v -> openMonderPage2(v));
        binding.contentLayout.detailLayout.jiuGongImage.setOnClickListener(v -> openMonderPage9(v));
        binding.contentLayout.detailLayout.sunLuLayout.setOnClickListener(v -> openMonderPage5(v));
        binding.contentLayout.godsLayout.emptyWuClickArea.setOnClickListener(v -> openMonderPage11(v));
        binding.contentLayout.detailLayout.moonLayout.setOnClickListener(v -> openMonderPage12(v));
        binding.contentLayout.detailLayout.xiuLayout.setOnClickListener(v -> openMonderPage2(v));
        binding.contentLayout.detailLayout.yaoLayout.setOnClickListener(v -> openMonderPage7(v));
        binding.contentLayout.detailLayout.moonPhaseLayout.setOnClickListener(v -> openMonderPage12Alt(v));
        // Opens the hour detail on the highlighted current hour, not on a tapped one.
        binding.contentLayout.hourLayout.currentHourLayout.hourDetailButton.setOnClickListener(v -> openHourDetail(v));
    }

    private void onPickerClick(View v) {
        showDatePicker();
    }

    private void onPreviousClick(View v) {
        previousDay();
    }

    private void onNextClick(View v) {
        nextDay();
    }

    /**
     * Same pattern as every openMonderPage method. Nothing happens before the first bind, and a
     * page opens only if more than 500 ms have passed since the last tap on any opener.
     * lastClickTime moves even when a tap is suppressed. With taps at 1000 and 1300 ms, the second
     * is skipped but lastClickTime becomes 1300, so a third tap at 1700 is skipped as well. The
     * bean and the page index travel as Intent extras.
     */
    private void openMonderPage2(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 2)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the 黑黄道 area, pos 6.
     */
    public final void openMonderPage6(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 6)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the 胎神 area, pos 4.
     */
    public final void openMonderPage4(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 4)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the yi/ji click area, pos 0.
     */
    public final void openMonderPage0(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 0)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Receives the result of MyHuangLiUtils.getHuangLiData; getData expects a HuangLiBean payload
     * and casts it before handing it on.
     */
    public class HuangLiDataListener implements MyHuangLiUtils.HuangliListener {
        public void onHuangLiLoaded(HuangLiBean getData) {
            // huangLi is assigned before the emptiness check, so an empty result replaces the
            // stored bean but leaves the views as they were.
            huangLi = getData;
            if (StringUtils.isEmptyObject(huangLi)) {
                // 无数据时直接返回
                return;
            }
            // 更新黄历界面
            try {
                // Exceptions thrown while posting are logged, not rethrown. The bind itself runs
                // later on the view's queue, outside this try.
                postHuangLi(huangLi);
            } catch (Exception e) {
                LogUtils.e("AlmanacFragment", "updateHuangLiUi error===" + e);
            }
        }

        @Override
        public void getData(Object getData) {
            onHuangLiLoaded((HuangLiBean) getData);
        }

        @Override
        public void onError(Throwable e) {
            // A failure is logged and reported by a toast; hasData and the views stay unchanged.
            LogUtils.i("AlmanacFragment", "onError=" + e);
            Log.e("AlmanacFragment", "onError=" + e);
            ToastUtils.showShort("数据异常，请重启应用");
        }
    }

    /**
     * Writes the 1-based month back to the calendar as 0-based, so month 3 becomes Calendar month
     * index 2. It then posts the holiday update and starts the asynchronous fetch for that
     * calendar.
     */
    public final void loadHuangLi(int year, int month, int day) {
        calendar.set(year, month - 1, day);
        postHolidayUpdate();
        MyHuangLiUtils.getHuangLiData(calendar, new HuangLiDataListener());
    }

    // 判断当天是否休息日
    public final void updateHolidayFlag() {
        // Reads the shared calendar when the posted task runs, not when it was posted, so it sees
        // any move made by an earlier posted load.
        isRestDay = DateUtils2.isRestDay(calendar.getTime());
    }

    /**
     * Runs on the view's queue through postHuangLi. It sets hasData first, fills the header and
     * gods from bean getters, then reads the 黄历 map, the hour list and the eight-character pillars
     * in that order.
     */
    public final void bindHuangLi(HuangLiBean huangliBean) {
        hasData = true;
        // 解析八字
        String eightZiStr = huangliBean.getEightZi();
        // eightZi is read as sections split by three tabs. The second line of the second section
        // holds the hour text, and its characters at indices 2 and 3 go to getShengmen; a line
        // "ABCD" gives "CD". With fewer than two sections, shengMen keeps its earlier value.
        String[] shengMenZuoFangArr = eightZiStr.split("\t\t\t");
        if (StringUtils.isNotEmptyObject(shengMenZuoFangArr) && shengMenZuoFangArr.length > 1) {
            Huanglimanager mManager = Huanglimanager.getInstance();
            String timeInfo = shengMenZuoFangArr[1];
            String hourGan = timeInfo.split("\n")[1];
            String hourZhi = hourGan.substring(2, 4);
            shengMen = mManager.getShengmen(hourZhi);
        }

        String tunhejiashen = "";
        // 设置生肖
        String zodiac = huangliBean.getZodiac();
        // Uses only the third character of the zodiac string, and only when it has at least four
        // characters; "ABCD" gives "C".
        if (!TextUtils.isEmpty(zodiac) && zodiac.length() >= 4) {
            tunhejiashen = zodiac.substring(2, 3);
        }
        // 设置年干支
        String yearGz = (!TextUtils.isEmpty(huangliBean.getYearGz()) && huangliBean.getYearGz().length() >= 2) ?
                huangliBean.getYearGz().substring(0, 2) : "";
        // 设置干支
        setGanZhiImages(huangliBean.getLunarMonth() + huangliBean.getLunarDay());

        // 设置年月日
        String ymd = yearGz + tunhejiashen + "年 " + huangliBean.getMonthGz() + huangliBean.getDayGz();
        // With yearGz "AB", zodiac character "C", monthGz "DE" and dayGz "FG", the header shows
        // "ABC年 DEFG".
        setText(binding.headerLayout.ganZhiText, ymd);

        // Joins the tab-separated, spaced eightZi into one string so the four pillars further down
        // can be found by their marker characters.
        String eightZidatas = eightZiStr.replace("\t\t\t", "").replace(" ", "");
        //生门
        setText(binding.contentLayout.godsLayout.shengMenText, shengMen);
        //喜神
        setText(binding.contentLayout.godsLayout.xiGodText, huangliBean.getXiGod());
        //福神
        setText(binding.contentLayout.godsLayout.fuGodText, huangliBean.getFuGod());
        //财神
        setText(binding.contentLayout.godsLayout.caiGodText, huangliBean.getCaiGod());
        //阳贵
        setText(binding.contentLayout.godsLayout.yangGodText, huangliBean.getYangGod());
        //阴贵
        setText(binding.contentLayout.godsLayout.yinGodText, huangliBean.getYingGod());

        //彭祖百忌
        setText(binding.contentLayout.detailLayout.pengZuText, huangliBean.getPengZu().replace(",", " "));
        //胎神
        setText(binding.contentLayout.detailLayout.taiShenText, interleaveChars(huangliBean.getTaiShen()));
        //宜
        setText(binding.contentLayout.yiJiLayout.yiText, AppUserUtils.getHandeString(huangliBean.getYiThings(), OtherUtils.isNotEmpty(thirdParty)));
        //忌
        setText(binding.contentLayout.yiJiLayout.jiText, AppUserUtils.getHandeString(huangliBean.getJiThings(), OtherUtils.isNotEmpty(thirdParty)));

        // When the map is empty the method stops here. The header, gods and yi/ji texts then show
        // the new day, while the sections below keep the previous day's content.
        Map huangliData = huangliBean.getHuangLiMap();
        if (StringUtils.isEmptyMap(huangliData)) {
            return;
        }
        LogUtils.i("AlmanacFragment", "huangliData=" + huangliData.toString());
        // 设置三合
        setText(binding.contentLayout.detailLayout.sanHeText, huangliData.get("三合") + "");

        // 设置黑黄道
        String hei = huangliData.get("黑黄道").toString();
        // 黑黄道 is read as "star:luck"; parts 0 and 1 fill the two texts and are also kept in
        // blackDaoStar and blackDaoLuck.
        String[] heihuang = hei.split(":");
        // 设置黑黄道Star
        setText(binding.contentLayout.detailLayout.heiHuangStarText, heihuang[0]);
        // 设置黑黄道Luck
        setText(binding.contentLayout.detailLayout.heiHuangLuckText, heihuang[1]);

        blackDaoStar = heihuang[0];
        blackDaoLuck = heihuang[1];

        // The 天干 and 地支 values are split on ':' and kept as arrays; this method does not display
        // them.
        tianGan = (huangliData.get("天干").toString().split(":"));
        diZhi = (huangliData.get("地支").toString().split(":"));
        // 纳音 is split after its second character into prefix and suffix, and the two are shown
        // joined again at the end.
        naYinPrefix = huangliData.get("纳音").toString().substring(0, 2);
        naYinSuffix = huangliData.get("纳音").toString().substring(2);

        xiu = huangliData.get("星宿").toString();
        setText(binding.contentLayout.detailLayout.xiuText, xiu);
        shiErShen = huangliData.get("十二神").toString();
        conflict = huangliData.get("对冲").toString();
        this.zodiac = huangliData.get("生肖").toString();
        age = huangliData.get("岁数").toString();

        // Shows the zodiac value, then "日冲", then the 对冲 value.
        setText(binding.contentLayout.detailLayout.chongText, this.zodiac + "日冲" + conflict);
        // 设置九宫数字
        int[] ninePalaces = (int[]) huangliData.get("九宫");
        if (StringUtils.isNotEmptyObject(ninePalaces)) {
            StringBuilder huanglijiugongdatas = new StringBuilder();
            // Digits are appended without separators to form the jiuGongMap key built in
            // initIconMaps.
            for (int i = 0; i < ninePalaces.length; i++) {
                huanglijiugongdatas.append("" + ninePalaces[i]);
            }
            int getecolsImageId = (int) jiuGongMap.get(huanglijiugongdatas.toString());
            setImageResource(binding.contentLayout.detailLayout.jiuGongImage, getecolsImageId);
        }
        // Building the hour list also fills the current-hour panel. The same list then refreshes
        // the horizontal adapter.
        List huangliDatas = buildHourList();
        updateHourAdapter(huangliDatas);
        LogUtils.i("AlmanacFragment", "huangli update data time=" + (currentClickTime - lastClickTime));

        // Each pillar is the two characters after the first occurrence of its marker, so
        // "年AB月CD日EF时GH" gives year pillar "AB" and hour pillar "GH". If a marker is absent,
        // indexOf returns -1 and the substring is taken from index 0 to 2.
        yearPillar = eightZidatas.substring(eightZidatas.indexOf("年") + 1, eightZidatas.indexOf("年") + 3);
        monthPillar = eightZidatas.substring(eightZidatas.indexOf("月") + 1, eightZidatas.indexOf("月") + 3);
        dayPillar = eightZidatas.substring(eightZidatas.indexOf("日") + 1, eightZidatas.indexOf("日") + 3);
        hourPillar = eightZidatas.substring(eightZidatas.indexOf("时") + 1, eightZidatas.indexOf("时") + 3);
        // 设置空亡干支
        setText(binding.contentLayout.godsLayout.emptyWuText, SunMoonUtils.getEmptyWu(yearPillar) + " "
                + SunMoonUtils.getEmptyWu(monthPillar) + " "
                + SunMoonUtils.getEmptyWu(dayPillar) + " "
                + SunMoonUtils.getEmptyWu(hourPillar));
        //吉胡
        sunLu = SunMoonUtils.getSunLu(dayPillar);
        // The three checks run in order and each can overwrite the one before. A non-empty hulu
        // shows huluDetail, an empty hulu clears the text, and an empty hulu with an empty jinlu
        // finally shows "无". With only jinlu present, the text ends up empty.
        if (StringUtils.isNotEmpty(sunLu.hulu)) {
            // 设置胡禄详情
            setText(binding.contentLayout.detailLayout.sunLuText, sunLu.huluDetail);
        }
        if (StringUtils.isEmpty(sunLu.hulu)) {
            setText(binding.contentLayout.detailLayout.sunLuText, "");
        }
        if (StringUtils.isEmpty(sunLu.jinlu) && StringUtils.isEmpty(sunLu.hulu)) {
            setText(binding.contentLayout.detailLayout.sunLuText, "无");
        }
        //摇卦
        yao = SunMoonUtils.getSixYao(0, 0);
        moonName = SunMoonUtils.getMoonName(huangliBean.getLunarMonth());
        // The moon name comes from the lunar month and the phase from the lunar day. A phase
        // longer than two characters is shown cut, so "ABCD" shows "AB..", while moonPhase keeps
        // the full name.
        moonPhase = SunMoonUtils.getMoonPhaseNames(huangliBean.getLunarDay());
        //设置摇卦摇结果
        setText(binding.contentLayout.detailLayout.yaoText, yao);
        // 设置月名
        setText(binding.contentLayout.detailLayout.moonNameText, moonName);
        // 设置月相
        setText(binding.contentLayout.detailLayout.moonPhaseText, moonPhase.length() > 2 ? moonPhase.substring(0, 2) + ".." : moonPhase);
        // 设置纳音
        setText(binding.contentLayout.detailLayout.naYinText, naYinPrefix + naYinSuffix);
    }

    /**
     * Paging debounce uses lastPageTime, which is updated only when a day actually changes, so a
     * refused tap at the limit does not start a new window.
     */
    public final void nextDay() {
        long now = System.currentTimeMillis();
        if ((now - lastPageTime) > MIN_CLICK_INTERVAL3) {
            // Refuses only when year is at least 2099, month is 12 and day is 31, so forward
            // paging stops on the last day of 2099.
            if (year >= 2099 && month == 12 && day == 31) {
                ToastUtils.showShort("不能再往后滑了");
                return;
            }
            // 日期增加1天
            calendar.add(Calendar.DATE, 1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
            LogUtils.i("date下一天=" + year + "-" + month + "-" + day);
            // 更新节假日状态
            postHolidayUpdate();
            // The activity is told about the new date first. postDateUpdate then writes the same
            // values into the fields and posts the load.
            if (activity != null) {
                activity.postUpdateDate(year, month, day);
            }
            postDateUpdate(year, month, day);
            lastPageTime = now;
        }
    }

    public final void previousDay() {
        long now = System.currentTimeMillis();
        if ((now - lastPageTime) > MIN_CLICK_INTERVAL3) {
            // Month and day never go below 1, so this only triggers on day 1 of month 1 in year
            // 1901 or earlier.
            if (year <= 1901 && month <= 1 && day <= 1) {
                ToastUtils.showShort("不能再往前滑了");
                return;
            }
            // 日期减少1天
            calendar.add(Calendar.DATE, -1);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DATE);
            LogUtils.i("date上一天=" + year + "-" + month + "-" + day);
            postHolidayUpdate();
            if (activity != null) {
                activity.postUpdateDate(year, month, day);
            }
            postDateUpdate(year, month, day);
            lastPageTime = now;
        }
    }

    /**
     * 去掉换行后按 0、3、1、4、2、5 的顺序重排前六个字符，不足六个返回空串
     */
    public final String interleaveChars(String input) {
        StringBuilder result = new StringBuilder();
        // Newlines are removed first, so "ABC\nDEF" counts as six characters and gives "ADBECF";
        // any characters after the sixth are dropped.
        input = input.replace("\n", "");
        char[] chars = input.toCharArray();
        if (chars.length < 6) return "";
        result.append(chars[0]);
        result.append(chars[3]);
        result.append(chars[1]);
        result.append(chars[4]);
        result.append(chars[2]);
        result.append(chars[5]);
        return result.toString();
    }

    //刷新数据
    public void postDateUpdate(int retayear, int retaomon, int reta) {
        // The fields change at once, but the load is only posted when the fragment has a view;
        // without one, the fields change and nothing is loaded.
        year = retayear;
        month = retaomon;
        day = reta;
        if (getView() != null) {
            getView().post(() -> loadHuangLi(retayear, retaomon, reta));
        }

    }

    public final void openMonderPage1(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 1)
            );
        }
        lastClickTime = currentClickTime;
    }

    // 同步节假日状态
    public void postHolidayUpdate() {
        // Posting defers the flag update until earlier tasks on the view's queue have run; without
        // a view, the flag is not updated.
        if (getView() != null) {
            getView().post(() -> updateHolidayFlag());
        }
    }

    /**
     * Returns the hour entries for the selected date after dropping the first one, and fills the
     * current-hour panel from the device clock along the way.
     */
    public final List buildHourList() {
        // The hour comes from the device clock, not from the selected date, so the highlighted
        // entry and the direction texts follow the time of day on every page.
        int mHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String curHourCir12 = LunarCalendar.getInstance().getNameOfHour(mHour);
        List<HourData> alldata = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();
        // 转换为可修改的List
        List<HourData> mutableAlldata = new ArrayList<>();
        mutableAlldata.addAll(alldata);
        // After the copy drops the first entry, the loop reads indices 0 to 11, so getHourDatas
        // has to return at least 13 entries.
        mutableAlldata.remove(0);
        // Both direction texts come from handleHourToTime for the current hour, elements 1 and 2.
        setText(binding.contentLayout.hourLayout.currentHourLayout.directionText, "出行吉利方向-" + MyHuangLiUtils.handleHourToTime(mHour)[1]);
        setText(binding.contentLayout.hourLayout.currentHourLayout.directionDetailText, MyHuangLiUtils.handleHourToTime(mHour)[2]);
        for (int i = 0; i < 12; i++) {
            HourData hourData = mutableAlldata.get(i);
            String ch = hourData.getShiChen();
            // Only the first entry whose shiChen equals the current hour's name fills the panel.
            // With no match, the panel and currentHourIndex keep their earlier values.
            if (ch.equals(curHourCir12)) {
                currentHourIndex = i;
                String shiChenTop = hourData.getShiChen1();
                // The two-character shiChen1 is stacked vertically with "时", so "AB" shows as A, B
                // and 时 on three lines.
                String text1 = shiChenTop.substring(0, 1);
                String text2 = shiChenTop.substring(1, 2);
                setText(binding.contentLayout.hourLayout.currentHourLayout.shiChenText, text1 + "\n" + text2 + "\n时");
                setText(binding.contentLayout.hourLayout.currentHourLayout.hourTimeText, hourData.getTime());
                // An empty luck counts as "吉"; otherwise only its first character is used, and
                // only "凶" selects the 凶 icon.
                String text3 = TextUtils.isEmpty(hourData.getLuck()) ? "吉" : hourData.getLuck().substring(0, 1);
                if ("凶".equals(text3)) {
                    setImageResource(binding.contentLayout.hourLayout.currentHourLayout.luckImage, R.drawable.icon_huangli_xiong);
                } else {
                    setImageResource(binding.contentLayout.hourLayout.currentHourLayout.luckImage, R.drawable.icon_huangli_ji);
                }
                String appendYiText = "星神-" + hourData.getStarGod();
                setText(binding.contentLayout.hourLayout.currentHourLayout.starGodText, appendYiText);
                break;
            }
        }

        return mutableAlldata;
    }

    /**
     * Needs at least 12 entries. Each item is the hour name followed by the first luck character,
     * so name "AB" with luck "凶X" gives "AB凶", and empty luck gives "AB吉"; currentHourIndex goes
     * to setData with the list.
     */
    public final void updateHourAdapter(List<HourData> huangliDatas) {
        hourStrings.clear();
        for (int i = 0; i < 12; i++) {
            HourData hourData = huangliDatas.get(i);
            String ch = hourData.getShiChen();
            String luckStr = TextUtils.isEmpty(hourData.getLuck()) ? "吉" : hourData.getLuck().substring(0, 1);
            hourStrings.add(ch + luckStr);
        }
        hourAdapter.setData(hourStrings, currentHourIndex);
    }

    // 在界面线程显示黄历
    public void postHuangLi(HuangLiBean huangLi) {
        // A null bean is ignored. The bind is posted, so it runs on the view's thread whichever
        // thread the listener was called on.
        if (huangLi == null) {
            return;
        }
        if (getView() != null) {
            getView().post(() -> bindHuangLi(huangLi));
        }
    }

    // 设置干支图片
    public void setGanZhiImages(String ganZhiString) {
        // Only a four-character string is drawn, one image per character through
        // MyHuangLiUtils.getChinese. Lunar month "AB" and day "CD" give images for A, B, C and D;
        // any other length leaves all four images unchanged.
        if (TextUtils.isEmpty(ganZhiString) || ganZhiString.length() != 4) {
            return;
        }
        try {
            setImageResource(binding.headerLayout.lunarImage1, MyHuangLiUtils.getChinese(ganZhiString.substring(0, 1)));
            setImageResource(binding.headerLayout.lunarImage2, MyHuangLiUtils.getChinese(ganZhiString.substring(1, 2)));
            setImageResource(binding.headerLayout.lunarImage3, MyHuangLiUtils.getChinese(ganZhiString.substring(2, 3)));
            setImageResource(binding.headerLayout.lunarImage4, MyHuangLiUtils.getChinese(ganZhiString.substring(3)));
        } catch (Exception e) {
            // If a lookup fails, the images set before it stay and the rest keep their earlier
            // content.
            e.printStackTrace();
        }
    }

    public final void showDatePicker() {
        // A zero field means no date has been set yet, so no picker is shown.
        if (year == 0 || month == 0 || day == 0) {
            return;
        }
        // Fields are joined without zero padding, so month 3 and day 5 give "-3-5" after the year,
        // and the string is parsed with the yyyy-MM-dd pattern to seed the picker.
        String string = year + "-" + month + "-" + day;
        Date date = TimeUtils.string2Date(string, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // 弹窗
        picker = new CalendarPickerDialog(getActivity(),
                date,
                2,
                false, new CalendarPickerDialog.DatePickerCallback() {
            @Override
            public void onDateSelected(Map result) {
                LogUtils.i("AlmanacFragment", "result=" + result.toString());
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month - 1, day);
                // "isLunar" arrives as a string. "false" selects the year, month and day entries,
                // anything else selects the yearAverage, monthAverage and dayAverage entries, and
                // all are parsed with MyUtil.parseInt.
                if (((String) result.get("isLunar")).contentEquals("false")) {
                    year = com.common.util.MyUtil.parseInt((String) result.get("year"));
                    month = com.common.util.MyUtil.parseInt((String) result.get("month"));
                    day = com.common.util.MyUtil.parseInt((String) result.get("day"));
                } else {
                    year = com.common.util.MyUtil.parseInt((String) result.get("yearAverage"));
                    month = com.common.util.MyUtil.parseInt((String) result.get("monthAverage"));
                    day = com.common.util.MyUtil.parseInt((String) result.get("dayAverage"));
                }
                // The shared calendar is updated here, then the holiday flag is posted, the
                // activity is told and postDateUpdate posts the load.
                getCalendar(AlmanacFragment.this).set(year, month - 1, day);
                postHolidayUpdate();
                if (getActivity2(AlmanacFragment.this) != null) {
                    getActivity2(AlmanacFragment.this).postUpdateDate(year, month, day);
                }
                postDateUpdate(year, month, day);
            }

            @Override
            public void onCancel() {
                if (getActivity2(AlmanacFragment.this) != null) {
                    // Cancelling resets both the activity and this page to today's date, not to
                    // the date shown before the picker opened.
                    getActivity2(AlmanacFragment.this).postUpdateDate(todayYear, todayMonth, todayDay);
                }
                postDateUpdate(todayYear, todayMonth, todayDay);
            }
        });
        // The dialog is anchored on the first child of the activity's content view, and both
        // cancel flags are set after showOn.
        picker.showOn(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        picker.setOutsideCancelable(true);
        picker.setBackCancelable(true);
        // Reports an analytics event each time the picker is shown.
        UmengUtils.onEvent("1001", "");
    }

    /**
     * Static accessors let the anonymous picker callback and outside callers read and write the
     * fragment's fields; they do no checks.
     */
    public static int getYear(AlmanacFragment almanacFragment) {
        return almanacFragment.year;
    }

    public static int getMonth(AlmanacFragment almanacFragment) {
        return almanacFragment.month;
    }

    public static int getDay(AlmanacFragment almanacFragment) {
        return almanacFragment.day;
    }

    public static AlmanacActivity getActivity2(AlmanacFragment almanacFragment) {
        return almanacFragment.activity;
    }

    public static HuangLiBean getHuangLi(AlmanacFragment almanacFragment) {
        return almanacFragment.huangLi;
    }

    public static Calendar getCalendar(AlmanacFragment almanacFragment) {
        return almanacFragment.calendar;
    }

    public static void setYear(AlmanacFragment almanacFragment, int i) {
        almanacFragment.year = i;
    }

    public static void setMonth(AlmanacFragment almanacFragment, int i) {
        almanacFragment.month = i;
    }

    public static void setDay(AlmanacFragment almanacFragment, int i) {
        almanacFragment.day = i;
    }

    public static void setHuangLi(AlmanacFragment almanacFragment, HuangLiBean bean) {
        almanacFragment.huangLi = bean;
    }

    @Override
    public void onHiddenChanged(boolean out) {
        super.onHiddenChanged(out);
        // Only the change to visible is logged; no data is reloaded.
        if (!out) {
            LogUtils.i("AlmanacFragment", "onHiddenChanged");
        }
    }

    /**
     * Called for the "click_time" notification registered in initView; a null notification is
     * ignored, any other one opens the picker.
     */
    public final void onClickEvent(BaseNotify notify) {
        if (Objects.isNull(notify)) {
            return;
        }
        //展示日历弹窗
        showDatePicker();
    }

    /**
     * Called for "update_today": the activity and this page go back to the today fields captured
     * in initView.
     */
    public final void onUpdateTodayEvent(BaseNotify notify) {
        if (Objects.isNull(notify)) {
            return;
        }
        // 通知 Activity 更新日期
        if (activity != null) {
            activity.postUpdateDate(todayYear, todayMonth, todayDay);
        }
        postDateUpdate(todayYear, todayMonth, todayDay);
    }

    /**
     * Debounced opener for the 彭祖 area, pos 8.
     */
    public final void openMonderPage8(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 8)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the 九宫 image, pos 9.
     */
    public final void openMonderPage9(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 9)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the day info area, pos 10.
     */
    public final void openMonderPage10(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 10)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the 空亡 area, pos 11.
     */
    public final void openMonderPage11(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 11)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the sunLu area, pos 5.
     */
    public final void openMonderPage5(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 5)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the yao area, pos 7.
     */
    public final void openMonderPage7(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 7)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the moon name area, pos 12.
     */
    public final void openMonderPage12(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 12)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the moon phase area; it also opens pos 12.
     */
    public final void openMonderPage12Alt(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 12)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Debounced opener for the 冲 area, pos 3.
     */
    public final void openMonderPage3(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 3)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Opens the same page as the 宜忌 area, pos 0.
     */
    public final void openMonderPage0Alt(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), AlmnacMonderActivity.class)
                            .putExtra("HuangLiBean", huangLi)
                            .putExtra("pos", 0)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Sends the highlighted hour index and the selected date to HourJiXiongActivity, with the same
     * hasData check and shared debounce as the detail openers.
     */
    public final void openHourDetail(View v) {
        if (!hasData) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) > MIN_CLICK_INTERVAL3) {
            ActivityUtils.startActivity(
                    new Intent(getActivity(), HourJiXiongActivity.class)
                            .putExtra("pos", currentHourIndex)
                            .putExtra("year", year)
                            .putExtra("month", month)
                            .putExtra("day", day)
            );
        }
        lastClickTime = currentClickTime;
    }

    /**
     * Unlike the other openers, this has no hasData check or debounce. It passes the tapped
     * position and the selected date.
     */
    public final void onHourItemClick(BaseItemAdapter adapter, View v, int position) {
        ActivityUtils.startActivity(
                new Intent(getActivity(), HourJiXiongActivity.class)
                        .putExtra("pos", position)
                        .putExtra("year", year)
                        .putExtra("month", month)
                        .putExtra("day", day)
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 有黄历数据时保存
        if (StringUtils.isNotEmptyObject(huangLi)) {
            outState.putSerializable("huangli", huangLi);
        }
    }
}
