/*
 * Mutable row of star name, date and a selection flag, with public fields changed in place.
 */
package com.common.bean;

public class ConstellationPopRecycleBean {

    public String starName;
    public String starDate;

    public ConstellationPopRecycleBean(String starName, String starDate, boolean isSelected) {
        this.starName = starName;
        this.starDate = starDate;
        this.isSelected = isSelected;
    }

    public boolean isSelected;

}
