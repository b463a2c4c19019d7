/*
 * Plain data record of public fields, three ints and two Strings, with no behaviour.
 */
package com.common.huangli.bean;

//吉神凶神
public class JiXiongBean {
    public int gz;
    public int jx;
    public String sx;
    public String js;
    public int id;
}
