/*
 * Displays almanac data for one chosen day and lets the user step a day back or forward, pick a
 * date in a dialog, or jump back to today. Every date change goes through updateDate, which posts
 * setDateAndLoad to the view; that asks MyHuangLiUtils for a HuangLiBean through a new
 * HuangLiCallback. The callback stores the bean in huangLiBean and calls updateHuangLi, which
 * posts updateHuangliUI to fill the header, god, detail, yi/ji and hour sections. Taps on those
 * sections open detail activities with the bean and a position number, once dataLoaded is set and
 * with a 500 ms gap between launches.
 */
package almanac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import utils.ScreenUtils;
import utils.StringUtils;
import utils.DateUtils2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.HuangLiBean;
import com.common.bean.SunLuEntity;
import com.common.bean.ThirdpartyEntity;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.AppUserUtils;
import com.common.util.MyUtil;
import com.common.util.OtherUtils;
import com.common.util.SunMoonUtils;
import com.common.util.TimeUtils;
import com.common.util.UiUtils;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.AlmnacMonderActivity;
import com.welnolia.tianji.kalendar.activity.HourJiXiongActivity;

import databinding.FragmentAlmanacBinding;

import adapter.BaseItemAdapter;
import adapter.TextChoiceAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dialog.CalendarPickerDialog;

public class AlmanacFragment2 extends BaseFragment<FragmentAlmanacBinding> {
    /**
     * Date on screen, with month 1-based; kept in step with calendar by setDateAndRefresh,
     * updateDate and the picker callback.
     */
    public int year, month, day;
    /**
     * lastClickTime throttles day stepping; currentClickTime and lastNavTime throttle activity
     * launches and are also logged as a difference in updateHuangliUI.
     */
    public long lastClickTime, currentClickTime, lastNavTime;
    /**
     * Today's date, captured once in initView; it is used to hide the back-to-today button and as
     * the target of resetToToday and the picker's today action.
     */
    public int todayYear, todayMonth, todayDay;
    public boolean isSpecialDay;
    /**
     * Two-character pillars cut from the bean's eight-characters text in updateHuangliUI, each fed
     * to SunMoonUtils.getEmptyWu; dayGanZhi also drives getSunLu.
     */
    public String dayGanZhi, yearGanZhi, monthGanZhi, hourGanZhi;
    /**
     * Shared by stepping and loading: nextDay and previousDay add days to it, and setDateAndLoad
     * sets it again before passing it to the loader.
     */
    public Calendar calendar;
    public List hourList = new ArrayList();
    /**
     * The same list instance is handed to hourAdapter, and refreshHourAdapter clears and refills
     * it in place with twelve labels.
     */
    public List hourLabels = new ArrayList();
    public TextChoiceAdapter hourAdapter;
    /**
     * Stays empty unless the eight-characters text splits into at least two parts.
     */
    public String shengMen = "";
    /**
     * Last loaded bean; written by HuangLiCallback, saved under "huangli" in onSaveInstanceState
     * and passed to every detail activity.
     */
    public HuangLiBean huangLiBean;
    public CalendarPickerDialog datePicker;
    public boolean checkedFlag = false;
    public boolean initFlag = false;
    public SunLuEntity sunLu;
    public String sixYao;
    public String moonPhaseName;
    public String moonName;
    /**
     * Index (0 to 11) of the current hour in the list returned by loadHourList; it keeps its old
     * value when no hour matches.
     */
    public int selectedHourIndex = 0;
    public String age;
    public String shengXiao;
    public String clashZodiac;
    public String xiu;
    public String shiErShen;
    public String naYinSuffix;
    public String naYinPrefix;
    public String[] tianGanArray;
    public String[] diZhiArray;
    public String blackRoadInfo;
    public String yellowRoadInfo;
    /**
     * Set at the start of the first updateHuangliUI and not reset afterwards, so detail taps are
     * ignored only until the first load arrives.
     */
    public boolean dataLoaded;
    public ThirdpartyEntity thirdpartyEntity;
    /**
     * Keys are the nine digits of the bean's "九宫" array joined as a string; values are drawable
     * ids.
     */
    public Map jiuGongImages;
    public Map zodiacImages;


