package model;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A reminder: an important day, birthday, memorial day or schedule ("行程"). RemindCache keeps it
 * as JSON under getCacheKeyPrefix() + getCacheKeySuffix(), its title followed by its time text.
 * The screens name the same fields differently: the title is also the name and the content; the
 * time text (start time, date text) also the date, tag and suffix; the remind choice (e.g.
 * "正点提醒") also the remind type, mode, info and time; the repeat choice (e.g. "不重复") also the
 * repeat type; the description also the extra info; the id also the request code of the alarm
 * that rings it. The memorial-day form shows the remind choice in its repeat row, so there the
 * repeat text is the remind choice and the remind text the repeat choice. Month is 1-based.
 */
public class EventEntity implements Serializable {
    private String title;
    private String time;
    private String endTime;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private String type;
    private String remind;
    private String repeat;
    private String description;
    private int id;
    private Calendar calendar;
    private boolean expired;
    private boolean reminded;
    private String ringType;
    private int remindFlag;
    public String mobile; // phone number of a birthday's person

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return title;
    }

    public void setName(String name) {
        this.title = name;
    }

    public String getContent() {
        return title;
    }

    public String getCacheKeyPrefix() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getStartTime() {
        return time;
    }

    public void setStartTime(String startTime) {
        this.time = startTime;
    }

    public String getDateText() {
        return time;
    }

    public void setDateText(String dateText) {
        this.time = dateText;
    }

    public String getDate() {
        return time;
    }

    public String getTag() {
        return time;
    }

    public String getSuffix() {
        return time;
    }

    public String getCacheKeySuffix() {
        return time;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getRemindType() {
        return remind;
    }

    public String getRemindMode() {
        return remind;
    }

    public String getRemindInfo() {
        return remind;
    }

    public String getRemindTime() {
        return remind;
    }

    public String getRepeatText() {
        return remind;
    }

    public void setRepeatText(String repeatText) {
        this.remind = repeatText;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeatType() {
        return repeat;
    }

    public String getRemindText() {
        return repeat;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtraInfo() {
        return description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEventId(int eventId) {
        this.id = eventId;
    }

    public int getRequestCode() {
        return id;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

    /** Its time has passed or its reminder has rung. */
    public boolean isFinished() {
        return expired || reminded;
    }

    /** 1 (open) while a remind choice other than 不提醒 is set and the event has not finished, else 0. */
    public int getRemindState() {
        return remind != null && !"不提醒".equals(remind) && !isFinished() ? 1 : 0;
    }

    /** "闹钟" when the reminder rings as an alarm. */
    public String getRingType() {
        return ringType;
    }

    public void setRingType(String ringType) {
        this.ringType = ringType;
    }

    /** 1 when a non-repeating event also rings at its own time. */
    public int getRemindFlag() {
        return remindFlag;
    }
}
