/*
 * Binds sign names to grid cells. Each icon is looked up from its name through
 * MyHuangLiUtils.getZodiacShengXiao. The cell whose name equals the one last given to setSelected
 * is marked, so selection follows the name, not the position.
 */
package adapter;

import androidx.fragment.app.FragmentActivity;

import com.common.huangli.MyHuangLiUtils;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the twelve signs by name; the one named by setSelected is shown selected.
 */
public class ZodiacBigAdapter extends BaseItemAdapter {
    private List<String> names = new ArrayList<>();
    private String selected;

    public ZodiacBigAdapter(FragmentActivity activity, int layoutId, List<String> names) {
        this.layoutId = layoutId;
        this.names.addAll(names);
    }

    public void setSelected(String name) {
        selected = name;
        // Redraws every cell so the previous mark is cleared. Passing null marks no cell.
        notifyDataSetChanged();
    }

    /**
     * Only stores the listener in the base field; it fires because bindItem calls super.bindItem.
     */
    public void setOnZodiacClickListener(OnItemClickListener2 listener) {
        setOnItemClickListener(listener);
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        String name = names.get(position);
        holder.setImageResource(R.id.iv_zodiac, MyHuangLiUtils.getZodiacShengXiao(name));
        holder.setText(R.id.tv_zodiac_name, name);
        // equals returns false when selected is null, so no cell is marked before setSelected is
        // called.
        holder.itemView.setSelected(name.equals(selected));
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return names.size();
    }
}
