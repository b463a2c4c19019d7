/*
 * Groups a section title with its list of GridItemBean cells; the constructor stores the given
 * list itself rather than a copy, and after the no-argument constructor getDatas returns null.
 */
package com.common.bean;

import java.util.List;

public class GridItemEntity {
    private String title;
    private List<GridItemBean> datas;

    public GridItemEntity(String title, List<GridItemBean> datas) {
        this.title = title;
        this.datas = datas;
    }

    public GridItemEntity() {
    }

    public List<GridItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<GridItemBean> datas) {
        this.datas = datas;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
