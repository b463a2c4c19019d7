/*
 * Offers three fixed durations (15, 30 and 60) as selectable tiles and highlights the one at
 * selectedIndex. A tap moves the highlight to that tile and passes its value to an optional
 * listener. The selection is kept only in this adapter, and each change rebinds every row.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.base.ui.Ui;
import com.common.util.AppUserUtils;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

public class DurationAdapter extends BaseItemAdapter {
    private Context context;
    private List<Long> durations;
    /**
     * -1 means nothing is selected, so no tile matches its position on the first bind.
     */
    private int selectedIndex = -1;
    private OnDurationSelectListener listener;

    public interface OnDurationSelectListener {
        void onSelect(long minutes);
    }

    public DurationAdapter(Context context,int layoutId) {
        this.layoutId = layoutId;
        this.durations = new ArrayList<>();
        durations.add(15L);
        durations.add(30L);
        durations.add(60L);
        this.context = context;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        long duration = getDuration(position);
        holder.setText(R.id.tv_1, AppUserUtils.getLongToString(duration));

        RelativeLayout rl_bg = holder.getView(R.id.rl_bg);
        TextView tv_1 = holder.getView(R.id.tv_1);
        rl_bg.setSelected(position == selectedIndex);
        // The lambda captures the position and value from bind time; the list never changes and
        // each selection change rebinds all rows, so the captured pair always matches the tile.
        Ui.setOnClickListener(rl_bg, v -> onItemClick(position,duration,v));
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return durations.size();
    }

    public Long getDuration(int position) {
        return durations.get(position);
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
        // Rebinding every row lets the old tile lose its selected state and the new one gain it;
        // for example, tapping the 30 tile sets index 1 and only that row is selected.
        notifyDataSetChanged();
    }

    private void onItemClick(int position,long minutes,View v) {
        // The selection is updated before the listener runs, so the listener sees the adapter
        // already marking the new choice.
        setSelectedIndex(position);
        if (listener != null) listener.onSelect(minutes);
    }

    public void setOnDurationSelectListener(OnDurationSelectListener listener) {
        this.listener = listener;
    }
}
