/*
 * Wrapper whose single @ApiField holds a list of HourDateList objects. The list is read and
 * replaced whole through its getter and setter.
 */
package com.welnolia.http.net;

import java.util.List;

public class HourDateList2 {
    @ApiField
    private List<HourDateList> hourDataList;

    public List<HourDateList> getHourDataList() {
        return hourDataList;
    }

    public void setHourDataList(List<HourDateList> hourDataList) {
        this.hourDataList = hourDataList;
    }
}
