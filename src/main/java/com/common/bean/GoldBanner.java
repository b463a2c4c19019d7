/*
 * Holds two int values, bigPic and smallPic; the no-argument constructor leaves both at 0, and the
 * setters replace them without checks.
 */
package com.common.bean;

public class GoldBanner {
    private int bigPic;
    private int smallPic;


    public GoldBanner() {
    }

    public GoldBanner(int bigPic, int smallPic) {
        this.bigPic = bigPic;
        this.smallPic = smallPic;
    }

    public int getBigPic() {
        return bigPic;
    }

    public void setBigPic(int bigPic) {
        this.bigPic = bigPic;
    }

    public int getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(int smallPic) {
        this.smallPic = smallPic;
    }
}
