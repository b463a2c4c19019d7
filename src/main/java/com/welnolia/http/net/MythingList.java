/*
 * Response holder with an int code, a massage string and a mythings string, all marked @ApiField.
 * mythings is kept as a single String, not as a List of Mything objects.
 */
package com.welnolia.http.net;

public class MythingList {
    @ApiField
    private int code;
    @ApiField
    private String massage;
    @ApiField
    private String mythings;

    public int getCode() {
        return code;
    }

    public String getMassage() {
        return massage;
    }

    public String getMythings() {
        return mythings;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMassage(String massage) {
        this.massage = massage;
    }

    public void setMythings(String mythings) {
        this.mythings = mythings;
    }
}
