/*
 * Shows a reminder's title, time, on/off state and remind info in a bottom-anchored dialog, hiding
 * the extra-info row. It offers edit, delete and close actions. The constructor inflates the
 * layout, fills it from remind and then wires the buttons, in that order. Edit always opens
 * NewRemindActivity with type important. Delete opens a confirmation whose positive button cancels
 * the alarm, removes the title-plus-time cache entry, saves the cache and fires the inherited
 * callback. Context comes from the base class's mContext.
 */
package app.remind;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.common.base.ui.CustomDialog;
import com.welnolia.tianji.R;
import com.welnolia.tianji.service.CalendarRemindService;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;
import com.welnolia.tianji.utils.BaseDialog;

import cache.RemindCache;

import app.databinding.DialogReminderBinding;

import model.EventEntity;

public class ReminderOptionsDialog extends BaseDialog {


    public EventEntity remind = null;
    public String[] repeatOptions;
    public String repeatText;

    public ReminderOptionsDialog(Context context, EventEntity remind) {
        super(context, R.style.Dialog_halfscreen);
        DialogReminderBinding binding = DialogReminderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        this.remind = remind;
        setGravity(Gravity.BOTTOM);

        // bindData reads remind and mContext, so both must be non-null at this point.
        bindData(binding);
        bindListeners(binding);
    }

    private void onEditClick(View v) {
        Intent intent = new Intent(mContext, NewRemindActivity.class);
        intent.putExtra("mything", remind);
        // Unlike the detail dialog, the type extra is fixed and does not depend on the entity's
        // type.
        intent.putExtra("type","important");
        mContext.startActivity(intent);
        dismiss();
    }

    private void onDeleteClick(View v) {
        showDeleteConfirm(getContext().getString(R.string.delete_notice));
        // The confirmation holds a method reference to this object, so closing this dialog first
        // does not cancel the pending delete.
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onDeleteConfirm(DialogInterface dialog, int which) {
        // A null entity just closes the confirmation without touching the alarm or the cache.
        if (remind == null) {
            dialog.dismiss();
            return;
        }
        CalendarRemindService.cancelAlarm(remind);
        // The key is title then time with no separator. For example, title A and time 09:00 give
        // A09:00.
        RemindCache.remove(remind.getTitle() + remind.getTime());
        RemindCache.save();

        // callback is inherited and optional; it fires only after the cache has been saved.
        if (callback != null) {
            callback.onResult();
        }

        dialog.dismiss();
    }

    private static void onDeleteCancel(DialogInterface dialog, int which) {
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

    public void bindListeners(DialogReminderBinding binding) {
        binding.btnEdit.setOnClickListener(this::onEditClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);

    }

    public void showDeleteConfirm(String content) {
        CustomDialog.Builder b = new CustomDialog.Builder(mContext);
        b.setMessage(content);
        b.setTitle(R.string.delete_data);
        b.setPositiveButton("确定", this::onDeleteConfirm);
        b.setNegativeButton("取消", ReminderOptionsDialog::onDeleteCancel);
        CustomDialog progressDialog = b.create();
        progressDialog.show();
    }

    public void bindData(DialogReminderBinding binding) {
        binding.tvTitle.setText(remind.getTitle());
        binding.tvTime.setText(remind.getTime());
        // The extra-info text and its parent row are hidden, leaving the title, time, state and
        // remind-info rows.
        binding.tvExtraInfo.setVisibility(View.GONE);
        ((ViewGroup) binding.tvExtraInfo.getParent()).setVisibility(View.GONE);
        // Only a state of exactly 0 shows remind_close; any other value, negative ones included,
        // shows remind_open.
        if (remind.getRemindState() == 0) {
            binding.tvRemindState.setText(mContext.getResources().getString(R.string.remind_close));
        } else {
            binding.tvRemindState.setText(mContext.getResources().getString(R.string.remind_open));
        }
        binding.tvRemindInfo.setText(remind.getRemindInfo());
        // repeatOptions is filled only when repeatText was set before this call; it splits on
        // commas.
        if (repeatText != null) {
            repeatOptions = repeatText.split(",");
        }
    }
}
