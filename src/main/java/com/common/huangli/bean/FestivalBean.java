/*
 * Plain mutable data holder: one int and two String public fields, no methods or checks.
 */
package com.common.huangli.bean;

public class FestivalBean {
    public int festival_id;
    public String festival_name;
    public String festival_desc;
}
