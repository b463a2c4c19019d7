/*
 * Holds a single int, ifLike, with a getter and setter.
 */
package com.common.bean.home;

public class LikeData {
    private int ifLike;

    public int getIfLike() {
        return ifLike;
    }

    public void setIfLike(int ifLike) {
        this.ifLike = ifLike;
    }
}
