/*
 * Serializable record for one hour slot. It is built either empty and filled through setters, or
 * by one of three constructors that fill different subsets of its seventeen fields. The
 * fourteen-argument constructor fills the @ApiField fields. The seven- and eight-argument ones
 * fill shengXiao and luckLoc, which carry no @ApiField, and only the eight-argument one sets
 * itemType. toString prints only eight of the fields, so two objects that differ only in the other
 * nine print the same text.
 */
package com.welnolia.http.net;

import java.io.Serializable;

public class HourData implements Serializable {
    @ApiField
    private String shiChen;
    @ApiField
    private String time;
    @ApiField
    private String luck;
    @ApiField
    private String starGod;
    @ApiField
    private String wuXing;
    @ApiField
    private String shiChen1;
    @ApiField
    private String zhengchong;
    @ApiField
    private String rixiao;
    @ApiField
    private String jisheng;
    @ApiField
    private String xiongsha;
    @ApiField
    private String shiyi;
    @ApiField
    private String shiji;
    @ApiField
    private String shafang;
    @ApiField
    private String chaixi;


    private String shengXiao;
    private String luckLoc;
    /**
     * Plain int, so it stays 0 unless the eight-argument constructor or setItemType sets it.
     */
    private int itemType;

    /**
     * Leaves every String null and itemType 0, so all values must come from setters.
     */
    public HourData() {
    }

    /**
     * Sets exactly the eight fields that toString prints. The other nine String fields (shiChen1,
     * zhengchong, rixiao, jisheng, xiongsha, shiyi, shiji, shafang and chaixi) stay null.
     */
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
     * Same as the eight-argument constructor except for itemType, which keeps its default 0.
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

    /**
     * Parameter order differs from field declaration order: shiChen1 comes third and luck sixth,
     * so callers must follow this signature rather than the field list. shengXiao, luckLoc and
     * itemType are not set here and stay null, null and 0.
     */
    public HourData(String shiChen, String time, String shiChen1,
                    String starGod, String zhengchong, String luck,
                    String rixiao, String jisheng, String xiongsha,
                    String shiyi, String shiji,
                    String wuXing, String shafang, String chaixi) {
        this.shiChen = shiChen;
        this.time = time;
        this.shiChen1 = shiChen1;
        this.starGod = starGod;
        this.zhengchong = zhengchong;
        this.luck = luck;
        this.rixiao = rixiao;
        this.jisheng = jisheng;
        this.xiongsha = xiongsha;
        this.shiyi = shiyi;
        this.shiji = shiji;
        this.wuXing = wuXing;
        this.shafang = shafang;
        this.chaixi = chaixi;
    }

    public String getChaixi() {
        return chaixi;
    }

    public int getItemType() {
        return itemType;
    }

    public String getJisheng() {
        return jisheng;
    }

    public String getLuck() {
        return luck;
    }

    public String getLuckLoc() {
        return luckLoc;
    }

    public String getRixiao() {
        return rixiao;
    }

    public String getShafang() {
        return shafang;
    }

    public String getShengXiao() {
        return shengXiao;
    }

    public String getShiChen() {
        return shiChen;
    }

    public String getShiChen1() {
        return shiChen1;
    }

    public String getShiji() {
        return shiji;
    }

    public String getShiyi() {
        return shiyi;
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

    public String getXiongsha() {
        return xiongsha;
    }

    public String getZhengchong() {
        return zhengchong;
    }

    public void setChaixi(String chaixi) {
        this.chaixi = chaixi;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setJisheng(String jisheng) {
        this.jisheng = jisheng;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    public void setLuckLoc(String luckLoc) {
        this.luckLoc = luckLoc;
    }

    public void setRixiao(String rixiao) {
        this.rixiao = rixiao;
    }

    public void setShafang(String shafang) {
        this.shafang = shafang;
    }

    public void setShengXiao(String shengXiao) {
        this.shengXiao = shengXiao;
    }

    public void setShiChen(String shiChen) {
        this.shiChen = shiChen;
    }

    public void setShiChen1(String shiChen1) {
        this.shiChen1 = shiChen1;
    }

    public void setShiji(String shiji) {
        this.shiji = shiji;
    }

    public void setShiyi(String shiyi) {
        this.shiyi = shiyi;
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

    public void setXiongsha(String xiongsha) {
        this.xiongsha = xiongsha;
    }

    public void setZhengchong(String zhengchong) {
        this.zhengchong = zhengchong;
    }


    /**
     * Covers only the eight fields set by the shorter constructors, so values given through the
     * fourteen-argument constructor, apart from shared ones like shiChen and time, never appear.
     * itemType is wrapped in quotes like the strings, so itemType 2 prints as itemType='2', and a
     * null string prints as shiChen='null'.
     */
    @Override
    public String toString() {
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
}
