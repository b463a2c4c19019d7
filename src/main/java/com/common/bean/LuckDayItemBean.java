/*
 * Row for a list that mixes named groups of LuckDayDaoEntity days with ad rows, where the
 * constructor used decides the row kind.
 */
package com.common.bean;

import java.util.List;

public class LuckDayItemBean {
    public static final int LUCKDAY=0;
    public static final int LUCKDAY_AD=1;

    @Override
    public String toString() {
        return "LuckDayItemBean{" +
                "itemType=" + itemType +
                ", name='" + name + '\'' +
                ", dates=" + dates +
                '}';
    }

    private int itemType;
    String name;
    List<LuckDayDaoEntity> dates;

    /**
     * Always builds a LUCKDAY row that holds the given name and the caller's list reference.
     */
    public LuckDayItemBean(String name, List<LuckDayDaoEntity> dates) {
        LuckDayItemBean.this.itemType=LUCKDAY;
        this.name = name;
        this.dates = dates;
    }

    /**
     * Sets itemType to LUCKDAY_AD whatever int is passed, and leaves name and dates null.
     */
    public LuckDayItemBean(int type) {
        LuckDayItemBean.this.itemType=LUCKDAY_AD;
    }

    public List<LuckDayDaoEntity> getDates() {
        return dates;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }
}
