/*
 * Shows upcoming reminders in four sections, 今天, 明天, 七天内 and 以后, read from App.banners,
 * App.recommends, App.notices and App.tags, and opens NewRemindActivity with a type from the icon
 * and text shortcuts. The list is rebuilt on resume, every 60 seconds from a Timer, and whenever a
 * detail dialog closes, and each of these paths hands loadDataInBackground to the thread pool. A
 * rebuild holds the fragment's lock: it clears RemindCache, splits events into listed future items
 * and past ones collected in App.categories, marks the past ones expired and saves them to the
 * cache, then posts the adapter update to the UI thread.
 */
package alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.BaseItemAdapter;

import app.databinding.RemindMyBinding;
import app.remind.ReminderDetailDialog;
import app.remind.ReminderOptionsDialog;

import utils.SpUtils;
import utils.StringUtils;

import com.blankj.utilcode.util.LogUtils;
import com.common.base.ui.BaseFragment;
import com.common.util.UiUtils;
import com.common.util.threadtool.ViThreadPoolManager;
import com.welnolia.tianji.App;
import com.welnolia.tianji.R;
import com.welnolia.tianji.ui.activity.remind.NewRemindActivity;
import com.welnolia.tianji.utils.BaseDialog;

import model.EventEntity;
import model.RemindListItem;

import cache.RemindCache;

