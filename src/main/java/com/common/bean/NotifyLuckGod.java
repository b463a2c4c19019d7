/*
 * Builds a snapshot of today's deity and zodiac values for a notification. The static factory
 * reads the current date and turns it into a day index through LunarCalendar. It looks up five
 * strings for that index in Huanglimanager and chooses between the yin and yang value by the
 * current hour. It then combines these with three values taken from the given Zodiac object.
 */
package com.common.bean;

import com.common.huangli.DateUtils;
import com.common.huangli.Huanglimanager;
import com.common.huangli.LunarCalendar;
import com.welnolia.http.net.Zodiac;

import java.util.Calendar;
import java.util.Date;

public class NotifyLuckGod {
    private String zodiac;
    private String zodiacNum;
    private String caiGod;
    private String xiGod;
    private String fuGod;
    private String guiGod;
    private String zodiacGui;
    private String luckColor;

    /**
     * todayZodiac is dereferenced for its composite, noble and color values, so it must not be
     * null. The date and the hour both come from the device clock at call time.
     */
    public static NotifyLuckGod getNotifyLuckGod(String zodiac, Zodiac todayZodiac) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to pass a month from 1 to 12; for example,
        // March gives 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int day_index = LunarCalendar.getInstance().cyclica_day_index(year,
                month, day);
        // The raw index is shifted down by one, and a result of -1 wraps to 59. A raw 0 therefore
        // becomes 59 and a raw 15 becomes 14; only -1 is wrapped.
        day_index = day_index - 1;

        if (day_index == -1) {
            day_index = 59;
        }
        String strCaiGod = Huanglimanager.getInstance().getCaishen(day_index);
        String strXiGod = Huanglimanager.getInstance().getXishen(day_index);
        String strFuGod = Huanglimanager.getInstance().getFushen(day_index);
        String strYangGui = Huanglimanager.getInstance().getYanggui(day_index);
        String strYinGui = Huanglimanager.getInstance().getYingui(day_index);

        int hour = DateUtils.getHour(new Date());
        String now_gui = "";
        // Hours 0 to 4 and 17 to 23 take the getYingui value, and hours 5 to 16 take getYanggui,
        // so hours 4 and 17 pick the first and hours 5 and 16 the second.
        if (hour < 5 || hour >= 17) {
            now_gui = strYinGui;
        } else {
            now_gui = strYangGui;
        }
        //获取填值
        NotifyLuckGod notifyLuckGod = new NotifyLuckGod();
        notifyLuckGod.setFuGod(strFuGod);
        notifyLuckGod.setGuiGod(now_gui);
        notifyLuckGod.setZodiac(zodiac);
        notifyLuckGod.setZodiacNum(todayZodiac.getComposite());
        notifyLuckGod.setCaiGod(strCaiGod);
        notifyLuckGod.setXiGod(strXiGod);
        notifyLuckGod.setZodiacGui(todayZodiac.getNoble());
        notifyLuckGod.setLuckColor(todayZodiac.getColor());
        return notifyLuckGod;
    }

    public String getCaiGod() {
        return caiGod;
    }

    public String getFuGod() {
        return fuGod;
    }

    public String getGuiGod() {
        return guiGod;
    }

    public String getLuckColor() {
        return luckColor;
    }

    public String getXiGod() {
        return xiGod;
    }

    public String getZodiac() {
        return zodiac;
    }

    public String getZodiacGui() {
        return zodiacGui;
    }

    public String getZodiacNum() {
        return zodiacNum;
    }

    public void setCaiGod(String caiGod) {
        this.caiGod = caiGod;
    }

    public void setFuGod(String fuGod) {
        this.fuGod = fuGod;
    }

    public void setGuiGod(String guiGod) {
        this.guiGod = guiGod;
    }

    public void setLuckColor(String luckColor) {
        this.luckColor = luckColor;
    }

    public void setXiGod(String xiGod) {
        this.xiGod = xiGod;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public void setZodiacGui(String zodiacGui) {
        this.zodiacGui = zodiacGui;
    }

    public void setZodiacNum(String zodiacNum) {
        this.zodiacNum = zodiacNum;
    }

    @Override
    public String toString() {
        return "NotifyLuckGod{" +
                "zodiac='" + zodiac + '\'' +
                ", zodiacNum='" + zodiacNum + '\'' +
                ", caiGod='" + caiGod + '\'' +
                ", xiGod='" + xiGod + '\'' +
                ", fuGod='" + fuGod + '\'' +
                ", guiGod='" + guiGod + '\'' +
                ", zodiacGui='" + zodiacGui + '\'' +
                ", luckColor='" + luckColor + '\'' +
                '}';
    }
}
