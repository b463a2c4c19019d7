/*
 * Shows each string from a copied list in one text view per row. It has no selection or click
 * handling of its own, and nothing in this class changes the list after construction.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends BaseItemAdapter {
    private List<String> items = new ArrayList<>();
    private FragmentActivity activity;

    public TextListAdapter(FragmentActivity activity, int layoutId, List<String> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        String s = items.get(position);
        TextView tv_msg = holder.getView(R.id.tv_msg);
        Ui.setText(tv_msg, s);
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
