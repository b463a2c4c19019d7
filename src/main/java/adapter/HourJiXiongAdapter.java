package adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.welnolia.http.net.HourData;
import com.welnolia.tianji.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The two-hour periods of a day: name and time, what each is good and bad for, and a 吉 or 凶
 * mark in green or red.
 */
public class HourJiXiongAdapter extends BaseItemAdapter {
    private List<HourData> items = new ArrayList<>();
    private FragmentActivity activity;

    public HourJiXiongAdapter(FragmentActivity activity, int layoutId, List<HourData> items) {
        this.layoutId = layoutId;
        this.items.addAll(items);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        HourData hour = items.get(position);
        holder.setText(R.id.tv_hour_name, hour.getShiChen());
        holder.setText(R.id.tv_hour_time, hour.getTime());
        holder.setText(R.id.tv_hour_yi, "宜：" + (TextUtils.isEmpty(hour.getShiyi()) ? "无" : hour.getShiyi()));
        holder.setText(R.id.tv_hour_ji, "忌：" + (TextUtils.isEmpty(hour.getShiji()) ? "无" : hour.getShiji()));
        // An empty luck counts as 吉, as in the title list of HourYiJiActivity.
        boolean bad = !TextUtils.isEmpty(hour.getLuck()) && hour.getLuck().startsWith("凶");
        TextView luck = holder.getView(R.id.tv_hour_luck);
        Ui.setText(luck, bad ? "凶" : "吉");
        luck.setBackgroundResource(bad ? R.drawable.almanac_bg_ji : R.drawable.almanac_bg_yi);
        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
