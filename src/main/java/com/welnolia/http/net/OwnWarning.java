/*
 * Holder for one warning with a name and a description, both @ApiField strings stored exactly as
 * given by their setters.
 */
package com.welnolia.http.net;

public class OwnWarning {
    @ApiField
    private String warnDes;
    @ApiField
    private String warnName;

    public String getWarnDes() {
        return warnDes;
    }

    public String getWarnName() {
        return warnName;
    }

    public void setWarnDes(String warnDes) {
        this.warnDes = warnDes;
    }

    public void setWarnName(String warnName) {
        this.warnName = warnName;
    }
}
