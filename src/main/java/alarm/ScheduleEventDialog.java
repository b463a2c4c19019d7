/*
 * Shows one EventEntity in a bottom-anchored dialog and offers edit and delete. The constructor
 * inflates DialogReminderBinding, stores the entity, fills the views through bindData and only
 * then wires the three buttons, so every handler reads the same schedule field. Edit hands the
 * entity to NewRemindActivity and closes. Delete closes this dialog at once and opens a
 * confirmation dialog; its positive button cancels the alarm, drops the cached entry, saves the
 * cache and fires callback.
 */
package alarm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.ui.CustomDialog;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;
import com.welnolia.tianji.utils.BaseDialog;

import app.databinding.DialogReminderBinding;

import cache.RemindCache;

import model.EventEntity;

/**
 * Detail of a schedule (行程) in the layout of the other reminder dialogs: title, start and end
 * time, remind time and state, and the repeat rule in the extra-info row. Edit opens the schedule
 * tab of the editor; delete cancels its alarm and removes it.
 */
public class ScheduleEventDialog extends BaseDialog {
    public EventEntity schedule;

    public ScheduleEventDialog(Context context, EventEntity schedule) {
        super(context, R.style.Dialog_halfscreen);
        DialogReminderBinding binding = DialogReminderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Must be set before bindData, which reads every shown value from this field.
        this.schedule = schedule;
        setGravity(Gravity.BOTTOM);
        bindData(binding);
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    private void onEditClick(View v) {
        Intent intent = new Intent(mContext, NewRemindActivity.class);
        // The entity travels as an Intent extra, so its type must be one that putExtra accepts.
        intent.putExtra("mything", schedule);
        intent.putExtra("type", "schedule");
        mContext.startActivity(intent);
        dismiss();
    }

    private void onDeleteClick(View v) {
        CustomDialog.Builder b = new CustomDialog.Builder(mContext);
        b.setMessage(getContext().getString(R.string.delete_notice));
        b.setTitle(R.string.delete_data);
        b.setPositiveButton("确定", this::onDeleteConfirm);
        b.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        b.create().show();
        // This dialog is dismissed while the confirmation stays open; the confirm handler still
        // reaches schedule and callback through its method reference to this object.
        dismiss();
    }

    private void onDeleteConfirm(DialogInterface dialog, int which) {
        // Deletion runs in three steps: cancel the alarm, remove the cache entry, then persist the
        // cache with save.
        CalendarRemindService.cancelAlarm(schedule);
        // Stored under its title followed by its start time.
        RemindCache.remove(schedule.getTitle() + schedule.getStartTime());
        RemindCache.save();
        // callback is optional; with none set the deletion still happens, but nothing is told to
        // refresh.
        if (callback != null) {
            callback.onResult();
        }
        dialog.dismiss();
    }

    @Override
    public int getDialogWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public void bindData(DialogReminderBinding binding) {
        binding.tvTitle.setText(schedule.getTitle());
        String time = schedule.getStartTime();
        // A null or empty end time shows only the start; with start 09:00 and end 10:00 the row
        // reads "09:00 - 10:00".
        if (!TextUtils.isEmpty(schedule.getEndTime())) {
            time = time + " - " + schedule.getEndTime();
        }
        binding.tvTime.setText(time);
        binding.tvRemindInfo.setText(schedule.getRemind());
        // A remind state of 0 shows the closed text; any other value, negatives included, shows
        // the open text.
        binding.tvRemindState.setText(mContext.getString(schedule.getRemindState() == 0 ? R.string.remind_close : R.string.remind_open));
        binding.tvExtraInfo.setText(schedule.getRepeat());
    }
}
