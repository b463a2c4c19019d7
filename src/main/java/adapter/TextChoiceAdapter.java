/*
 * Shows a list of strings, coloring the one at selectedPosition with the highlight color and the
 * rest with the normal color. setData replaces the strings and the selection together, then
 * redraws. selectedPosition starts at 0, so the first item is highlighted until setData says
 * otherwise; a position outside the list highlights nothing.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

public class TextChoiceAdapter extends BaseItemAdapter {
    private List<String> items = new ArrayList<>();
    private FragmentActivity activity;
    private int selectedPosition;

    public TextChoiceAdapter(FragmentActivity activity, int layoutId, List<String> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        String s = items.get(position);
        TextView tv_hour_xiong_ji = holder.getView(R.id.tv_hour_xiong_ji);
        Ui.setText(tv_hour_xiong_ji, s);

        // Both branches set a color because row views are reused; otherwise a reused row could
        // keep the highlight.
        if (position == selectedPosition) {
            Ui.setTextColorResource(tv_hour_xiong_ji, R.color.color_D2192C);
        } else {
            Ui.setTextColorResource(tv_hour_xiong_ji, R.color.color_333333);
        }

        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<String> strings, int selectedPosition) {
        items.clear();
        items.addAll(strings);
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
