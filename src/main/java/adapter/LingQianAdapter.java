package adapter;

import androidx.fragment.app.FragmentActivity;

import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a stick's reading, one per row.
 */
public class LingQianAdapter extends BaseItemAdapter {
    private List<String> items = new ArrayList<>();

    public LingQianAdapter(FragmentActivity activity, int layoutId, List<String> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
    }

    /**
     * Copies the list, so the caller may pass the list it changes.
     */
    public void setNewData(List<String> data) {
        items = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        holder.setText(R.id.tv_lq_text, items.get(position));
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
