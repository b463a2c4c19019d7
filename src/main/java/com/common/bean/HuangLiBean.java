/*
 * Serializable aggregate of everything shown for one almanac day: solar date numbers, lunar names,
 * two sets of stem-branch strings, week data, the eight characters, the god directions, taboos,
 * good and bad activities, holiday marks and a nested Huanglidata. It does no computing of its
 * own. Other code fills it through the setters and reads it back through the getters. Most values
 * are display strings rather than numbers. The arrays and the map are shared by reference, never
 * copied.
 */
package com.common.bean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

public class HuangLiBean implements Serializable {

    /**
     * These are plain int date parts with no range checks; setYear, setMonth and setDay store any
     * value as given.
     */
    private int year;
    private int month;
    private int day;
    private int lunarYear;//农历 年
    private String lunarMonth;//农历 月名称（正月）
    private String lunarDay;//农历 日名称 （十五）
    //把年月日的干支单独出来
    private String yearGz;//戊戌
    private String monthGz;//戊申
    private String dayGz;//甲子

    private String zodiac;//生肖
    private String weekDay;//星期
    /**
     * The week position and week-of-year are kept as strings, so callers get display text and must
     * parse it before doing any arithmetic.
     */
    private String weekOfDay;//算周第几天
    private String weekNum;//每年中的第多少周
    //八字
    private String eightZi;//甲子 乙丑 丙寅 丁卯

    //四大神
    private String caiGod;//财神:南
    private String xiGod;//喜神：东北
    private String fuGod;//福神:西南
    private String yangGod;//阳贵神:西南 阴贵神：东北
    /**
     * Set only through setYingGod. Nothing ties it to yangGod, whose sample text already holds two
     * directions in one string.
     */
    private String yingGod;

    //彭祖禁忌
    private String pengZu;//庚不经络织机虚张，戊不受田田主不祥

    //冲煞
    private String chongSha;//（冲羊）

    //胎神占方
    private String taiShen;//占厕外东南（24）

    private String yiThings;//宜：斋醮 祭祀 祈福 求嗣
    private String jiThings;//忌：开市 交易 立券
    /**
     * jiXiong and jiXiongIndex are read as parallel arrays, with the int entry marking its string
     * as good or bad. Nothing here checks that their lengths match.
     */
    private String[] jiXiong;//5吉 5凶
    private int[] jiXiongIndex;//判别jiXiong中吉或者凶
    /**
     * Serializing the bean also writes this map. That works only if the map and every value in it
     * are serializable, which the Object value type does not enforce.
     */
    private Map<String, Object> huangLiMap;

    private int ganZhiIndex;
    /**
     * This nested record is Serializable, so it is written out together with this bean.
     */
    private Huanglidata huanglidata;
    /**
     * Stored exactly as given and null until setHolidayDatas is called.
     */
    private String[] holidayDatas;//放假,调休
    /**
     * This is a second set of year, month, day and hour stem-branch strings, kept apart from
     * yearGz, monthGz and dayGz with its own setters. Only this set has an hour value.
     */
    private String yearGz2;//戊戌
    private String monthGz2;//戊申
    private String dayGz2;//甲子
    private String hourGz2;//乙子
    private String dizhiHour;
    private String season;

    private String popEightZi;

    @Override
    public String toString() {
        // Leaves out year, month, day, yingGod, the second stem-branch set, dizhiHour and season,
        // so a printed bean does not show them. Arrays go through Arrays.toString so that their
        // contents appear instead of identity hashes.
        return "HuangLiBean{" +
                "lunarYear=" + lunarYear +
                ", lunarMonth='" + lunarMonth + '\'' +
                ", lunarDay='" + lunarDay + '\'' +
                ", yearGz='" + yearGz + '\'' +
                ", monthGz='" + monthGz + '\'' +
                ", dayGz='" + dayGz + '\'' +
                ", zodiac='" + zodiac + '\'' +
                ", weekDay='" + weekDay + '\'' +
                ", weekOfDay='" + weekOfDay + '\'' +
                ", weekNum='" + weekNum + '\'' +
                ", eightZi='" + eightZi + '\'' +
                ", caiGod='" + caiGod + '\'' +
                ", xiGod='" + xiGod + '\'' +
                ", fuGod='" + fuGod + '\'' +
                ", yangGod='" + yangGod + '\'' +
                ", pengZu='" + pengZu + '\'' +
                ", chongSha='" + chongSha + '\'' +
                ", taiShen='" + taiShen + '\'' +
                ", yiThings='" + yiThings + '\'' +
                ", jiThings='" + jiThings + '\'' +
                ", jiXiong=" + Arrays.toString(jiXiong) +
                ", jiXiongIndex=" + Arrays.toString(jiXiongIndex) +
                ", huangLiMap=" + huangLiMap +
                ", ganZhiIndex=" + ganZhiIndex +
                ", huanglidata=" + huanglidata +
                ", holidayDatas=" + Arrays.toString(holidayDatas) +
                ", popEightZi=" + popEightZi +
                '}';
    }

    public Huanglidata getHuanglidata() {
        return huanglidata;
    }

    public String getCaiGod() {
        return caiGod;
    }

    public String getChongSha() {
        return chongSha;
    }

    public int getDay() {
        return day;
    }

    public String getDayGz() {
        return dayGz;
    }

