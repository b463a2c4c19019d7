/*
 * Holds a `formal` string and a list of PracticeData entries; getList returns a fresh empty list
 * when none was set, so callers can loop over it without a null check.
 */
package com.common.bean.practice;

import java.util.ArrayList;
import java.util.List;

public class PracticeBean {
    private String formal;
    private List<PracticeData> list;

    public String getFormal() {
        return formal;
    }

    public List<PracticeData> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setFormal(String formal) {
        this.formal = formal;
    }

    public void setList(List<PracticeData> list) {
        this.list = list;
    }
}
