/*
 * Response holder pairing an int code with a single kv string, both @ApiField, through plain
 * getters and setters.
 */
package com.welnolia.http.net;

public class KVList {
    @ApiField
    private int code;
    @ApiField
    private String  kv;

    public int getCode() {
        return code;
    }

    public String getKv() {
        return kv;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setKv(String kv) {
        this.kv = kv;
    }
}
