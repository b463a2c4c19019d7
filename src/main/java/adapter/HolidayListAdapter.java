package adapter;

import androidx.fragment.app.FragmentActivity;

import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

import bean.HolidayRow;

/**
 * The public holidays of the year, one card each: name, date, countdown, days off and the working
 * days that make up for them.
 */
public class HolidayListAdapter extends BaseItemAdapter {
    private List<HolidayRow> items = new ArrayList<>();
    private FragmentActivity activity;

    public HolidayListAdapter(FragmentActivity activity, int layoutId, List<HolidayRow> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        HolidayRow row = items.get(position);
        holder.setText(R.id.tv_row_name, row.name);
        holder.setText(R.id.tv_row_date, row.date);
        holder.setText(R.id.tv_row_countdown, row.countdown);
        holder.setText(R.id.tv_row_rest, row.restDays);
        holder.setText(R.id.tv_row_work, row.workDays);
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