    public static AlmanacFragment2 newInstance() {
        AlmanacFragment2 almanacFragment2 = new AlmanacFragment2();
        return almanacFragment2;
    }

    @Override
    public FragmentAlmanacBinding inflateBinding(LayoutInflater inflater) {
        return FragmentAlmanacBinding.inflate(inflater);
    }


    @Override
    public void destroyAdOnDestroyView() {

    }

    @Override
    public String getPageName() {
        return "黄历";
    }


    /**
     * Sets colours, records today, starts the first load and wires the hour list and every click
     * listener; initMaps runs before updateDate because the posted load later reads jiuGongImages.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            ScreenUtils.setStatusBarColor(getActivity().getWindow(), App.getInstance().getResources().getColor(R.color.white));
        }
        Ui.setBackgroundResource(binding.statusBarView, R.color.color_fed106);
        Ui.setBackgroundResource(binding.titleBar, R.color.color_fed106);
        Ui.setTextColorResource(binding.tvDate, R.color.color_10100e);

        // A separate Calendar is used for today so that later changes to calendar never alter the
        // today fields.
        Calendar todayCalendar = Calendar.getInstance();
        todayYear = todayCalendar.get(Calendar.YEAR);
        todayMonth = todayCalendar.get(Calendar.MONTH) + 1;
        todayDay = todayCalendar.get(Calendar.DATE);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);
        initMaps();
        // Both calls only post work to the view, so the title and the load run after initView
        // returns.
        refreshDateTitle();
        updateDate(year, month, day);
        // A restored bean stays in the field until the load posted above delivers a new one
        // through HuangLiCallback.
        if (savedInstanceState != null) {
            huangLiBean = (HuangLiBean) savedInstanceState.getSerializable("huangli");
        }
        binding.scrollView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The hour strip scrolls horizontally inside the scroll view; nested scrolling is turned
        // off on both so the outer view handles vertical drags.
        binding.content.hourSection.hourListSection.rvHours.setLayoutManager(linearLayoutManager);
        binding.content.hourSection.hourListSection.rvHours.setNestedScrollingEnabled(false);
        // The adapter is bound to the shared hourLabels list, so refreshHourAdapter only has to
        // refill that list and call setData.
        hourAdapter = new TextChoiceAdapter(getActivity(), R.layout.item_hour_ji_xiong, hourLabels);
        hourAdapter.bindToRecyclerView(binding.content.hourSection.hourListSection.rvHours);
        hourAdapter.setOnItemClickListener((adapter, view1, position) -> onHourItemClick(adapter, view1, position));

        // Each section opens the detail activity with its own pos value: yiJiItem and almanacItem0
        // both send 0, and almanacItem12 and almanacItem12Alt both send 12.
        binding.content.detailSection.almanacItem2.setOnClickListener(v -> openAlmanacItem2(v));
        binding.content.detailSection.almanacItem6.setOnClickListener(v -> openAlmanacItem6(v));
        binding.content.detailSection.almanacItem4.setOnClickListener(v -> openAlmanacItem4(v));
        binding.content.yiJiSection.yiJiItem.setOnClickListener(v -> openAlmanacItem0(v));
        binding.content.detailSection.almanacItem0.setOnClickListener(v -> openAlmanacItem0Alt(v));
        binding.content.detailSection.almanacItem3.setOnClickListener(v -> openAlmanacItem3(v));
        binding.content.godSection.godsBlock.setOnClickListener(v -> openAlmanacItem1(v));
        binding.content.detailSection.almanacItem8.setOnClickListener(v -> openAlmanacItem8(v));
        binding.content.detailSection.ivJiuGong.setOnClickListener(v -> openAlmanacItem9(v));
        binding.content.detailSection.almanacItem10.setOnClickListener(v -> openAlmanacItem10(v));
        binding.content.godSection.emptyWuBlock.setOnClickListener(v -> openAlmanacItem11(v));
        binding.content.detailSection.almanacItem5.setOnClickListener(v -> openAlmanacItem5(v));
        binding.content.detailSection.almanacItem7.setOnClickListener(v -> openAlmanacItem7(v));
        binding.content.detailSection.almanacItem12.setOnClickListener(v -> openAlmanacItem12(v));
        binding.content.detailSection.almanacItem12Alt.setOnClickListener(v -> openAlmanacItem12Alt(v));
        // The current-hour card opens the hour screen at selectedHourIndex, while a tap in the
        // strip opens it at the tapped position.
        binding.content.hourSection.currentHour.hourCard.setOnClickListener(v -> openHourJiXiong(v));
        binding.header.btnCalendar.setOnClickListener(v -> onCalendarClick(v));
        binding.tvDate.setOnClickListener(v -> onCalendarPickClick(v));
        binding.backToday.setOnClickListener(v -> resetToToday(v));
        binding.header.btnPrevious.setOnClickListener(v -> onPreviousClick(v));
        binding.header.btnNext.setOnClickListener(v -> onNextClick(v));
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(13000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }.start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (StringUtils.isNotNull(huangLiBean)) {
            outState.putSerializable("huangli", huangLiBean);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadHourList();
        }
    }

    /**
     * Advances one day through calendar, which rolls over months and years: 2023-12-31 becomes
     * 2024-01-01, giving month 1 after the +1. Taps within 500 ms of the last step are ignored,
     * and lastClickTime moves only when a step is taken.
     */
    private void nextDay() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            //最晚到2099年12月31日
            if (year >= 2099 && month == 12 && day == 31) {
                ToastUtils.showShort("不能再往后滑了");
                return;
            }
            // calendar still holds the shown date here, so adding to it gives the next day before
            // year, month and day are overwritten.
            calendar.add(Calendar.DATE, 1);
            setDateAndRefresh(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            LogUtils.i("date下一天=" + year + "-" + month + "-" + day);
            lastClickTime = currentTimeMillis;
        }
    }


    /**
     * Steps one day back with the same 500 ms throttle as nextDay and the same update path through
     * setDateAndRefresh.
     */
    private void previousDay() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime > 500) {
            //最早到1901年1月1日
            if (year <= 1901 && month <= 1 && day <= 1) {
                ToastUtils.showShort("不能再往前滑了");
                return;
            }
            calendar.add(Calendar.DATE, -1);
            setDateAndRefresh(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
            LogUtils.i("date上一天=" + year + "-" + month + "-" + day);
            lastClickTime = currentTimeMillis;
        }

    }

    /**
     * Removes line breaks, then interleaves the first three characters with the next three:
     * "ABC\nDEF" becomes "ADBECF". Fewer than six characters gives an empty string, and characters
     * after the sixth are dropped.
     */
    private String reorderTaiShen(String taiShen) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] chars = taiShen.replace("\n", "").toCharArray();
        if (chars.length < 6) {
            return "";
        }
        stringBuilder.append(chars[0]).append(chars[3])
                .append(chars[1]).append(chars[4])
                .append(chars[2]).append(chars[5]);
        return stringBuilder.toString();
    }


    /**
     * Finds the current clock hour's name, matches it against the hour rows for the shown date and
     * fills the current-hour card. It returns the rows without their first entry, and both this
     * loop and refreshHourAdapter expect at least twelve rows after the removal.
     */
    private List loadHourList() {
        //获取时辰
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String hourLabel = LunarCalendar.getInstance().getNameOfHour(hour);

        List<HourData> hourDatalist = MyHuangLiUtils.getHourDatas(year, month, day).getHourData();
        List hourDataList = new ArrayList();
        hourDataList.addAll(hourDatalist);
        // The first row is dropped before matching, so the indexes below and in refreshHourAdapter
        // count from the second row onward.
        hourDataList.remove(0);
        // handleHourToTime is called with the 0-23 hour; element 1 gives the direction text and
        // element 2 the hour info text.
        setText(binding.content.hourSection.currentHour.tvDirection, "出行吉利方向-" + MyHuangLiUtils.handleHourToTime(hour)[1]);
        setText(binding.content.hourSection.currentHour.tvHourInfo, MyHuangLiUtils.handleHourToTime(hour)[2]);
        for (int i = 0; i < 12; i++) {
            HourData hourData = (HourData) hourDataList.get(i);
            if (hourData.getShiChen().equals(hourLabel)) {
                selectedHourIndex = i;
                // The first two characters of getShiChen1 are stacked on separate lines with "时"
                // below, so the card shows them vertically.
                String shiChen1_1 = hourData.getShiChen1().substring(0, 1);
                String shiChen1_2 = hourData.getShiChen1().substring(1, 2);
                setText(binding.content.hourSection.currentHour.tvShiChen, shiChen1_1 + "\n" + shiChen1_2 + "\n" + "时");
                setText(binding.content.hourSection.currentHour.tvTime, hourData.getTime());
                // An empty luck value counts as "吉"; otherwise only its first character is used,
                // and only "凶" selects the xiong icon.
                String luck = TextUtils.isEmpty(hourData.getLuck()) ? "吉" : hourData.getLuck().substring(0, 1);
                if ("凶".equals(luck)) {
                    setImageResource(binding.content.hourSection.currentHour.ivLuck, R.drawable.icon_huangli_xiong);
                } else {
                    setImageResource(binding.content.hourSection.currentHour.ivLuck, R.drawable.icon_huangli_ji);
                }
                setText(binding.content.hourSection.currentHour.tvStarGod, "星神-" + hourData.getStarGod());
                // Stops at the first matching hour name, so a later duplicate name cannot move
                // selectedHourIndex.
                break;
            }
        }
        return hourDataList;

    }

    /**
     * Rebuilds the twelve strip labels as hour name plus one luck character, with an empty luck
     * read as "吉" as in loadHourList.
     */
    private void refreshHourAdapter(List list) {
        // Clearing first stops labels from piling up when several dates are loaded in turn.
        hourLabels.clear();
        for (int i = 0; i < 12; i++) {
            HourData hourData = (HourData) list.get(i);
            String luck = TextUtils.isEmpty(hourData.getLuck()) ? "吉" : hourData.getLuck().substring(0, 1);
            String label = hourData.getShiChen();
            String hour = label + luck;
            hourLabels.add(hour);
        }
        if (hourAdapter != null) {
            hourAdapter.setData(hourLabels, selectedHourIndex);
            // The scroll to the selected hour is delayed 500 ms so it runs after setData has
            // handed the new labels to the adapter.
            UiUtils.post(new Runnable() {
                @Override
                public void run() {
                    binding.content.hourSection.hourListSection.rvHours.scrollToPosition(selectedHourIndex);
                }
            }, 500);
        }
    }

    /**
     * Sets calendar (month converted to 0-based), refreshes the title and starts the asynchronous
     * fetch; the result arrives in a new HuangLiCallback bound to this fragment.
     */
    private void setDateAndLoad(int y, int m, int d) {
        calendar.set(y, m - 1, d);
        refreshDateTitle();
        MyHuangLiUtils.getHuangLiData(calendar, new HuangLiCallback(this));

    }

    private void updateDateTitle() {
        // The title is built from the year, month and day fields, so callers update those before
        // posting this.
        isSpecialDay = DateUtils2.isSpecialDay(calendar.getTime());
        setText(binding.tvDate, year + "年" + month + "月" + day + "日");
    }


    /**
     * Fills every section from the bean. dataLoaded is set before any parsing, so detail taps work
     * even if a later step returns early. If the bean's map is empty, everything from the sanhe
     * text onward, including the hour strip, keeps the previous date's values.
     */
    private void updateHuangliUI(HuangLiBean huangLiData) {
        dataLoaded = true;
        String eightZi = huangLiData.getEightZi();
        // The eight-characters text is split on runs of three tabs; the second part's second line,
        // characters 2 to 3, is the key for getShengmen.
        String eightZis[] = eightZi.split("\t\t\t");
        if (StringUtils.isNotNull(eightZis)) {
            if (eightZis.length > 1) {
                shengMen = Huanglimanager.getInstance().getShengmen(eightZis[1].split("\n")[1].substring(2, 4));
            }
        }
        String zodiac = "";
        // The zodiac character is taken from index 2, and only when the text has at least four
        // characters; otherwise it is left empty.
        if (!TextUtils.isEmpty(huangLiData.getZodiac())) {
            if (huangLiData.getZodiac().length() >= 4) {
                zodiac = huangLiData.getZodiac().substring(2, 3);
            }
        }
        String yearGz = "";
        if (!TextUtils.isEmpty(huangLiData.getYearGz())) {
            if (huangLiData.getYearGz().length() >= 2) {
                yearGz = huangLiData.getYearGz().substring(0, 2);
            }
        }

        // Lunar month and day are joined; setGanZhiImages shows them only when the result has
        // exactly four characters.
        setGanZhiImages(huangLiData.getLunarMonth() + huangLiData.getLunarDay());
        setText(binding.header.tvGanZhi, yearGz + zodiac + "年 " + huangLiData.getMonthGz() + huangLiData.getDayGz());

        // Tabs and spaces are removed so the marker characters can be found by indexOf when the
        // pillars are cut below.
        String eightZi1 = eightZi.replace("\t\t\t", "").replace(" ", "");

        setText(binding.content.godSection.tvShengMen, shengMen);
        setText(binding.content.godSection.tvXiGod, huangLiData.getXiGod());
        setText(binding.content.godSection.tvFuGod, huangLiData.getFuGod());
        setText(binding.content.godSection.tvCaiGod, huangLiData.getCaiGod());
        setText(binding.content.godSection.tvYangGod, huangLiData.getYangGod());
        setText(binding.content.godSection.tvYingGod, huangLiData.getYingGod());
        setText(binding.content.detailSection.tvPengZu, huangLiData.getPengZu().replace(",", " "));
        setText(binding.content.detailSection.tvTaiShen, reorderTaiShen(huangLiData.getTaiShen()));

        // The second argument tells getHandeString whether thirdpartyEntity is non-empty.
        setText(binding.content.yiJiSection.tvYi, AppUserUtils.getHandeString(huangLiData.getYiThings(), OtherUtils.isNotEmpty(thirdpartyEntity)));
        setText(binding.content.yiJiSection.tvJi, AppUserUtils.getHandeString(huangLiData.getJiThings(), OtherUtils.isNotEmpty(thirdpartyEntity)));

        Map<String, Object> huangliData = huangLiData.getHuangLiMap();
        if (StringUtils.isEmptyMap(huangliData)) {
            return;
        }

        LogUtils.i("AlmanacFragment", "huangliData=" + huangliData.toString());
        setText(binding.content.detailSection.tvSanHe, huangliData.get("三合") + "");
        // The "黑黄道" value is split on ":" and needs at least two parts: the first goes to the
        // black-road text and field, the second to the yellow-road text and field.
        String[] hei_huang = huangliData.get("黑黄道").toString().split(":");
        setText(binding.content.detailSection.tvBlackRoad, hei_huang[0]);
        setText(binding.content.detailSection.tvYellowRoad, hei_huang[1]);
        blackRoadInfo = hei_huang[0];
        yellowRoadInfo = hei_huang[1];
        tianGanArray = huangliData.get("天干").toString().split(":");
        diZhiArray = huangliData.get("地支").toString().split(":");
        // The first two characters of the "纳音" value are kept apart from the rest and joined again
        // when tvNaYin is set.
        naYinPrefix = huangliData.get("纳音").toString().substring(0, 2);
        naYinSuffix = huangliData.get("纳音").toString().substring(2);
        xiu = huangliData.get("星宿").toString();
        setText(binding.content.detailSection.tvXiu, xiu);
        shiErShen = huangliData.get("十二神").toString();
        clashZodiac = huangliData.get("对冲").toString();
        shengXiao = huangliData.get("生肖").toString();
        age = huangliData.get("岁数").toString();
        setText(binding.content.detailSection.tvClash, shengXiao + "日冲" + clashZodiac);

        // The digits are joined in array order, so {6,2,4,5,7,9,1,3,8} gives "624579138", which
        // maps to home_huangli_jiugong_6 in initMaps.
        int[] jiuGong = (int[]) huangliData.get("九宫");
        if (StringUtils.isNotNull(jiuGong)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < jiuGong.length; i++) {
                stringBuilder.append(jiuGong[i] + "");
            }
            int resId = (int) jiuGongImages.get(stringBuilder.toString());
            setImageResource(binding.content.detailSection.ivJiuGong, resId);
        }
        // The hour rows are fetched again for the new date and pushed to the strip, which also
        // updates selectedHourIndex.
        List list = loadHourList();
        refreshHourAdapter(list);
        LogUtils.i("AlmanacFragment", "huangli update data time=" + (currentClickTime - lastNavTime));
        // Each pillar is the two characters after the first "年", "月", "日" or "时" in the cleaned
        // text; for "年甲子月…" yearGanZhi is "甲子".
        yearGanZhi = eightZi1.substring(eightZi1.indexOf("年") + 1, eightZi1.indexOf("年") + 3);
        monthGanZhi = eightZi1.substring(eightZi1.indexOf("月") + 1, eightZi1.indexOf("月") + 3);
        dayGanZhi = eightZi1.substring(eightZi1.indexOf("日") + 1, eightZi1.indexOf("日") + 3);
        hourGanZhi = eightZi1.substring(eightZi1.indexOf("时") + 1, eightZi1.indexOf("时") + 3);

        setText(binding.content.godSection.tvEmptyWu, SunMoonUtils.getEmptyWu(yearGanZhi) + " " + SunMoonUtils.getEmptyWu(monthGanZhi) + " "
                + SunMoonUtils.getEmptyWu(dayGanZhi) + " " + SunMoonUtils.getEmptyWu(hourGanZhi));
        sunLu = SunMoonUtils.getSunLu(dayGanZhi);
        // The three checks run in order, and the last one that applies sets the text: huluDetail
        // when hulu is present, an empty string when only jinlu is present, and "无" when both are
        // empty.
        if (StringUtils.isNotEmpty(sunLu.hulu)) {
            setText(binding.content.detailSection.tvLu, sunLu.huluDetail);
        }
        if (StringUtils.isEmpty(sunLu.hulu)) {
            setText(binding.content.detailSection.tvLu, "");
        }
        if (StringUtils.isEmpty(sunLu.jinlu) && StringUtils.isEmpty(sunLu.hulu)) {
            setText(binding.content.detailSection.tvLu, "无");
        }

        // getSixYao is always called with (0, 0), so its value does not depend on the date.
        sixYao = SunMoonUtils.getSixYao(0, 0);
        moonName = SunMoonUtils.getMoonName(huangLiData.getLunarMonth());
        moonPhaseName = SunMoonUtils.getMoonPhaseNames(huangLiData.getLunarDay());

        setText(binding.content.detailSection.tvSixYao, sixYao);
        setText(binding.content.detailSection.tvMoonName, moonName);
        // Moon phase names longer than two characters are cut to two characters followed by "..".
        setText(binding.content.detailSection.tvMoonPhase, moonPhaseName.length() > 2 ? moonPhaseName.substring(0, 2) + ".." : moonPhaseName);
        setText(binding.content.detailSection.tvNaYin, naYinPrefix + naYinSuffix);

    }

    /**
     * Builds both lookup tables; it has to run before any updateHuangliUI because that method
     * reads jiuGongImages.
     */
    private void initMaps() {
        jiuGongImages = new HashMap<>();
        jiuGongImages.put("624579138", R.drawable.home_huangli_jiugong_6);
        jiuGongImages.put("735681249", R.drawable.home_huangli_jiugong_7);
        jiuGongImages.put("846792351", R.drawable.home_huangli_jiugong_8);
        jiuGongImages.put("957813462", R.drawable.home_huangli_jiugong_9);
        jiuGongImages.put("168924573", R.drawable.home_huangli_jiugong_1);
        jiuGongImages.put("279135684", R.drawable.home_huangli_jiugong_2);
        jiuGongImages.put("381246795", R.drawable.home_huangli_jiugong_3);
        jiuGongImages.put("492357816", R.drawable.home_huangli_jiugong_4);
        jiuGongImages.put("513468927", R.drawable.home_huangli_jiugong_5);


        zodiacImages = new HashMap<>();
        zodiacImages.put("马", R.drawable.icon_ma);
        zodiacImages.put("猪", R.drawable.icon_zhu);
        zodiacImages.put("羊", R.drawable.icon_yang);
        zodiacImages.put("猴", R.drawable.icon_hou);
        zodiacImages.put("牛", R.drawable.icon_niu);
        zodiacImages.put("鸡", R.drawable.icon_ji);
        zodiacImages.put("鼠", R.drawable.icon_shu);
        zodiacImages.put("龙", R.drawable.icon_long);
        zodiacImages.put("兔", R.drawable.icon_tu);
        zodiacImages.put("虎", R.drawable.icon_hu);
        zodiacImages.put("狗", R.drawable.icon_gou);
        zodiacImages.put("蛇", R.drawable.icon_she);
    }


    /**
     * Opens the hour screen at the tapped strip position, which uses the same row indexing as
     * selectedHourIndex, together with the shown date; this launch is not throttled.
     */
    private void onHourItemClick(BaseItemAdapter someAdapter, View view, int position) {
        Intent intent = new Intent(getActivity(), HourJiXiongActivity.class);
        intent.putExtra("pos", position);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("day", day);
        ActivityUtils.startActivity(intent);
    }


    /**
     * Opens the date picker preset to the shown date and does nothing while any date part is zero.
     */
    public void calendarPick() {
        if (year == 0 || month == 0 || day == 0) {
            return;
        }
        // Built without zero padding, for example "2024-3-5", and parsed with the "yyyy-MM-dd"
        // pattern.
        String birthString = year + "-" + month + "-" + day;
        datePicker = new CalendarPickerDialog(getActivity(), TimeUtils.string2Date(birthString, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())),
                2, false, new CalendarPickerDialog.DatePickerCallback() {
            @Override
            public void onDateSelected(Map map) {
                LogUtils.i("AlmanacFragment", "result=" + map.toString());
                Calendar.getInstance().set(year, month - 1, day);
                // When the picker reports a solar date, the plain year, month and day keys are
                // read; otherwise the "Average" keys are read.
                if (((String) map.get("isLunar")).contentEquals("false")) {
                    year = MyUtil.parseInt((String) map.get("year"));
                    month = MyUtil.parseInt((String) map.get("month"));
                    day = MyUtil.parseInt((String) map.get("day"));
                } else {
                    year = MyUtil.parseInt((String) map.get("yearAverage"));
                    month = MyUtil.parseInt((String) map.get("monthAverage"));
                    day = MyUtil.parseInt((String) map.get("dayAverage"));
                }

                // 设置选择的日期
                calendar.set(year, month - 1, day);
                refreshDateTitle();
                updateDate(year, month, day);
            }

            @Override
            public void onToday() {
                updateDate(todayYear, todayMonth, todayDay);
            }
        });
        // The popup is anchored on the first child of the activity's content view and can be
        // closed with back or a tap outside.
        datePicker.showPopupWindow(((ViewGroup) findViewById(getActivity(), android.R.id.content)).getChildAt(0));
        datePicker.setBackPressEnable(true);
        datePicker.setOutSideDismiss(true);

    }

    /**
     * Ignored until the first bean is shown. A launch needs more than 500 ms since the previous
     * tap, and lastNavTime moves on every tap, so a burst keeps blocking: taps at 0, 300 and 700
     * ms launch once, at 0.
     */
    private void openAlmanacItem2(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 2);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Same guard as openAlmanacItem2, launching the detail activity with pos 6.
     */
    private void openAlmanacItem6(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 6);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Stores the new date and then triggers the title refresh and the load; updateDate writes the
     * same three fields again.
     */
    public void setDateAndRefresh(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        refreshDateTitle();
        updateDate(y, m, d);
    }

    private void onNextClick(View v) {
        nextDay();
    }

    /**
     * Stores the date, shows the back-to-today button only when the date differs from today, and
     * posts the load. Without a view nothing is loaded.
     */
    public void updateDate(int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        if (y == todayYear && m == todayMonth && d == todayDay) {
            setVisibility(binding.backToday, View.GONE);
        } else {
            setVisibility(binding.backToday, View.VISIBLE);
        }

        if (getView() != null) {
            // The load is posted to the view so that it runs on the UI thread after pending layout
            // work.
            getView().post(() -> setDateAndLoad(y, m, d));
        }
    }

    public void refreshDateTitle() {
        if (getView() != null) {
            getView().post(() -> updateDateTitle());
        }
    }

    /**
     * A null bean is ignored; otherwise the UI update is posted to the view so it runs on the UI
     * thread whichever thread the callback comes from.
     */
    public void updateHuangLi(HuangLiBean huangLiBean) {
        if (huangLiBean == null) {
            return;
        }
        if (getView() != null) {
            getView().post(() -> updateHuangliUI(huangLiBean));
        }
    }

    /**
     * Through updateDate, which posts setDateAndLoad, so calendar is also reset to today.
     */
    private void resetToToday(View v) {
        updateDate(todayYear, todayMonth, todayDay);
    }

    private void onCalendarClick(View v) {
        calendarPick();
    }

    private void onCalendarPickClick(View v) {
        calendarPick();
    }

    private void onPreviousClick(View v) {
        previousDay();
    }

    /**
     * Same guard as openAlmanacItem2, with pos 0, for the yi/ji block.
     */
    private void openAlmanacItem0(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 0);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }


    /**
     * Same as openAlmanacItem0 but for the detail section's first item, which also sends pos 0.
     */
    private void openAlmanacItem0Alt(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 0);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Same guard as openAlmanacItem2, with pos 12.
     */
    private void openAlmanacItem12(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 12);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 11, for the empty-wu block.
     */
    private void openAlmanacItem11(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 11);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Second view that opens pos 12, with the same guard.
     */
    private void openAlmanacItem12Alt(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 12);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;
    }

    /**
     * Same guard as openAlmanacItem2, with pos 10.
     */
    private void openAlmanacItem10(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 10);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;

    }

    /**
     * Same guard, with pos 5.
     */
    private void openAlmanacItem5(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 5);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 7.
     */
    private void openAlmanacItem7(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 7);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 9, for the jiugong image.
     */
    private void openAlmanacItem9(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 9);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 8.
     */
    private void openAlmanacItem8(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 8);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 1, for the gods block.
     */
    private void openAlmanacItem1(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 1);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 3.
     */
    private void openAlmanacItem3(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 3);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Same guard, with pos 4.
     */
    private void openAlmanacItem4(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), AlmnacMonderActivity.class);
            intent.putExtra("HuangLiBean", huangLiBean);
            intent.putExtra("pos", 4);
            ActivityUtils.startActivity(intent);
        }

        lastNavTime = currentClickTime;
    }

    /**
     * Throttled like the detail launches, but opens the hour screen at selectedHourIndex with the
     * shown date instead of passing the bean.
     */
    private void openHourJiXiong(View view) {
        if (!dataLoaded) {
            return;
        }
        currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastNavTime > 500) {
            Intent intent = new Intent(getActivity(), HourJiXiongActivity.class);
            intent.putExtra("pos", selectedHourIndex);
            intent.putExtra("year", year);
            intent.putExtra("month", month);
            intent.putExtra("day", day);
            ActivityUtils.startActivity(intent);
        }
        lastNavTime = currentClickTime;

    }


    /**
     * Shows the four lunar date characters as four images, each looked up with
     * MyHuangLiUtils.getChinese; any other length leaves the images unchanged. An exception is
     * only logged and stops the images not yet set.
     */
    public void setGanZhiImages(String lunarMonth_lunarDay) {
        if (!TextUtils.isEmpty(lunarMonth_lunarDay)) {
            if (lunarMonth_lunarDay.length() == 4) {
                try {
                    String first = lunarMonth_lunarDay.substring(0, 1);
                    String second = lunarMonth_lunarDay.substring(1, 2);
                    String third = lunarMonth_lunarDay.substring(2, 3);
                    String fourth = lunarMonth_lunarDay.substring(3);
                    setImageResource(binding.header.ivLunarChar1, MyHuangLiUtils.getChinese(first));
                    setImageResource(binding.header.ivLunarChar2, MyHuangLiUtils.getChinese(second));
                    setImageResource(binding.header.ivLunarChar3, MyHuangLiUtils.getChinese(third));
                    setImageResource(binding.header.ivLunarChar4, MyHuangLiUtils.getChinese(fourth));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }
    }
}
