package listadapter;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import model.RemindListItem;
import remindadapter.RemindEventAdapter;

/**
 * Finished reminders under the headers of their days: the rows of the upcoming reminders' adapter,
 * with a header row showing its date.
 */
public class RemindItemAdapter extends RemindEventAdapter {
    public RemindItemAdapter(FragmentActivity activity, int layoutId, List<RemindListItem> items) {
        super(activity, layoutId, items);
    }
}
