/*
 * Serializable response holder combining an int code, a sign-in day count and three lists of
 * SignBean, RedPackageBean and TaskBean. All five fields carry @ApiField. The accessors of the
 * list fields keep the m prefix in their names, such as getmSignBeans and setmTaskBeans.
 */
package com.welnolia.http.net;

import java.io.Serializable;
import java.util.List;

public class InspireBean implements Serializable {
    @ApiField
    private int code;
    @ApiField
    private int signDay;
    /**
     * The setters assign the given list directly, so each one replaces the whole list and the
     * caller's reference is the one stored.
     */
    @ApiField
    private List<SignBean> mSignBeans;
    @ApiField
    private List<RedPackageBean> mRedPackageBeans;
    @ApiField
    private List<TaskBean> mTaskBeans;

    public int getCode() {
        return code;
    }

    public int getSignDay() {
        return signDay;
    }

    public List<RedPackageBean> getmRedPackageBeans() {
        return mRedPackageBeans;
    }

    public List<SignBean> getmSignBeans() {
        return mSignBeans;
    }

    public List<TaskBean> getmTaskBeans() {
        return mTaskBeans;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setSignDay(int signDay) {
        this.signDay = signDay;
    }

    public void setmRedPackageBeans(List<RedPackageBean> mRedPackageBeans) {
        this.mRedPackageBeans = mRedPackageBeans;
    }

    public void setmSignBeans(List<SignBean> mSignBeans) {
        this.mSignBeans = mSignBeans;
    }

    public void setmTaskBeans(List<TaskBean> mTaskBeans) {
        this.mTaskBeans = mTaskBeans;
    }
}
