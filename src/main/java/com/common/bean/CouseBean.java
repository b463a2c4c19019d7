/*
 * Wraps a formal string with a list of Course entries.
 */
package com.common.bean;

import java.util.ArrayList;
import java.util.List;

public class CouseBean {
    private String formal;
    private List<Course> list;

    public String getFormal() {
        return formal;
    }

    public void setFormal(String formal) {
        this.formal = formal;
    }

    public List<Course> getList() {
        // An unset list yields a new empty ArrayList on each call, so additions to that result are
        // not kept in the bean.
        return list == null ? new ArrayList<Course>() : list;
    }

    public void setList(List<Course> list) {
        this.list = list;
    }
}
