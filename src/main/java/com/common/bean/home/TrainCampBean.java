/*
 * Holds formal as a String and a list of TrainCampData. getList returns a new empty list that is
 * not stored whenever the field is null.
 */
package com.common.bean.home;

import java.util.ArrayList;
import java.util.List;

public class TrainCampBean {
    private String formal;
    private List<TrainCampData> list;

    public String getFormal() {
        return this.formal;
    }

    public List<TrainCampData> getList() {
        if (this.list == null) {
            return new ArrayList();
        }
        return this.list;
    }

    public void setFormal(String formal) {
        this.formal = formal;
    }

    public void setList(List<TrainCampData> list) {
        this.list = list;
    }
}
