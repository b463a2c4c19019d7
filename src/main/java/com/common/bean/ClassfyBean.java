/*
 * Holds a formal string and a list of ClassfyEntity items.
 */
package com.common.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassfyBean {

    private String formal;
    private List<ClassfyEntity> list;

    public String getFormal() {
        return formal;
    }

    /**
     * A null list yields a fresh empty ArrayList that is not stored, so items added to it are
     * lost; use setList to keep them.
     */
    public List<ClassfyEntity> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public void setFormal(String formal) {
        this.formal = formal;
    }

    public void setList(List<ClassfyEntity> list) {
        this.list = list;
    }

}
