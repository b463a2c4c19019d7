package model;

/**
 * One row of the alarm list, built from an AlarmModel: the time it rings next, its label
 * ("轮班", "喝水" or none), the tips line and the countdown text. isCheck is on while the list
 * is in delete mode. Rows sort by time of day.
 */
public class AlarmItem implements Comparable<AlarmItem> {
    public long id;
    public int index;
    public boolean isCheck;
    public boolean enabled;
    public int hour;
    public int minute;
    public String label;
    public String tips;
    public String countdown;

    public AlarmItem(long id, int index, boolean isCheck, boolean enabled, int hour, int minute,
                     String label, String tips, String countdown) {
        this.id = id;
        this.index = index;
        this.isCheck = isCheck;
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.label = label;
        this.tips = tips;
        this.countdown = countdown;
    }

    /** The alarm as a reminder event at its time of day, titled with its label. */
    public EventEntity toEvent() {
        EventEntity event = new EventEntity();
        event.setTitle(label);
        event.setStartTime(String.format("%02d:%02d", hour, minute));
        event.setHour(hour);
        event.setMinute(minute);
        return event;
    }

    @Override
    public int compareTo(AlarmItem other) {
        return Integer.compare(hour * 60 + minute, other.hour * 60 + other.minute);
    }
}
