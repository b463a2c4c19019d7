/*
 * Lists finished reminders from SpUtils, grouped under day headers. Each resume re-reads the
 * record keys, keeps events that have a remind time and are finished, rebuilds the rows, and shows
 * either the list or the empty view. Tapping a row opens a dialog chosen by the event type. That
 * dialog's refresh callback reloads the list. The clear button asks for confirmation, then cancels
 * every finished record through RemindCache and empties the list on screen.
 */
package com.welnolia.tianji.ui.activity.remind;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import alarm.ScheduleEventDialog;

import databinding.ActivityRemindHistoryBinding;
import app.remind.ReminderDetailDialog;
import app.remind.ReminderOptionsDialog;

import cache.RemindCache;

import adapter.BaseItemAdapter;

import utils.SpUtils;
import utils.StringUtils;

import com.common.base.ui.BaseActivity;
import com.common.base.ui.CustomDialog;
import com.common.huangli.SpecialCalendar;
import com.google.gson.Gson;
import com.welnolia.tianji.R;
import com.welnolia.tianji.utils.BaseDialog;

import model.EventEntity;
import model.RemindListItem;

import java.util.ArrayList;
import java.util.List;

import listadapter.RemindItemAdapter;

public class RemindHistoryActivity extends BaseActivity<ActivityRemindHistoryBinding> {
    @Override
    public ActivityRemindHistoryBinding inflateBinding() {
        return ActivityRemindHistoryBinding.inflate(getLayoutInflater());
    }

    /**
     * records holds the filtered events and items holds the rows built from them, headers
     * included. The adapter is given items, so row positions index items, not records.
     */
    public RemindItemAdapter adapter;
    public List<EventEntity> records = new ArrayList<>();
    public List<RemindListItem> items = new ArrayList<>();

