/*
 * Shows a reminder's title, time and extra info in a dialog anchored to the bottom of the screen,
 * with edit, delete and close buttons. The constructor inflates the layout, then fills the views
 * from remind, then wires the buttons, so remind must be non-null by then. Edit passes the entity
 * to NewRemindActivity. Delete opens a second confirmation dialog; its positive button cancels the
 * alarm, removes the cached entry, saves the cache and fires the inherited callback.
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

public class ReminderDetailDialog extends BaseDialog {
    public String[] repeatOptions;
    public Context context;
    public String repeatText;
    public EventEntity remind;

    public ReminderDetailDialog(Context context, EventEntity remind) {
        super(context, R.style.Dialog_halfscreen);
        this.context = context;
        DialogReminderBinding binding = DialogReminderBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        this.remind = remind;
        setGravity(Gravity.BOTTOM);
        // bindData dereferences remind, so a null entity fails here, before any listener is
        // attached.
        bindData(binding);
        bindListeners(binding);
    }


    public final void onEditClick(View v) {
        Intent intent = new Intent(context, NewRemindActivity.class);
        intent.putExtra("mything", remind);
        // The comparison is written literal-first, so a null type is safe; only a type exactly
        // equal to 生日 sends birthday, and every other value, null included, sends memoryday.
        if ("生日".equals(remind.getType())) {
            intent.putExtra("type","birthday");
        } else {
            intent.putExtra("type","memoryday");
        }
        context.startActivity(intent);
        dismiss();
    }

    public final void onDeleteClick(View v) {
        showDeleteConfirm(getContext().getString(R.string.delete_notice));
        // This dialog closes right after the confirmation opens. The confirmation keeps its own
        // method reference to onDeleteConfirm, so the delete can still run after this dismissal.
        dismiss();
    }

    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void onDeleteConfirm(DialogInterface dialog, int which) {
        // With no entity, only the confirmation closes; no alarm is touched and no cache entry is
        // removed.
        if (remind == null) {
            dialog.dismiss();
            return;
        }
        CalendarRemindService.cancelAlarm(remind);
        // The cache key is the title followed directly by the time. For example, title A and time
        // 09:00 give A09:00, so only an entry stored under that exact concatenation is removed.
        RemindCache.remove(remind.getTitle() + remind.getTime());
        // The removal is saved before the callback runs, so a listener that reloads the cache no
        // longer sees the entry.
        RemindCache.save();

        if (callback != null) {
            callback.onResult();
        }

        dialog.dismiss();
    }

    public static void onDeleteCancel(DialogInterface dialog, int which) {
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
        CustomDialog.Builder b = new CustomDialog.Builder(context);
        b.setMessage(content);
        b.setTitle(R.string.delete_data);
        b.setPositiveButton("确定", this::onDeleteConfirm);
        b.setNegativeButton("取消", ReminderDetailDialog::onDeleteCancel);
        CustomDialog progressDialog = b.create();
        progressDialog.show();
    }

    public void bindData(DialogReminderBinding binding) {
        binding.tvTitle.setText(remind.getTitle());
        binding.tvTime.setText(remind.getTime());
        binding.tvExtraInfo.setText(remind.getExtraInfo());
        binding.tvExtraInfo.setVisibility(View.VISIBLE);
        // This layout shows only the extra-info row; the remind-info and state rows are hidden,
        // and each row's parent is hidden along with it.
        binding.tvRemindInfo.setVisibility(View.GONE);
        binding.tvRemindState.setVisibility(View.GONE);

        ((ViewGroup) binding.tvExtraInfo.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) binding.tvRemindInfo.getParent()).setVisibility(View.GONE);
        ((ViewGroup) binding.tvRemindState.getParent()).setVisibility(View.GONE);
        // repeatText is null unless something sets it before the constructor's bindData call, so
        // repeatOptions usually stays null.
        if (repeatText != null) {
            repeatOptions = repeatText.split(",");
        }
    }
}
