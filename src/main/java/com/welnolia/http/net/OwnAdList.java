/*
 * Response holder pairing an int code with a list of OwnAd entries, both @ApiField, reached
 * through plain accessors.
 */
package com.welnolia.http.net;

import java.util.List;

public class OwnAdList {
    @ApiField
    int code;
    @ApiField
    List<OwnAd> ownAd;

    public int getCode() {
        return code;
    }

    public List<OwnAd> getOwnAd() {
        return ownAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setOwnAd(List<OwnAd> ownAd) {
        this.ownAd = ownAd;
    }
}
