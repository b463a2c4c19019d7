/*
 * Offers five fixed multipliers (1, 2, 3, 4 and 6) as tiles, each labelled with its value and a
 * suffix, and highlights the tile at selectedIndex. A tap moves the highlight to that tile and
 * passes its value to an optional listener. Each selection change rebinds every row.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.base.ui.Ui;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

public class MultiplierAdapter extends BaseItemAdapter {
    private MultiplierAdapter.OnMultiplierSelectListener listener;
    private List<Long> values;
    private Context context;

    /**
     * -1 means no tile is selected at first.
     */
    private int selectedIndex = -1;

    public interface OnMultiplierSelectListener {
        void onSelect(long multiplier);
    }

    public MultiplierAdapter(Context context,int layoutId) {
        this.values = new ArrayList<>();
        values.add(1L);
        values.add(2L);
        values.add(3L);
        values.add(4L);
        values.add(6L);
        this.layoutId = layoutId;
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        long value = getValue(position);
        // For example, the value 4 is shown as "4倍".
        holder.setText(R.id.tv_1, value+"倍");

        RelativeLayout rl_bg = holder.getView(R.id.rl_bg);
        rl_bg.setSelected(position == selectedIndex);
        // The captured position and value stay correct because the list never changes and every
        // selection change rebinds all rows.
        Ui.setOnClickListener(rl_bg, v -> onItemClick(position,value,v));
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public Long getValue(int position) {
        return values.get(position);
    }

    public final void onItemClick(int position,long multiplier,View v) {
        // The selection is updated before the listener runs; for example, tapping index 4 selects
        // the 6 tile and sends 6.
        setSelectedIndex(position);
        if (listener != null) listener.onSelect(multiplier);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(MultiplierAdapter.OnMultiplierSelectListener listener) {
        this.listener = listener;
    }
}
