/*
 * Binds each lucky-day event to a grid cell showing its name and icon. A tap becomes a call to
 * this class's own OnItemSelectListener, passing the event name and the adapter's type as text.
 * The base item click listener is never involved.
 */
package adapter;

import androidx.fragment.app.FragmentActivity;

import com.common.bean.JiriType;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of lucky-day events with their icons. A tap reports the event name together with the type
 * the adapter was built with.
 */
public class JiriAdapter extends BaseItemAdapter {
    private List<JiriType> items = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Fixed at construction. It is passed back as the second argument of every selection, as a
     * decimal string; for example, type 2 gives "2".
     */
    private int type;
    private OnItemSelectListener selectListener;

    public interface OnItemSelectListener {
        void onItemSelect(String title, String value);
    }

    public JiriAdapter(FragmentActivity activity, int layoutId, List<JiriType> items, int type) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
        this.type = type;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        JiriType item = items.get(position);
        holder.setText(R.id.tv_jiri_name, item.getType());
        holder.setImageResource(R.id.iv_jiri_icon, item.getTypeContentId());
        // This method does not call super.bindItem, so a listener set through
        // setOnItemClickListener never fires for these cells. The lambda captures this row's item,
        // and each rebind replaces it.
        holder.itemView.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onItemSelect(item.getType(), String.valueOf(type));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
