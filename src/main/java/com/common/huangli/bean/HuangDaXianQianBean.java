/*
 * Plain data holder with two int fields and fifteen String fields, all public and unchecked, with
 * no methods.
 */
package com.common.huangli.bean;

public class HuangDaXianQianBean {
    public String caifu;
    public String shiye;
    public String qianNum;
    public String qianci;
    /**
     * An int kept apart from the String field qianNum; nothing here ties the two together.
     */
    public int num;
    public String zishen;
    public String youyi;
    public String jiating;
    public String liunian;
    public String jiankan;
    public String xiongJi;
    public String yiju;
    public String yinyuan;
    public String mingyu;
    public String title;
    public int id;
    public String beijing;
}
