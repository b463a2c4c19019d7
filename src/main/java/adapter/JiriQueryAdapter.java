/*
 * Shows the event names of the lucky-day search in one colour, fixed at construction by isYi. A
 * tapped name goes to this class's nested OnItemClickListener2, which receives only the name. That
 * interface hides the base class's interface of the same name.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of event names for the lucky-day search; green on the 宜 page and red on the 忌 page. A tap
 * reports the tapped name.
 */
public class JiriQueryAdapter extends BaseItemAdapter {
    private List<String> items = new ArrayList<>();
    private FragmentActivity activity;
    private boolean isYi;
    private OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(String name);
    }

    /**
     * items is a raw List whose elements are copied into a List<String>. Each element is cast to
     * String when it is bound, so every element must be a string.
     */
    public JiriQueryAdapter(FragmentActivity activity, int layoutId, List items, boolean isYi) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
        this.isYi = isYi;
    }

    /**
     * This overloads the base setOnItemClickListener by parameter type. The base listener field is
     * not used here, because bindItem never calls super.bindItem.
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        String name = items.get(position);
        TextView tv = holder.getView(R.id.tv_jiri_query);
        Ui.setText(tv, name);
        Ui.setTextColorResource(tv, isYi ? R.color.color_24A538 : R.color.color_D11A2D);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
