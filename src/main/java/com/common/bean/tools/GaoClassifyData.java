/*
 * Groups a title with a list of GaoClassifyChildInfo items; getList returns a new empty list when
 * none was set, so adding items to that result stores nothing in this object.
 */
package com.common.bean.tools;

import java.util.ArrayList;
import java.util.List;

public class GaoClassifyData {
    private List<GaoClassifyChildInfo> list;
    private String title;

    public List<GaoClassifyChildInfo> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public String getTitle() {
        return title;
    }

    public void setList(List<GaoClassifyChildInfo> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
