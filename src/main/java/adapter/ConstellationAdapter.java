/*
 * Binds a list of star-sign rows, each showing a name and a date range whose selected state
 * follows the item's isSelected flag, and reports taps on the row container to the inherited
 * listener. The list is kept by reference, not copied, so changes the caller makes to it show once
 * the adapter is notified.
 */
package adapter;

import android.view.View;

import com.common.base.ui.Ui;
import com.common.bean.ConstellationPopRecycleBean;
import com.welnolia.tianji.R;

import java.util.List;

public class ConstellationAdapter extends BaseItemAdapter {
    private List<ConstellationPopRecycleBean> items;

    public ConstellationAdapter(int layoutId, List<ConstellationPopRecycleBean> items) {
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, final int position) {
        // The item is looked up by the holder's adapter position rather than the position
        // argument, and this same pos is captured for the click callback, so the click reports the
        // position the row had when it was bound.
        int pos = holder.getAdapterPosition();
        ConstellationPopRecycleBean item = items.get(pos);
        holder.setText(R.id.tv_star, item.starName);
        holder.setText(R.id.tv_star_date, item.starDate);
        holder.getView(R.id.tv_star).setSelected(item.isSelected);
        holder.getView(R.id.tv_star_date).setSelected(item.isSelected);
        View llStar = Ui.findViewById(holder.itemView,R.id.ll_star);
        Ui.setOnClickListener(llStar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(ConstellationAdapter.this, holder.itemView, pos);
                }
            }
        });
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
