/*
 * Shows holidays with a day counter, a name wrapped into short lines and a date label. A count of
 * 0 shows the "today" text and hides both tip labels; any other count is shown as a number with
 * the tips visible. Longer wrapped names get a smaller font. setHolidays swaps the contents of the
 * adapter's own copy and redraws every row.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.base.ui.Ui;
import com.common.bean.Holiday;
import com.welnolia.tianji.R;

import java.util.ArrayList;

public class HolidayAdapter extends BaseItemAdapter {
    private ArrayList<Holiday> holidays = new ArrayList<>();
    private FragmentActivity activity;

    public HolidayAdapter(FragmentActivity activity, int layoutId, ArrayList<Holiday> holidays) {
        this.layoutId = layoutId;
        this.holidays.addAll(holidays);
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder2 holder, int position) {
        Holiday holiday = holidays.get(position);
        TextView holiday_name = holder.getView(R.id.tv_holiday_name);
        TextView holiday_distance = holder.getView(R.id.holiday_distance);
        TextView holiday_date_name = holder.getView(R.id.holiday_name);
        TextView holiday_tip1 = holder.getView(R.id.holiday_tip1);
        TextView holiday_tip2 = holder.getView(R.id.holiday_tip2);

        // Visibility is set in both branches because row views are reused, so a row first bound to
        // today's entry must get its tips back when rebound to another holiday.
        if (holiday.getNum() == 0) {
            Ui.setText(holiday_distance, "今日");
            Ui.setVisibility(holiday_tip1, View.GONE);
            Ui.setVisibility(holiday_tip2, View.GONE);
        } else {
            Ui.setVisibility(holiday_tip1, View.VISIBLE);
            Ui.setVisibility(holiday_tip2, View.VISIBLE);
            Ui.setText(holiday_distance, holiday.getNum() + "");
        }
        // Long names are wrapped into lines of four characters, at most three lines
        String dayName = holiday.getDayName();
        // For example, a 6-character name becomes 4 + newline + 2, and a 10-character name becomes
        // 4, 4 and 2 on three lines. The third line takes the whole remainder, so a 14-character
        // name gives 4, 4 and 6.
        if (dayName.length() > 4) {
            String substring = dayName.substring(0, 4);
            String substring2 = dayName.substring(4);
            if (substring2.length() > 4) {
                String firstFour = substring2.substring(0, 4);
                String threeRow3 = substring2.substring(4);
                dayName = substring + "\n" + firstFour + "\n" + threeRow3;
            } else {
                dayName = substring + "\n" + substring2;
            }
        }
        // The length now counts the inserted newlines. A 7-character name becomes 8 characters and
        // keeps size 20, while an 8-character name becomes 9 and drops to 18; every name of eight
        // or more characters uses 18.
        if (dayName.length() > 8){
            Ui.setTextSize(holiday_name,18);
        }else{
            Ui.setTextSize(holiday_name,20);
        }
        Ui.setText(holiday_name, dayName);

        Ui.setText(holiday_date_name, holiday.getDateName());

        super.bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    /**
     * Copies into the existing list instead of keeping the caller's list, then rebinds every row.
     */
    public void setHolidays(ArrayList<Holiday> holidays) {
        this.holidays.clear();
        this.holidays.addAll(holidays);
        notifyDataSetChanged();
    }
}
