/*
 * Holds one day's list of HourData behind a plain getter and setter; the list is null until it is
 * set.
 */
package com.welnolia.http.net;

import java.util.List;

/**
 * The two-hour periods of one day.
 */
public class HourDateList {
    @ApiField
    private List<HourData> hourData;

    public List<HourData> getHourData() {
        return hourData;
    }

    public void setHourData(List<HourData> hourData) {
        this.hourData = hourData;
    }
}
