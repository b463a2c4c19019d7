/*
 * Binds a column of titles in which only the row at selectedPosition is highlighted.
 * setSelectedPosition moves the highlight and redraws the list. A tap still reaches the base item
 * click listener through super.bindItem.
 */
package adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of section titles with one selected row, drawn in red on white; the others are grey on
 * the list background.
 */
public class TitleSelectAdapter extends BaseItemAdapter {
    private List<String> items = new ArrayList<>();
    private FragmentActivity activity;
    /**
     * Starts at 0, so the first row is highlighted before any call. A value outside the list
     * highlights no row.
     */
    private int selectedPosition;

    public TitleSelectAdapter(FragmentActivity activity, int layoutId, List<String> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        TextView title = holder.getView(R.id.tv_title_select);
        Ui.setText(title, items.get(position));
        // Both branches set the text colour and the background. A recycled view keeps whatever
        // styling a previous row gave it, so each bind must set both.
        if (position == selectedPosition) {
            Ui.setTextColorResource(title, R.color.color_D11A2D);
            title.setBackgroundResource(R.color.white);
        } else {
            Ui.setTextColorResource(title, R.color.color_333333);
            title.setBackgroundResource(android.R.color.transparent);
        }
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setNewData(List<String> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        // Selecting the row that is already selected skips the full redraw.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