import remindadapter.RemindEventAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class RemindMyFragment extends BaseFragment<RemindMyBinding> {
    /**
     * Replaced with a new list on each rebuild; the posted UI task and its click listener keep the
     * list from their own run.
     */
    public List<RemindListItem> remindItems;
    public RemindEventAdapter remindAdapter;
    public Timer refreshTimer;

    public RemindMyFragment() {
        remindItems = new ArrayList();
    }

    public static RemindMyFragment newInstance() {
        return new RemindMyFragment();
    }

    @Override
    public void destroyAdOnDestroyView() {
    }

    @Override
    public RemindMyBinding inflateBinding(LayoutInflater inflater) {
        return RemindMyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The first refresh fires 60 s after setup and then every 60 s on the timer thread; it
        // only queues work on the pool.
        refreshTimer = new Timer();
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadRemindDataAsync();
            }
        }, 60000, 60000);
        bindBirthdayListeners();
        bindMemoryListeners();
        bindScheduleListeners();
        bindImportantListeners();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops future refreshes; clearing remindAdapter makes the next rebuild create
        // a fresh layout manager and adapter for the new view.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        remindAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadRemindDataAsync();
    }

    private void loadRemindDataAsync() {

        ViThreadPoolManager.getInstance().execute(new Runnable(){
            public void run() {
                loadDataInBackground();
            }
        });

    }

    /**
     * Shares the fragment's lock with setupRemindData, so overlapping refreshes from the timer,
     * resume and dialog close run one at a time; the cache is emptied first so it ends up holding
     * only this run's past events.
     */
    public final synchronized void loadDataInBackground() {
        RemindCache.clear();
        setupRemindData();

    }

    /**
     * Runs off the main thread from the timer, resume and dialog-close paths. The item list is
     * rebuilt here, while adapter work is handed to UiUtils.post.
     */
    public final synchronized void setupRemindData() {
        LogUtils.i("RemindMyFragment", "setupRemindData==");
        remindItems = new ArrayList<>();
        // App.categories is shared; it is emptied here and then refilled by addSection with events
        // already past.
        App.categories.clear();
        addSection(App.banners, "今天");
        addSection(App.recommends, "明天");
        addSection(App.notices, "七天内");
        addSection(App.tags, "以后");
        // The key is the title and date joined without a separator; a later event with the same
        // key replaces the earlier one.
        for (EventEntity item : (List<EventEntity>) App.categories) {
            item.setExpired(true);
            RemindCache.put(item.getTitle() + item.getDate(), item);
        }
        RemindCache.save();
        // A section whose events are all past still adds its header; when that lone header is the
        // whole list, it is dropped so the list shows empty. Example: only 今天 has events and both
        // are past, giving [header] and then []. Two such headers stay.
        if (remindItems.size() == 1 && remindItems.get(0).isHeader()) {
            remindItems.clear();
        }
        // Final reference for the posted task, fixed to this run's list.
        final List<RemindListItem> items = remindItems;

        UiUtils.post(new Runnable() {

            @Override
            public void run() {

                if (remindAdapter == null) {
                    // The RecyclerView itself does not scroll vertically.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    binding.recyclerView.setLayoutManager(layoutManager);
                    remindAdapter = new RemindEventAdapter(getActivity(), R.layout.remind_item_layout, items);
                    remindAdapter.bindToRecyclerView(binding.recyclerView);
                } else {
                    // Later runs swap the new data into the existing adapter.
                    remindAdapter.setNewData(items);
                }
                // Set again on every post so that positions index into the list now shown; header
                // rows ignore taps.
                remindAdapter.setOnItemClickListener(new BaseItemAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(BaseItemAdapter adapter1, View view, int position) {
                        if (items.get(position).isHeader()) {
                            return;
                        }
                        EventEntity remindfgment = (EventEntity) ((RemindListItem) items.get(position)).getEvent();
                        showRemindDialog(remindfgment);
                    }
                });
            }
        });
    }

    /**
     * Flags come from the index in elements, not among listed rows, so if element 0 is past, no
     * listed row is built with (false, true). With three future events: index 0 gives (false,
     * true), 1 gives (false, false), 2 gives (true, false); a single event gives (true, true).
     */
    public void addSection(List<EventEntity> elements, String callback) {
        if (StringUtils.isNotEmptyList(elements)) {
            RemindListItem header = new RemindListItem(true, callback);
            remindItems.add(header);
            for (int i = 0; i < elements.size(); i++) {
                EventEntity event = (EventEntity) elements.get(i);
                Calendar now = Calendar.getInstance();
                Calendar eventTime = Calendar.getInstance();
                // Calendar months are 0-based, hence getMonth() - 1; seconds and milliseconds stay
                // as getInstance set them.
                eventTime.set(event.getYear(), event.getMonth() - 1, event.getDay(), event.getHour(), event.getMinute());
                // Events already in the past are collected separately instead of being listed
                if (eventTime.getTimeInMillis() < now.getTimeInMillis()) {
                    App.categories.add(event);
                } else {
                    RemindListItem listItem = new RemindListItem(event, false, false);
                    if (elements.size() == 1) {
                        listItem = new RemindListItem(event, true, true);
                    } else if (i == elements.size() - 1) {
                        listItem = new RemindListItem(event, true, false);
                    } else if (i == 0) {
                        listItem = new RemindListItem(event, false, true);
                    }
                    this.remindItems.add(listItem);
                }
            }
        }
    }

    private void showRemindDialog(EventEntity event) {
        if (event != null) {
            BaseDialog baseDialog;
            // 行程, 重要, 纪念日 and 生日 each map to a dialog; any other type opens nothing.
            switch (event.getType()) {
                case "行程":
                    baseDialog = new ScheduleEventDialog(getContext(), event);
                    break;
                case "重要":
                    baseDialog = new ReminderOptionsDialog(getContext(), event);
                    break;
                case "纪念日":
                case "生日":
                    baseDialog = new ReminderDetailDialog(getContext(), event);
                    break;
                default:
                    baseDialog = null;
                    break;
            }
            if (baseDialog == null) {
                return;
            }
            // Closing any of these dialogs reloads the list in the background.
            baseDialog.setOnCloseListener(new BaseDialog.OnCloseListener() {
                @Override
                public void onClose() {
                    loadRemindDataAsync();
                }
            });
            baseDialog.setCanceledOnTouchOutside(true);
            baseDialog.show();
        }
    }

    private void openNewRemind(String type) {
        // Writes "my" under remind_back in the hk preferences before starting the screen.
        SpUtils.getSp("hk").put("remind_back", "my");
        startActivity(new Intent(getActivity(), NewRemindActivity.class).putExtra("isHomeAdd", true).putExtra("type", type));
    }

    public final void onImportantIconClick(View v) {
        openNewRemind("important");
    }

    public final void onImportantTextClick(View v) {
        openNewRemind("important");
    }

    /**
     * Icon and text open the same type; the four bind methods differ only in the type passed:
     * important, memoryday, schedule and birthday.
     */
    public void bindImportantListeners() {
        binding.importantIcon.setOnClickListener(v -> onImportantIconClick(v));
        binding.importantText.setOnClickListener(v -> onImportantTextClick(v));
    }

    public final void onMemoryIconClick(View v) {
        openNewRemind("memoryday");
    }

    public final void onMemoryTextClick(View v) {
        openNewRemind("memoryday");
    }

    public void bindMemoryListeners() {
        binding.memoryIcon.setOnClickListener(v -> onMemoryIconClick(v));
        binding.memoryText.setOnClickListener(v -> onMemoryTextClick(v));
    }

    public final void onScheduleIconClick(View v) {
        openNewRemind("schedule");
    }

    public final void onScheduleTextClick(View v) {
        openNewRemind("schedule");
    }

    public void bindScheduleListeners() {
        binding.scheduleIcon.setOnClickListener(v -> onScheduleIconClick(v));
        binding.scheduleText.setOnClickListener(v -> onScheduleTextClick(v));
    }

    public final void onBirthdayIconClick(View v) {
        openNewRemind("birthday");
    }

    public final void onBirthdayTextClick(View v) {
        openNewRemind("birthday");
    }

    public void bindBirthdayListeners() {
        binding.birthdayIcon.setOnClickListener(v -> onBirthdayIconClick(v));
        binding.birthdayText.setOnClickListener(v -> onBirthdayTextClick(v));
    }
}
