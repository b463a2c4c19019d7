/*
 * Pairs a response code with a list of TodayImage entries; the list getter returns the stored
 * reference, null until set.
 */
package com.welnolia.http.net;

import java.util.List;

/**
 * <pre>
 *     desc   : 每日一图列表
 * </pre>
 */
public class TodayImageList {
    @ApiField
    private int code;
    /**
     * Package-private, so classes in this package can read and write it without the accessors.
     */
    @ApiField
    List<TodayImage> todayImageList;

    public int getCode() {
        return code;
    }

    public List<TodayImage> getTodayImageList() {
        return todayImageList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTodayImageList(List<TodayImage> todayImageList) {
        this.todayImageList = todayImageList;
    }
}
