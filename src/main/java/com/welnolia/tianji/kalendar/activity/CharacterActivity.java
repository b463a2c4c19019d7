/*
 * Shows the detail record of one zodiac sign and lets the user switch signs from a four-column
 * grid on the page or from a three-column popup. initView wires the title and buttons, then
 * initZodiacList picks the starting sign from the SP_ZODIAC_NAME preference or the current year,
 * loads it and builds the grid. Every selection goes through loadZodiacDetail, which fetches a
 * ShengXiao from Huanglimanager and hands it to bindZodiac. Both selection paths write the name
 * back to SP_ZODIAC_NAME, so the next visit opens on it, and move the grid highlight.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import utils.DateUtils2;
import utils.DensityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.common.huangli.Huanglimanager;
import com.common.huangli.MyHuangLiUtils;
import com.common.util.OtherUtils;
import com.welnolia.http.net.ShengXiao;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.dialog.popup.PopupWindowMask;

import adapter.BaseItemAdapter;
import adapter.ConstellationAdapter;
import adapter.TextListAdapter;
import adapter.ZodiacBigAdapter;

import app.databinding.ActivityCharacterBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CharacterActivity extends BaseActivity<ActivityCharacterBinding> {

    private ShengXiao zodiac;
    /**
     * Name of the shown sign; keeps this default only when no preference is saved and no array
     * entry contains the current year's sign.
     */
    private String zodiacName = "子鼠";
    /**
     * Raw list over zodiac_array in grid order; grid click positions index into it, which is why
     * each read is cast to String.
     */
    private List zodiacNames;
    /**
     * Most recently shown popup, kept so the item click and onDestroy can dismiss it; it stays
     * null until the select button is first pressed.
     */
    private PopupWindowMask starPopup;
    /**
     * Popup entries, built on the first opening and reused afterwards, so selection flags carry
     * over between openings; grid clicks also rewrite these flags.
     */
    private List<ConstellationPopRecycleBean> starItems = new ArrayList<>();
    /**
     * Created in initZodiacList during initView, before any popup item click can call setSelected
     * on it.
     */
    private ZodiacBigAdapter bigZodiacAdapter;

    @Override
    public ActivityCharacterBinding inflateBinding() {
        return ActivityCharacterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
        setTranslucentStatus();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Ui.setText(binding.layoutTitle.tvTitle, "性格特征");
        binding.layoutTitle.ivBack.setOnClickListener(this::onBackClick);
        binding.btnSelectZodiac.setOnClickListener(this::onStarButtonClick);
        initZodiacList();
    }

    private void onStarButtonClick(View view) {
        showStarPopup(view);
    }

    /**
     * Rebuilds the whole screen for one record: three string fields become lists, each split on
     * the full-width semicolon and given a fresh adapter, and the remaining getters go straight
     * into text views.
     */
    private void bindZodiac(ShengXiao shengXiao) {

        Ui.setImageResource(binding.ivZodiac, MyHuangLiUtils.getZodiacShengXiao(shengXiao.getName()));

        List<String> yearList = new ArrayList<>();
        // For example a year field of "a；b；c" yields three grid cells; if the getter returns null
        // the split throws, the exception is only printed and the list stays empty.
        try {
            yearList.addAll(Arrays.asList(shengXiao.getYear().split("；")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Turning off nested scrolling lets the enclosing scroll view handle the drag, since these
        // lists sit inside it.
        binding.rvYear.setNestedScrollingEnabled(false);
        binding.rvYear.setLayoutManager(gridLayoutManager);
        TextListAdapter yearListAdapter = new TextListAdapter(this, R.layout.item_year_num, yearList);
        binding.rvYear.setAdapter(yearListAdapter);

        List<String> shouldList = new ArrayList<>();
        try {
            shouldList.addAll(Arrays.asList(shengXiao.getShould().split("；")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rvShould.setNestedScrollingEnabled(false);
        binding.rvShould.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TextListAdapter shouldAdapter = new TextListAdapter(this, R.layout.item_character_small_zodiac, shouldList);
        binding.rvShould.setAdapter(shouldAdapter);

        List<String> tabooList = new ArrayList<>();
        try {
            tabooList.addAll(Arrays.asList(shengXiao.getTaboo().split("；")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.rvTaboo.setNestedScrollingEnabled(false);
        binding.rvTaboo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        TextListAdapter tabooAdapter = new TextListAdapter(this, R.layout.item_character_small_zodiac, tabooList);
        binding.rvTaboo.setAdapter(tabooAdapter);

        Ui.setText(binding.tvName, shengXiao.getName());
        Ui.setText(binding.tvFive, shengXiao.getFive());
        Ui.setText(binding.tvFo, shengXiao.getFo());
        Ui.setText(binding.tvColor, shengXiao.getColor());
        Ui.setText(binding.tvFierceColor, shengXiao.getFierceColor());
        Ui.setText(binding.tvLuckyNum, shengXiao.getLockyNum());
        Ui.setText(binding.tvFierceNum, shengXiao.getFierceNum());
        Ui.setText(binding.tvLuckyFlower, shengXiao.getLuckyFlower());
        Ui.setText(binding.tvDirect, shengXiao.getDeirect());
        Ui.setText(binding.tvThink, shengXiao.getThink());
        Ui.setText(binding.tvGooder, shengXiao.getGooder());
        Ui.setText(binding.tvShortcoming, shengXiao.getShortcomming());
        Ui.setText(binding.tvWork, shengXiao.getWork());
        Ui.setText(binding.tvLove, shengXiao.getLove());
        Ui.setText(binding.tvMoney, shengXiao.getMoney());
        Ui.setText(binding.tvHealth, shengXiao.getHealth());
        Ui.setText(binding.tvShouldMain, shengXiao.getShouldmain());
        Ui.setText(binding.tvTabooMain, shengXiao.getTaboomain());
    }

    /**
     * Inflates a new content view and popup on every press, then fills it from the shared
     * starItems list.
     */
    private void showStarPopup(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View popupView = inflater.inflate(R.layout.star_item_popup_layout, null, false);
        starPopup = new PopupWindowMask(this) {
            @Override
            public int getContentWidth() {
                // Popup width is the screen width less 40dp of margin; on a 1080px-wide screen at
                // density 3 that is 1080 - 120 = 960px.
                return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40);
            }

            @Override
            public int getContentHeight() {
                return DensityUtils.dp2px(326);
            }

            @Override
            public View setContentView() {
                return popupView;
            }
        };
        starPopup.showAtLocation(view, Gravity.CENTER, 0, 0);

        // Seeds the preference with the shown sign if nothing is stored yet.
        if (StringUtils.isEmpty(SpUtils.getInstance().getString("SP_ZODIAC_NAME"))) {
            SpUtils.getInstance().put("SP_ZODIAC_NAME", zodiacName);
        }

        // Built only when the list is empty; each array entry becomes an item with an empty second
        // field, selected when it equals zodiacName at that moment.
        if (StringUtils.isEmpty(starItems)) {
            String[] buff = getResources().getStringArray(R.array.zodiac_array);
            for (int i = 0; i < buff.length; i++) {
                starItems.add(new ConstellationPopRecycleBean(buff[i], "", buff[i].equals(zodiacName)));
            }
        }

        RecyclerView starRcv = findViewById(popupView, R.id.rv_star);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        starRcv.setLayoutManager(layoutManager);
        BaseItemAdapter infoAdapter = new ConstellationAdapter(R.layout.star_select_item_layout, starItems);
        infoAdapter.bindToRecyclerView(starRcv);
        infoAdapter.setOnItemClickListener((adapter, view1, position) -> onStarItemClick(adapter, view1, position));
    }

    /**
     * When offline, the popup closes and nothing else changes: no flags, record or preference are
     * touched.
     */
    private void onStarItemClick(BaseItemAdapter adapter, View view, int position) {
        if (!OtherUtils.isConnected()) {
            ToastUtils.showShort("请检查网络连接是否正常！");
            starPopup.dismiss();
            return;
        }
        // Clears every flag before setting the clicked one, so exactly one popup item is marked
        // selected.
        for (int i = 0; i < starItems.size(); i++) {
            starItems.get(i).isSelected = false;
        }
        starItems.get(position).isSelected = true;
        String starName = starItems.get(position).starName;
        loadZodiacDetail(starName);
        SpUtils.getInstance().put("SP_ZODIAC_NAME", starName);
        bigZodiacAdapter.setSelected(starName);
        starPopup.dismiss();
    }

    private void initZodiacList() {
        String[] buff = getResources().getStringArray(R.array.zodiac_array);

        String localStarName = SpUtils.getInstance().getString("SP_ZODIAC_NAME");
        // A saved choice wins over the year lookup, so the screen reopens on the last sign picked.
        if (StringUtils.isNotEmpty(localStarName)) {
            zodiacName = localStarName;
        } else {
            // Falls back to the current year's sign, taking the first entry that contains the
            // returned text; if none matches, the default stays.
            String year = DateUtils2.getChineseZodiac(Calendar.getInstance().get(Calendar.YEAR)); // 当前年
            for (int i = 0; i < buff.length; i++) {
                String nNextStar = buff[i];
                if (nNextStar.contains(year)) {
                    zodiacName = nNextStar;
                    break;
                }
            }
        }

        // Loaded before the grid exists; bindZodiac touches only the detail views, so this order
        // is allowed.
        loadZodiacDetail(zodiacName);

        //列表数据设置
        zodiacNames = Arrays.asList(getResources().getStringArray(R.array.zodiac_array));
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(this, 4);
        binding.rvZodiac.setNestedScrollingEnabled(false);
        binding.rvZodiac.setLayoutManager(gridLayoutManager4);
        bigZodiacAdapter = new ZodiacBigAdapter(this, R.layout.item_character_big_zodiac, zodiacNames);
        binding.rvZodiac.setAdapter(bigZodiacAdapter);
        bigZodiacAdapter.setSelected(zodiacName);

        // A grid click reloads, saves and highlights the clicked sign, updates zodiacName and
        // syncs the popup flags so the next opening marks the same item.
        bigZodiacAdapter.setOnZodiacClickListener(new BaseItemAdapter.OnItemClickListener2() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                loadZodiacDetail((String) zodiacNames.get(position));
                SpUtils.getInstance().put("SP_ZODIAC_NAME", (String) zodiacNames.get(position));
                bigZodiacAdapter.setSelected((String) zodiacNames.get(position));
                zodiacName = (String) zodiacNames.get(position);
                for (ConstellationPopRecycleBean item : starItems) {
                    item.isSelected = zodiacName.equals(item.starName);
                }

                // Scrolls back to the top so the freshly bound record is read from its start.
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * The record is passed on without a null check, so the name must be one Huanglimanager can
     * resolve.
     */
    private void loadZodiacDetail(String starNameName) {
        // 加载生肖详情 数据
        zodiac = Huanglimanager.getInstance().getShengxiaoDetal(starNameName);
        bindZodiac(zodiac);
    }

    @Override
    public void onResume() {
        super.onResume();

       setLightStateMode(R.color.white);
    }

    @Override
    public void onDestroy() {
        // Dismisses a popup still showing so its window does not outlive the activity.
        if (starPopup != null) {
            starPopup.dismiss();
        }
        super.onDestroy();
    }
}
