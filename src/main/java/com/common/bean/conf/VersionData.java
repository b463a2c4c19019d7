/*
 * Carries download and remark strings and two Integer values, force and is_update. Because the
 * numbers are boxed, an unset value is null rather than 0, and unboxing it straight into an int
 * would throw.
 */
package com.common.bean.conf;

public class VersionData {
    private String download;
    private Integer force;
    private Integer is_update;
    private String remark;

    public String getDownload() {
        return download;
    }

    public Integer getForce() {
        return force;
    }

    public Integer getIs_update() {
        return is_update;
    }

    public String getRemark() {
        return remark;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setForce(Integer force) {
        this.force = force;
    }

    public void setIs_update(Integer is_update) {
        this.is_update = is_update;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
