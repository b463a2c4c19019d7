package cache;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welnolia.tianji.App;
import com.welnolia.tianji.service.CalendarRemindService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.AlarmModel;
import model.EventEntity;
import utils.SpUtils;

/**
 * Where reminders and alarm clocks are kept: in SpUtils, each as JSON under its key, with the keys
 * listed ';'-separated under "alarm_record_thinsg_title" (reminders) and "alarm_thinsg_title"
 * (alarms). A reminder given to put(key, event) waits in memory until save(); alarms and removals
 * are written at once.
 */
public class RemindCache {
    private static final String EVENT_KEYS = "alarm_record_thinsg_title";
    private static final String ALARM_KEYS = "alarm_thinsg_title";
    private static final Map<String, EventEntity> unsaved = new LinkedHashMap<>();
    private static final Gson gson = new Gson();

    public static synchronized void put(String key, EventEntity event) {
        unsaved.put(key, event);
    }

    public static synchronized void save() {
        for (Map.Entry<String, EventEntity> entry : unsaved.entrySet()) {
            store(EVENT_KEYS, entry.getKey(), gson.toJson(entry.getValue()));
        }
        unsaved.clear();
    }

    /** Saves the reminder under its title followed by its time text. */
    public static void save(EventEntity event) {
        put(event.getCacheKeyPrefix() + event.getCacheKeySuffix(), event);
        save();
    }

    public static synchronized void remove(String key) {
        unsaved.remove(key);
        unstore(EVENT_KEYS, key);
    }

    /** Cancels the pending alarm of the stored reminder and removes the reminder. */
    public static void cancelAlarm(String key) {
        EventEntity event = gson.fromJson(SpUtils.getInstance().getString(key), EventEntity.class);
        if (event != null) {
            CalendarRemindService.cancelAlarm(event);
        }
        remove(key);
    }

    /**
     * Keeps the alarm clock under its id and has CalendarRemindService ring it when it rings next,
     * as an on-time reminder that rings as an alarm, under the id as request code; an alarm
     * switched off, or with no time left, has that alarm cancelled.
     */
    public static void put(long id, AlarmModel alarm) {
        saveAlarm(String.valueOf(id), alarm);
        Calendar next = alarm.nextRing();
        EventEntity event = new EventEntity();
        event.setTitle(alarm.getRemark());
        event.setType("闹钟");
        event.setRemind("正点提醒");
        event.setRingType("闹钟");
        event.setId((int) id);
        if (alarm.isEnabled() && next != null) {
            event.setYear(next.get(Calendar.YEAR));
            event.setMonth(next.get(Calendar.MONTH) + 1);
            event.setDay(next.get(Calendar.DAY_OF_MONTH));
            event.setHour(next.get(Calendar.HOUR_OF_DAY));
            event.setMinute(next.get(Calendar.MINUTE));
            Bundle bundle = new Bundle();
            bundle.putSerializable("mything", event);
            App.getInstance().startService(new Intent(App.getInstance(), CalendarRemindService.class)
                    .setAction("com.haoyun.calendar.remind.timing").putExtra("bundle", bundle));
        } else {
            CalendarRemindService.cancelAlarm(event);
        }
    }

    public static synchronized void saveAlarm(String key, AlarmModel alarm) {
        store(ALARM_KEYS, key, gson.toJson(alarm));
    }

    /** Cancels the alarm of the alarm clock and forgets it. */
    public static synchronized void remove(long id) {
        EventEntity event = new EventEntity();
        event.setId((int) id);
        CalendarRemindService.cancelAlarm(event);
        unstore(ALARM_KEYS, String.valueOf(id));
    }

    /**
     * Starts a new pass of the reminder list: drops what was not saved and regroups the stored
     * reminders into App.banners (today, and earlier days' not yet finished, which the list then
     * flags expired), App.recommends (tomorrow), App.notices (within seven days) and App.tags
     * (later), each in time order.
     */
    public static synchronized void clear() {
        unsaved.clear();
        List<EventEntity> events = events();
        Collections.sort(events, (a, b) -> Long.compare(millis(a, a.getHour(), a.getMinute()), millis(b, b.getHour(), b.getMinute())));
        App.banners.clear();
        App.recommends.clear();
        App.notices.clear();
        App.tags.clear();
        Calendar today = Calendar.getInstance();
        today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        for (EventEntity event : events) {
            long days = Math.round((millis(event, 0, 0) - today.getTimeInMillis()) / 86400000.0);
            if (days == 0 || days < 0 && !event.isFinished()) {
                App.banners.add(event);
            } else if (days == 1) {
                App.recommends.add(event);
            } else if (days > 1 && days <= 7) {
                App.notices.add(event);
            } else if (days > 7) {
                App.tags.add(event);
            }
        }
    }

    /** The stored reminders, in the order they were first saved. */
    public static synchronized List<EventEntity> events() {
        return stored(EVENT_KEYS, EventEntity.class);
    }

    /** The stored alarm clocks. */
    public static synchronized List<AlarmModel> alarms() {
        return stored(ALARM_KEYS, AlarmModel.class);
    }

    private static <T> List<T> stored(String listKey, Class<T> type) {
        List<T> items = new ArrayList<>();
        for (String key : keys(listKey)) {
            T item = gson.fromJson(SpUtils.getInstance().getString(key), type);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    private static long millis(EventEntity event, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.set(event.getYear(), event.getMonth() - 1, event.getDay(), hour, minute, 0);
        return c.getTimeInMillis();
    }

    private static void store(String listKey, String key, String json) {
        SpUtils.getInstance().putString(key, json);
        List<String> keys = keys(listKey);
        if (!keys.contains(key)) {
            keys.add(key);
            SpUtils.getInstance().putString(listKey, TextUtils.join(";", keys));
        }
    }

    private static void unstore(String listKey, String key) {
        SpUtils.getInstance().remove(key);
        List<String> keys = keys(listKey);
        if (keys.remove(key)) {
            SpUtils.getInstance().putString(listKey, TextUtils.join(";", keys));
        }
    }

    private static List<String> keys(String listKey) {
        List<String> keys = new ArrayList<>();
        for (String key : SpUtils.getInstance().getString(listKey).split(";")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
