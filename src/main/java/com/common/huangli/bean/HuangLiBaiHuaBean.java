/*
 * Plain key/value pair of two public Strings with no methods; either may be null.
 */
package com.common.huangli.bean;

public class HuangLiBaiHuaBean {
    public String key;
    public String value;
}
