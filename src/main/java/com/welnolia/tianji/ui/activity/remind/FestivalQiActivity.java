/*
 * Shows a header card for the next festival and three tabs: festivals, solar terms and a season
 * fragment. loadHolidayImage takes the first Holiday in App.collections on a pool thread and picks
 * an image key by matching its name against termNames. showHolidayImage posts the image, name and
 * day count to the main thread. It also records holidayName, which onDetailClick passes to
 * FestivalActivity.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.FestivalQiBinding;

import alarm.FestivalListFragment;
import alarm.SeasonFragmentFactory;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.BaseFragment;
import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.common.util.ImageLoader;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.tianji.App;
import com.welnolia.tianji.kalendar.activity.FestivalActivity;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;

import com.flyco.tablayout.listener.OnTabSelectListener;

import pager.CaculatorPagerAdapter;

/**
 * @Description: 节日节气
 */
public class FestivalQiActivity extends BaseActivity<FestivalQiBinding> {
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in initViewPager.
     */
    public static final String[] typeNames = {"节日", "节气", "节假日"};
    /**
     * Parallel to termImageKeys: the name at index i selects the image key at the same index. The
     * first name contained in the holiday name wins, so order matters.
     */
    public String[] termNames = new String[]{"立春", "春分", "立夏", "夏至", "立秋", "秋分",
            "立冬", "冬至", "清明", "元旦", "腊八", "北方", "南方", "除夕", "春节", "元宵", "七夕",
            "端午", "中秋", "情人", "妇女", "劳动", "母亲", "父亲", "儿童", "教师", "国庆", "圣诞"};

    public String[] termImageKeys = new String[]{"lichun", "chunfen",
            "lixia", "xiazhi", "liqiu",
            "qiufen", "lidong", "dongzhi", "qingming", "yuandan",
            "laba", "beifang", "nanfang", "chuxi", "chunjie", "yuanxiao",
            "qixi", "duanwu", "zhongqiu", "qingren", "funv",
            "laodong", "muqin", "fuqin", "ertong", "jiaoshi",
            "guoqing", "shengdan"};
    /**
     * Null until showHolidayImage runs. If App.collections is empty, it stays null and the detail
     * screen receives a null extra.
     */
    public String holidayName;

    @Override
    public FestivalQiBinding inflateBinding() {
        return FestivalQiBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Ui.setText(binding.titleBar.tvTitle, "节日节气");
        loadHolidayImage();
        initViewPager();
        bindClickListeners();
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTranslucentStatusWhiteText();
    }

    private void initViewPager() {
        // Clearing first keeps a repeated call from adding the three fragments twice.
        fragments.clear();
        Collections.addAll(fragments,
                FestivalListFragment.newInstance("节日"),
                FestivalListFragment.newInstance("节气"),
                SeasonFragmentFactory.create());
        CaculatorPagerAdapter adapter = new CaculatorPagerAdapter(getSupportFragmentManager(), fragments, typeNames);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void bindClickListeners() {
        binding.titleBar.ivBack.setOnClickListener(this::onBackClick);
        binding.layoutHolidayDetail.setOnClickListener(this::onDetailClick);
    }

    public final void onBackClick(View v) {
        finish();
    }

    public final void onDetailClick(View view) {
        startActivity(new Intent(this, FestivalActivity.class)
                .putExtra("holidayName", holidayName));
    }

    public static void setHolidayName(FestivalQiActivity activity, String holidayName) {
        activity.holidayName = holidayName;
    }

    public void showHolidayImage(final String imageUrl, Holiday holiday) {
        // Posted because the caller runs on a pool thread while the views must be touched on the
        // main thread.
        UiUtils.post(new Runnable() {
            @Override
            public void run() {
                ImageLoader.load(FestivalQiActivity.this, imageUrl, binding.ivHoliday);
                // A count of 0 means the festival is today, so the countdown block is hidden and
                // the name is framed as today's day.
                if (holiday.getNum() == 0) {
                    Ui.setVisibility(binding.layoutCountdown, View.GONE);
                    Ui.setText(binding.tvHolidayName, "今天是【" + holiday.getDayName() + "】");
                } else {
                    Ui.setVisibility(binding.layoutCountdown, View.VISIBLE);
                    Ui.setText(binding.tvHolidayName, holiday.getDayName());
                }
                setHolidayName(FestivalQiActivity.this, holiday.getDayName());
                Ui.setText(binding.tvDays, holiday.getNum() + "");
            }
        });
    }

    public final void loadHolidayImage() {
        // With no collected holidays, the header is left as laid out and no image is loaded.
        if (CollectionUtils.isEmpty(App.collections)) {
            return;
        }
        ViThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Holiday holiday = (Holiday) App.collections.get(0);
                // For example, a name containing "春分" matches index 1 and uses "chunfen". If no
                // name matches, the fixed "liqiu" image is shown.
                for (int i = 0; i < termNames.length; i++) {
                    if (holiday.getDayName().contains(termNames[i])) {
                        String url = "http://images.festival.example/" + termImageKeys[i] + ".png";
                        showHolidayImage(url, holiday);
                        return;
                    }
                }
                showHolidayImage("http://images.festival.example/liqiu.png", holiday);
            }
        });
    }
}
