/*
 * Wraps a formal int and a list of FeatureData. getList never returns null: with no list set it
 * returns a new empty list that is not stored, so items added to that list are lost.
 */
package com.common.bean.home;

import java.util.ArrayList;
import java.util.List;

public class FeatureBean {
    private int formal;
    private List<FeatureData> list;

    public int getFormal() {
        return formal;
    }

    public void setFormal(int formal) {
        this.formal = formal;
    }

    public List<FeatureData> getList() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public void setList(List<FeatureData> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Prints the raw field, so an unset list shows as null even though getList returns an
        // empty list.
        return "FeatureBean{" +
                "formal=" + formal +
                ", list=" + list +
                '}';
    }
}