    public String getDayGz2() {
        return dayGz2;
    }

    public String getDizhiHour() {
        return dizhiHour;
    }

    public String getEightZi() {
        return eightZi;
    }

    public String getFuGod() {
        return fuGod;
    }

    public int getGanZhiIndex() {
        return ganZhiIndex;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this bean.
     */
    public String[] getHolidayDatas() {
        return holidayDatas;
    }

    public String getHourGz2() {
        return hourGz2;
    }

    public Map<String, Object> getHuangLiMap() {
        return huangLiMap;
    }

    public String getJiThings() {
        return jiThings;
    }

    /**
     * Returns the live array; keep its length in step with getJiXiongIndex when editing.
     */
    public String[] getJiXiong() {
        return jiXiong;
    }

    /**
     * Returns the live index array, not a copy.
     */
    public int[] getJiXiongIndex() {
        return jiXiongIndex;
    }

    public String getLunarDay() {
        return lunarDay;
    }

    public String getLunarMonth() {
        return lunarMonth;
    }

    public int getLunarYear() {
        return lunarYear;
    }

    public int getMonth() {
        return month;
    }

    public String getMonthGz() {
        return monthGz;
    }

    public String getMonthGz2() {
        return monthGz2;
    }

    public String getPengZu() {
        return pengZu;
    }

    public String getPopEightZi() {
        return popEightZi;
    }

    public String getSeason() {
        return season;
    }

    public String getTaiShen() {
        return taiShen;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getWeekNum() {
        return weekNum;
    }

    public String getWeekOfDay() {
        return weekOfDay;
    }

    public String getXiGod() {
        return xiGod;
    }

    public String getYangGod() {
        return yangGod;
    }

    public int getYear() {
        return year;
    }

    public String getYearGz() {
        return yearGz;
    }

    public String getYearGz2() {
        return yearGz2;
    }

    public String getYiThings() {
        return yiThings;
    }

    public String getYingGod() {
        return yingGod;
    }

    public String getZodiac() {
        return zodiac;
    }

    public void setCaiGod(String caiGod) {
        this.caiGod = caiGod;
    }

    public void setChongSha(String chongSha) {
        this.chongSha = chongSha;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDayGz(String dayGz) {
        this.dayGz = dayGz;
    }

    public void setDayGz2(String dayGz2) {
        this.dayGz2 = dayGz2;
    }

    public void setDizhiHour(String dizhiHour) {
        this.dizhiHour = dizhiHour;
    }

    public void setEightZi(String eightZi) {
        this.eightZi = eightZi;
    }

    public void setFuGod(String fuGod) {
        this.fuGod = fuGod;
    }

    public void setGanZhiIndex(int ganZhiIndex) {
        this.ganZhiIndex = ganZhiIndex;
    }

    /**
     * Keeps the caller's array rather than a copy, so later edits by the caller show through
     * getHolidayDatas.
     */
    public void setHolidayDatas(String[] holidayDatas) {
        this.holidayDatas = holidayDatas;
    }

    public void setHourGz2(String hourGz2) {
        this.hourGz2 = hourGz2;
    }

    /**
     * Keeps the caller's map, so later changes to it are visible through getHuangLiMap.
     */
    public void setHuangLiMap(Map<String, Object> huangLiMap) {
        this.huangLiMap = huangLiMap;
    }

    public void setHuanglidata(Huanglidata huanglidata) {
        this.huanglidata = huanglidata;
    }

    public void setJiThings(String jiThings) {
        this.jiThings = jiThings;
    }

    /**
     * Stores the reference only. Set jiXiongIndex to match, so that both arrays describe the same
     * entries.
     */
    public void setJiXiong(String[] jiXiong) {
        this.jiXiong = jiXiong;
    }

    public void setJiXiongIndex(int[] jiXiongIndex) {
        this.jiXiongIndex = jiXiongIndex;
    }

    public void setLunarDay(String lunarDay) {
        this.lunarDay = lunarDay;
    }

    public void setLunarMonth(String lunarMonth) {
        this.lunarMonth = lunarMonth;
    }

    public void setLunarYear(int lunarYear) {
        this.lunarYear = lunarYear;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMonthGz(String monthGz) {
        this.monthGz = monthGz;
    }

    public void setMonthGz2(String monthGz2) {
        this.monthGz2 = monthGz2;
    }

    public void setPengZu(String pengZu) {
        this.pengZu = pengZu;
    }

    public void setPopEightZi(String popEightZi) {
        this.popEightZi = popEightZi;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setTaiShen(String taiShen) {
        this.taiShen = taiShen;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setWeekNum(String weekNum) {
        this.weekNum = weekNum;
    }

    public void setWeekOfDay(String weekOfDay) {
        this.weekOfDay = weekOfDay;
    }

    public void setXiGod(String xiGod) {
        this.xiGod = xiGod;
    }

    public void setYangGod(String yangGod) {
        this.yangGod = yangGod;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setYearGz(String yearGz) {
        this.yearGz = yearGz;
    }

    public void setYearGz2(String yearGz2) {
        this.yearGz2 = yearGz2;
    }

    public void setYiThings(String yiThings) {
        this.yiThings = yiThings;
    }

    public void setYingGod(String yingGod) {
        this.yingGod = yingGod;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }


}
