/*
 * Shows today's almanac page: it loads the current day's HuangLiBean through MyHuangLiUtils
 * asynchronously, then showHuangLi fills the header text views and builds a flat list for the
 * RecyclerView. The list is one "yi" header row, the yi items, one "ji" header row and the ji
 * items. Each row's integer type picks both its layout and its binding in YiJiAdapter. Both the
 * back arrow and the system back key open MainActivity before this screen closes.
 */
package com.welnolia.tianji.kalendar.activity.push;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseActivity;
import com.common.base.ui.Ui;
import com.common.bean.HuangLiBean;
import com.common.bean.TodayYiJiEntity;
import com.common.huangli.MyHuangLiUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.welnolia.tianji.R;
import com.welnolia.tianji.kalendar.activity.MainActivity;

import databinding.ActivityGoodBadBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodBadActivity extends BaseActivity<ActivityGoodBadBinding> {
    public HuangLiBean currentHuangLi;
    public YiJiAdapter adapter;

    @Override public ActivityGoodBadBinding inflateBinding() {
        return ActivityGoodBadBinding.inflate(getLayoutInflater());
    }

    /**
     * Both close paths call this, so MainActivity is started with TargetFragment set to "Main"
     * whichever way the user leaves.
     */
    public final void startMainActivity() {
        ActivityUtils.startActivity(new Intent(this, MainActivity.class)
                .putExtra("TargetFragment", "Main"));
    }

    /**
     * The result arrives through the listener rather than as a return value; on failure it is only
     * logged and the screen stays unfilled.
     */
    public void loadHuangLiData() {
        Calendar calendar = Calendar.getInstance();
        MyHuangLiUtils.getHuangLiData(calendar, new MyHuangLiUtils.HuangliListener<HuangLiBean>() {
            @Override public void getData(HuangLiBean data) {
                showHuangLi(data);
            }

            @Override public void onError(Throwable e) {
                LogUtils.i(GoodBadActivity.class.getSimpleName(), "onError=" + "读取黄历数据异常" + "\n" + e);
            }
        });
    }

    @Override public void initView(Bundle savedInstanceState) {
        loadHuangLiData();
    }

    /**
     * The back-arrow listener is attached here rather than in initView, so it only responds once
     * data has arrived.
     */
    public void showHuangLi(HuangLiBean huangLi) {
        binding.titleBar.ivBack.setOnClickListener(this::onCloseClick);
        currentHuangLi = huangLi;

        setText(binding.titleBar.tvTitle, "今日宜忌");
        setText(binding.tvDate, huangLi.getYear() + "年" + huangLi.getMonth() + "月" + huangLi.getDay() + "日 " + huangLi.getWeekDay());
        setText(binding.tvLunar, huangLi.getLunarMonth() + huangLi.getLunarDay());
        setText(binding.tvGanZhi, huangLi.getYearGz() + huangLi.getMonthGz() + huangLi.getDayGz() + huangLi.getZodiac());

        try {
            Map<String, Object> huangLiMap = huangLi.getHuangLiMap();
            if (huangLiMap != null) {
                // Only the part before the first colon is tested: if it contains 黑 the black-day
                // text is shown, otherwise the yellow-day text. A missing key makes get return
                // null, and toString then throws; the catch absorbs that and leaves tvHuangDao as
                // it was.
                String huangHeiDao = huangLiMap.get("黑黄道").toString();
                String m = huangHeiDao.split(":")[0];
                if (m.contains("黑")) {
                    setText(binding.tvHuangDao, "黑\n道\n凶\n日");
                } else {
                    setText(binding.tvHuangDao, "黄\n道\n吉\n日");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Rows are appended in display order, so the yi header and its items must be added before
        // the ji ones.
        List<TodayYiJiEntity> yiJiEntityList = new ArrayList<>();

        //宜事
        String yi = huangLi.getYiThings();
        // Items are separated by single spaces, so "A B" gives ["A", "B"]; an empty string gives
        // one empty element, and only a string made entirely of spaces gives an empty array.
        String[] yiSplit = yi.split(" ");
        // Returning here also skips the ji section and the adapter setup, so the list shows
        // nothing.
        if (ObjectUtils.isEmpty(yiSplit)) {
            return;
        }

        // Type 1 is the header row that shows the yi icon; type 0 is an ordinary item.
        TodayYiJiEntity yiTitle = new TodayYiJiEntity(1);
        yiJiEntityList.add(yiTitle);
        for (int i = 0, il = yiSplit.length; i < il; i++) {
            TodayYiJiEntity item = new TodayYiJiEntity(0);
            item.setTitle(yiSplit[i]);
            // The result is either -1 (no description) or a string resource id, which getString
            // resolves into the item's content text.
            int xiongjixing = MyHuangLiUtils.showYiAndJi(yiSplit[i]);
            item.setContant(xiongjixing == -1 ? "" : getString(xiongjixing));
            yiJiEntityList.add(item);
        }

        //忌事
        String ji = huangLi.getJiThings();
        String[] jiSplit = ji.split(" ");
        if (ObjectUtils.isEmpty(jiSplit)) {
            return;
        }

        TodayYiJiEntity jiTitle = new TodayYiJiEntity(2);
        yiJiEntityList.add(jiTitle);
        for (int i = 0, il = jiSplit.length; i < il; i++) {
            TodayYiJiEntity item = new TodayYiJiEntity(0);
            item.setTitle(jiSplit[i]);
            int xiongjixing = MyHuangLiUtils.showYiAndJi(jiSplit[i]);
            item.setContant(xiongjixing == -1 ? "" : getString(xiongjixing));
            yiJiEntityList.add(item);
        }

        // The adapter is created only after both sections are complete, so the list is never shown
        // half built.
        adapter = new YiJiAdapter(yiJiEntityList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void onCloseClick(View v) {
        startMainActivity();
        finish();
    }

    /**
     * MainActivity is started first; super then closes this activity, matching onCloseClick's
     * start-then-finish order.
     */
    @Override public void onBackPressed() {
        startMainActivity();
        super.onBackPressed();
    }

    /**
     * Renders TodayYiJiEntity rows: getItemViewType returns each entity's type, RecyclerView
     * passes that back as viewType, and itemTypeLayouts turns it into a layout.
     */
    public static class YiJiAdapter extends RecyclerView.Adapter<YiJiAdapter.ViewHolder> {

        public List<TodayYiJiEntity> items;
        public HashMap<Integer, Integer> itemTypeLayouts;

        private void addItemType(int type, @LayoutRes int layoutResId) {
            itemTypeLayouts.put(type, layoutResId);
        }

        /**
         * Types 0, 1 and 2 are the only ones registered, so they are the only types
         * onCreateViewHolder can inflate; 1 and 2 share a layout and differ only in the icon set
         * in bindItem.
         */
        public YiJiAdapter(List<TodayYiJiEntity> data) {
            this.items = data;
            itemTypeLayouts = new HashMap<>();
            addItemType(0, R.layout.item_rv_yiji);
            addItemType(1, R.layout.item_rv_yiji_push_icon);
            addItemType(2, R.layout.item_rv_yiji_push_icon);
        }

        /**
         * Type 0 rows fill the title and content text; header rows (1 and 2) only set their icon.
         */
        public void bindItem(ViewHolder helper, int position) {
            TodayYiJiEntity item = items.get(position);
            switch (item.getItemType()) {
                case 0: {
                    helper.setTextContent(R.id.yj_tv_title, item.getTitle());
                    helper.setTextContent(R.id.yj_tv_contant, item.getContant());
                    break;
                }
                case 1: {
                    helper.setIconRes(R.id.yj_iv_icon, R.drawable.push_yi);
                    break;
                }
                case 2: {
                    helper.setIconRes(R.id.yj_iv_icon, R.drawable.push_ji);
                    break;
                }
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(itemTypeLayouts.get(viewType), parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getItemType();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Each call looks the view up again inside itemView; nothing is cached in the holder.
             */
            public void setTextContent(int id, String value) {
                TextView view = Ui.findViewById(itemView, id);
                Ui.setText(view, value);
            }

            public void setIconRes(int viewId, int resId) {
                ImageView view = Ui.findViewById(itemView, viewId);
                Ui.setImageResource(view, resId);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        setLightStateMode();
    }

    @Override public void setContentViewBefore() {
        setTranslucentStatus();
    }

}
