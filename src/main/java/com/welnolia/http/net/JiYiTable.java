/*
 * Holder for two Integer lists, gz and jx, and two String lists, ji and yi, all public and marked
 * @ApiField, plus a private code with no @ApiField. Because the lists are public, callers can
 * reach them directly as well as through the accessors.
 */
package com.welnolia.http.net;

import java.util.List;

public class JiYiTable {
    private int code;
    @ApiField
    public List<Integer> gz;
    @ApiField
    public List<String> ji;
    @ApiField
    public List<Integer> jx;
    @ApiField
    public List<String> yi;

    public int getCode() {
        return code;
    }

    public List<Integer> getGz() {
        return gz;
    }

    public List<String> getJi() {
        return ji;
    }

    public List<Integer> getJx() {
        return jx;
    }

    public List<String> getYi() {
        return yi;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGz(List<Integer> gz) {
        this.gz = gz;
    }

    public void setJi(List<String> ji) {
        this.ji = ji;
    }

    public void setJx(List<Integer> jx) {
        this.jx = jx;
    }

    public void setYi(List<String> yi) {
        this.yi = yi;
    }
}
