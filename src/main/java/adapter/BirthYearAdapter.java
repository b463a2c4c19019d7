package adapter;

import androidx.fragment.app.FragmentActivity;

import com.common.bean.BirthSearchDayEntity;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per year: the year, its stem-branch name and its zodiac sign.
 */
public class BirthYearAdapter extends BaseItemAdapter {
    private List<BirthSearchDayEntity> items = new ArrayList<>();

    public BirthYearAdapter(FragmentActivity activity, int layoutId, List<BirthSearchDayEntity> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
    }

    /**
     * Copies the list, so the caller may pass the same list it keeps filling.
     */
    public void setNewData(List<BirthSearchDayEntity> data) {
        items = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        BirthSearchDayEntity item = items.get(position);
        holder.setText(R.id.tv_year, item.getYear() + "年");
        holder.setText(R.id.tv_year_gz, item.getYearGz());
        holder.setText(R.id.tv_zodiac, item.getZodiac());
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