    /**
     * Records are kept in the order their keys appear in the stored list, and buildItems groups by
     * that order. The adapter is updated only when records exist. When the list is empty, only the
     * views are switched.
     */
    public final void reloadRecords() {
        records.clear();
        String tags = SpUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(tags)) {
            String[] table = tags.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < table.length; i++) {
                String json = SpUtils.getInstance().getString(table[i]);
                EventEntity event = gson.fromJson(json, EventEntity.class);
                if (event != null && event.getRemindTime() != null && event.isFinished()) {
                    records.add(event);
                }
            }
        }
        if (StringUtils.isEmptyList(records)) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            buildItems(records);
            if (adapter != null) {
                adapter.setNewData(items);
            }
        }

    }

    // Builds list rows, inserting a date header before each new day
    public final void buildItems(List list) {
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            EventEntity reminder = (EventEntity) list.get(i);
            int year = reminder.getYear();
            int month = reminder.getMonth();
            int day = reminder.getDay();
            String str = year + "年" + month + "月" + day + "日" + '\t' + SpecialCalendar.getInstance().getWeekdayOfDate(year, month, day);
            String one = null;
            if (i - 1 >= 0) {
                EventEntity reminder1 = (EventEntity) list.get(i - 1);
                int year1 = reminder1.getYear();
                int month1 = reminder1.getMonth();
                int day1 = reminder1.getDay();
                one = year1 + "年" + month1 + "月" + day1 + "日" + '\t' + SpecialCalendar.getInstance().getWeekdayOfDate(year1, month1, day1);
            }
            String two = null;
            if (i + 1 < list.size()) {
                EventEntity reminder2 = (EventEntity) list.get(i + 1);
                int year2 = reminder2.getYear();
                int month2 = reminder2.getMonth();
                int day2 = reminder2.getDay();
                two = year2 + "年" + month2 + "月" + day2 + "日" + '\t' + SpecialCalendar.getInstance().getWeekdayOfDate(year2, month2, day2);
            }
            boolean head = false;
            // A header is added when there is no previous record or when the previous record's
            // date string differs. The comparison uses the whole string, including the weekday.
            if (StringUtils.isNotEmpty(one) && !str.equals(one) || StringUtils.isEmpty(one)) {
                RemindListItem item = new RemindListItem(true, str);
                items.add(item);
                head = true;
            }

            boolean end = false;
            // end marks the last record of a day group: either the final record or one whose next
            // neighbour has a different date string.
            if (StringUtils.isNotEmpty(two) && !str.equals(two) || StringUtils.isEmpty(two)) {
                end = true;
            }
            RemindListItem item = new RemindListItem(reminder, end, head);
            items.add(item);
        }
    }

    /**
     * Header rows are ignored. Any other position opens that row's event in a detail dialog.
     */
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        if (!items.get(position).isHeader()) {
            EventEntity event = items.get(position).getEvent();
            showDetailDialog(event);
        }
    }


    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确定清除所有历史记录吗?");
        builder.setTitle(R.string.delete_data);
        builder.setPositiveButton("确定", (d, which) -> onConfirmDelete(d, which));
        builder.setNegativeButton("取消", (d, which) -> onCancelDelete(d, which));
        builder.create().show();
    }

    /**
     * Cancels the stored alarms first, then clears the rows and shows the empty view. The records
     * list itself is left as is, and the next reloadRecords call rebuilds both lists from SpUtils.
     */
    public final void onConfirmDelete(DialogInterface dialog, int which) {
        cancelAllAlarms();
        items.clear();
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        dialog.dismiss();
    }

    /**
     * Uses the same key scan and filter as reloadRecords. Each alarm key is the event's content
     * followed by its tag, for example content "Call" and tag "1" give "Call1".
     */
    public final void cancelAllAlarms() {
        String tags = SpUtils.getInstance().getString("alarm_record_thinsg_title");
        if (!TextUtils.isEmpty(tags)) {
            String[] table = tags.split(";");
            Gson gson = new Gson();
            for (int i = 0; i < table.length; i++) {
                String json = SpUtils.getInstance().getString(table[i]);
                EventEntity event = gson.fromJson(json, EventEntity.class);
                if (event != null && event.getRemindTime() != null && event.isFinished()) {
                    String key = event.getContent() + event.getTag();
                    RemindCache.cancelAlarm(key);
                }
            }
        }
    }

    public static void onCancelDelete(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnClear.setOnClickListener(this::onClearClick);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RemindItemAdapter(this, R.layout.remind_item_layout2, items);
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setOnItemClickListener(this::onItemClick);
        bindClickListeners();

    }

    @Override
    public void setContentViewBefore() {
        setLightStateMode();
    }


    @Override
    public void onResume() {
        super.onResume();
        reloadRecords();
    }

    /**
     * Static entry point used by the dialog refresh listener in showDetailDialog to re-run
     * reloadRecords on this activity.
     */
    public static void reload(RemindHistoryActivity context) {
        context.reloadRecords();
    }

    /**
     * The dialog class depends on the type label: important events get the options dialog,
     * birthdays and memorial days the detail dialog, and schedule items the schedule dialog. The
     * dim amount is set after show(), once the dialog's window attributes can be read and written
     * back.
     */
    public final void showDetailDialog(EventEntity reminder) {
        if (reminder == null) {
            return;
        }
        BaseDialog dialog = null;
        String type = reminder.getType();
        switch (type) {
            case "重要":
                dialog = new ReminderOptionsDialog(this, reminder);
                break;
            case "生日":
            case "纪念日":
                dialog = new ReminderDetailDialog(this, reminder);
                break;
            case "行程":
                dialog = new ScheduleEventDialog(this, reminder);
                break;
        }
        dialog.setOnRefreshListener(new BaseDialog.OnRefreshListener() {

            @Override
            public void onRefresh() {
                //刷新页面
                RemindHistoryActivity.reload(RemindHistoryActivity.this);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(lp);
    }
}
