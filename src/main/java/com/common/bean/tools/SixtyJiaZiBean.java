/*
 * Groups a name with a list of SixtyJiaZiData entries and a separate list of name strings; the two
 * lists are set on their own, nothing keeps their sizes aligned, and each getter returns null when
 * its field is unset.
 */
package com.common.bean.tools;

import java.util.List;

public class SixtyJiaZiBean {
    private String name;
    private List<SixtyJiaZiData> dataLst;
    private List<String> nameLst;

    public List<SixtyJiaZiData> getDataLst() {
        return dataLst;
    }

    public String getName() {
        return name;
    }

    public List<String> getNameLst() {
        return nameLst;
    }

    public void setDataLst(List<SixtyJiaZiData> dataLst) {
        this.dataLst = dataLst;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLst(List<String> nameLst) {
        this.nameLst = nameLst;
    }
}
