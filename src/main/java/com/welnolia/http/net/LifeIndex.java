/*
 * Data holder for one life-index entry with three @ApiField strings: a name, a description and an
 * appropriateness value. Each is stored exactly as given by its setter, with no trimming.
 */
package com.welnolia.http.net;

public class LifeIndex {

    @ApiField
    private String appropriateness;
    @ApiField
    private String describe;
    @ApiField
    private  String name;

    public String getAppropriateness() {
        return appropriateness;
    }

    public String getDescribe() {
        return describe;
    }

    public String getName() {
        return name;
    }

    public void setAppropriateness(String appropriateness) {
        this.appropriateness = appropriateness;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setName(String name) {
        this.name = name;
    }
}
