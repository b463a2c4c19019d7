/*
 * Binds the results of a lucky-day search to rows. Two pairs of fields are merged into one line
 * each through join, so a missing half leaves no stray space. setData refills the adapter's own
 * list in place and redraws every row; taps reach the base item click listener through
 * super.bindItem.
 */
package adapter;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.common.bean.LuckDayDetailEntity;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The days found by a lucky-day search: date, weekday and lunar date, the day's 十二神 and road,
 * and how many days away it is.
 */
public class LuckDayDetailAdapter extends BaseItemAdapter {
    private List<LuckDayDetailEntity> items = new ArrayList<>();
    private FragmentActivity activity;

    public LuckDayDetailAdapter(FragmentActivity activity, int layoutId, List<LuckDayDetailEntity> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        LuckDayDetailEntity day = items.get(position);
        holder.setText(R.id.tv_detail_day, day.getDay());
        holder.setText(R.id.tv_detail_month, day.getYearmonth());
        holder.setText(R.id.tv_detail_lunar, join(day.getWeek(), day.getNongli()));
        holder.setText(R.id.tv_detail_shen, join(day.getShiershen(), day.getHuangdao()));
        holder.setText(R.id.tv_detail_days, day.getDays());
        super.bindItem(holder, position);
    }

    /** The non-empty parts, separated by a space. */
    private static String join(String first, String second) {
        // join(null, "b") gives "b" and join("a", "") gives "a". join("a", "b") gives "a b". Two
        // empty or null parts give "", never null.
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The elements are copied into the adapter's list. Later changes to the caller's list do not
     * show until setData is called again.
     */
    public void setData(List<LuckDayDetailEntity> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }
}
