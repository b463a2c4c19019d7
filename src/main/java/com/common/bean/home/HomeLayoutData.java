/*
 * Holds the list of HomeCategory sections. getList never returns null; with no list set it returns
 * a new empty list that is not stored.
 */
package com.common.bean.home;

import java.util.ArrayList;
import java.util.List;

public class HomeLayoutData {

    private List<HomeCategory> list;


    public List<HomeCategory> getList() {
        if (list == null) {
            return new ArrayList<>();
        } else {
            return list;
        }
    }

    public void setList(List<HomeCategory> list) {
        this.list = list;
    }
}
