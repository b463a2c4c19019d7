/*
 * Plain data record of two ints and two Strings, sharing the gz and jx field names with
 * JiXiongBean.
 */
package com.common.huangli.bean;

public class JiYiBean {//宜忌
    public String yi;
    public int gz;
    public int jx;
    public String ji;
}
