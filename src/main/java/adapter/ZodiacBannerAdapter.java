/*
 * Binds each ZodiacItem's icon and name to one carousel page. The adapter keeps its own copy of
 * the list passed to the constructor. Taps reach the base item click listener through
 * super.bindItem.
 */
package adapter;

import androidx.fragment.app.FragmentActivity;

import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

import model.ZodiacItem;

/**
 * Carousel of the twelve signs, each its picture above its name.
 */
public class ZodiacBannerAdapter extends BaseItemAdapter {
    private List<ZodiacItem> items = new ArrayList<>();

    public ZodiacBannerAdapter(FragmentActivity activity, int layoutId, List<ZodiacItem> items) {
        // The activity argument is not stored.
        this.layoutId = layoutId;
        this.items.addAll(items);
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        ZodiacItem item = items.get(position);
        holder.setImageResource(R.id.iv_zodiac, item.getIcon());
        holder.setText(R.id.tv_zodiac_name, item.getName());
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
