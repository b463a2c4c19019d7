package listadapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import adapter.BaseItemAdapter;
import adapter.BaseViewHolder2;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

import model.EventEntity;
import model.RemindListItem;

/**
 * Finished reminders under the headers of their days. A header row shows only its date; a
 * reminder row shows its type, title and time.
 */
public class RemindItemAdapter extends BaseItemAdapter {
    private final List<RemindListItem> items = new ArrayList<>();

    public RemindItemAdapter(FragmentActivity activity, int layoutId, List<RemindListItem> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
    }

    public void setNewData(List<RemindListItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        RemindListItem item = items.get(position);
        // Rows are recycled, so both parts get their visibility set every time.
        Ui.setVisibility(holder.getView(R.id.tv_header), item.isHeader() ? View.VISIBLE : View.GONE);
        Ui.setVisibility(holder.getView(R.id.ll_item), item.isHeader() ? View.GONE : View.VISIBLE);
        if (item.isHeader()) {
            holder.setText(R.id.tv_header, item.getTitle());
        } else {
            EventEntity event = item.getEvent();
            holder.setText(R.id.tv_type, event.getType());
            holder.setText(R.id.tv_title, event.getTitle());
            holder.setText(R.id.tv_time, event.getTime());
            Ui.setVisibility(holder.getView(R.id.v_line), item.isLast() ? View.GONE : View.VISIBLE);
        }
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
