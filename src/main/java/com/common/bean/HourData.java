/*
 * Serializable record for one period of the day, holding its name, clock range, luck verdict, star
 * god, element, zodiac and luck direction, all as display text. The two constructors differ only
 * in whether itemType is supplied. Every text field has a setter, but itemType has only a getter,
 * so it cannot change after construction.
 */
package com.common.bean;

import java.io.Serializable;

public class HourData implements Serializable {
    private String shiChen;//时辰 子时 丑时 寅时 卯时 辰时 巳时 午时 未时 申时 酉时 戌时 亥时
    private String time;//时间  23:00—00:59  01:00—02:59  03:00—04:59  05:00—06:59  07:00—08:59  09:00—10:59 11:00—12:59  13:00—14:59  15:00—16:59  17:00—18:59  19:00—20:59 21:00—22:59
    private String luck;//吉凶 吉,凶 平
    private String starGod;//星神
    private String wuXing;//五行 金 水
    private String shengXiao;//生肖
    private String luckLoc;//喜神方位  正南

    /**
     * There is no setter for this field. It keeps the value given to the eight-argument
     * constructor, or 0 when the seven-argument one is used.
     */
    private int itemType;//是否是吉时


    @Override
    public String toString() {
        // itemType is printed inside quotes like the text fields even though it is an int, e.g.
        // itemType='1'.
        return "HourData{" +
                "shiChen='" + shiChen + '\'' +
                ", time='" + time + '\'' +
                ", luck='" + luck + '\'' +
                ", starGod='" + starGod + '\'' +
                ", wuXing='" + wuXing + '\'' +
                ", shengXiao='" + shengXiao + '\'' +
                ", luckLoc='" + luckLoc + '\'' +
                ", itemType='" + itemType + '\'' +
                '}';
    }

    public HourData(String shiChen, String time, String luck, String starGod, String wuXing, String shengXiao, String luckLoc, int itemType) {
        this.shiChen = shiChen;
        this.time = time;
        this.luck = luck;
        this.starGod = starGod;
        this.wuXing = wuXing;
        this.shengXiao = shengXiao;
        this.luckLoc = luckLoc;
        this.itemType = itemType;
    }

    /**
     * Leaves itemType at its default 0, so rows built here report type 0 from getItemType.
     */
    public HourData(String shiChen, String time, String luck, String starGod, String wuXing, String shengXiao, String luckLoc) {
        this.shiChen = shiChen;
        this.time = time;
        this.luck = luck;
        this.starGod = starGod;
        this.wuXing = wuXing;
        this.shengXiao = shengXiao;
        this.luckLoc = luckLoc;
    }

    public int getItemType() {
        return itemType;
    }

    public String getLuck() {
        return luck;
    }

    public String getLuckLoc() {
        return luckLoc;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public String getShiChen() {
        return shiChen;
    }

    public String getStarGod() {
        return starGod;
    }

    public String getTime() {
        return time;
    }

    public String getWuXing() {
        return wuXing;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setLuckLoc(String luckLoc) {
        this.luckLoc = luckLoc;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }

    public void setShiChen(String shiChen) {
        this.shiChen = shiChen;
    }

    public void setStarGod(String starGod) {
        this.starGod = starGod;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWuXing(String wuXing) {
        this.wuXing = wuXing;
    }
}
