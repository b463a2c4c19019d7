package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.util.TimeUtils;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;

/**
 * An alarm clock, kept by RemindCache as JSON under getKey(). type: 0 once, 1 shift, 2 drinking
 * water. repeatType (once alarms): 0 once, 1 daily, 2 legal workdays, 3 legal holidays, 4 custom
 * (repeatText). times: "H:mm" entries joined by "-", one per day of the shift cycle or per cup; an
 * entry without ':' has no alarm. switchStates: "on"/"off" per day of the cycle, which starts on
 * startDate. The screens name the same fields differently: the id is also the alarm id, the
 * remark also the label and title, times also the time slots and schedule, the ring index also
 * the ringtone, the repeat text also the custom repeat, and enabled also open. It travels between
 * screens as a Parcelable holding its JSON.
 */
public class AlarmModel implements Parcelable {
    private long id;
    private int type;
    private int hour;
    private int minute;
    private boolean enabled;
    private int repeatType;
    private String repeatText;
    private String remark;
    private String times;
    private String switchStates;
    private Date startDate;
    private int ringIndex;

    public long getId() {
        return id;
    }

    public long getAlarmId() {
        return id;
    }

    public String getKey() {
        return String.valueOf(id);
    }

    public int getType() {
        return type;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isOpen() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public String getRepeatText() {
        return repeatText;
    }

    public String getCustomRepeat() {
        return repeatText;
    }

    public String getRemark() {
        return remark;
    }

    public String getLabel() {
        return remark;
    }

    public String getTitle() {
        return remark;
    }

    public String getTimes() {
        return times;
    }

    public String getTimeSlots() {
        return times;
    }

    public String getSchedule() {
        return times;
    }

    public String getSwitchStates() {
        return switchStates;
    }

    public Date getStartDate() {
        return startDate;
    }

    public int getRingIndex() {
        return ringIndex;
    }

    public int getRingtone() {
        return ringIndex;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setSwitchStates(String switchStates) {
        this.switchStates = switchStates;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setRingIndex(int ringIndex) {
        this.ringIndex = ringIndex;
    }

    /**
     * When it rings next: a once alarm at its time today, or tomorrow when that has passed; a shift
     * on the first day of its cycle whose time is still ahead; a water alarm at the first cup still
     * ahead today, or else at tomorrow's first. Null when no time is left.
     */
    public Calendar nextRing() {
        if (type == 0) {
            return ringAt(TimeUtils.isCurrAfter(hour, minute, false) ? 0 : 1, hour, minute);
        }
        String[] slots = times.split("-");
        Calendar first = null;
        for (int i = 0; i < slots.length; i++) {
            if (!slots[i].contains(":")) {
                continue;
            }
            int slotHour = Integer.parseInt(slots[i].split(":")[0]);
            int slotMinute = Integer.parseInt(slots[i].split(":")[1]);
            if (type == 1) {
                Calendar ring = Calendar.getInstance();
                ring.setTime(startDate);
                ring.add(Calendar.DAY_OF_MONTH, i);
                ring.set(Calendar.HOUR_OF_DAY, slotHour);
                ring.set(Calendar.MINUTE, slotMinute);
                ring.set(Calendar.SECOND, 0);
                if (ring.after(Calendar.getInstance())) {
                    return ring;
                }
            } else if (TimeUtils.isCurrAfter(slotHour, slotMinute, false)) {
                return ringAt(0, slotHour, slotMinute);
            } else if (first == null) {
                first = ringAt(1, slotHour, slotMinute);
            }
        }
        return first;
    }

    private static Calendar ringAt(int days, int hour, int minute) {
        Calendar ring = Calendar.getInstance();
        ring.add(Calendar.DAY_OF_MONTH, days);
        ring.set(Calendar.HOUR_OF_DAY, hour);
        ring.set(Calendar.MINUTE, minute);
        return ring;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), AlarmModel.class);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
