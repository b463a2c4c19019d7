/*
 * Plain data record of public fields, three ints and two Strings, with no behaviour.
 */
package com.common.huangli.bean;

//时辰凶吉
public class ShiChenBean {
    public String yi;
    public int gz;
    public int sc;
    public int id;
    public String ji;
}
