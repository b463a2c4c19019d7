/*
 * Holder for an invite reward with an int code, a coin count and a total coin count. All three are
 * @ApiField ints that read 0 until set through their setters.
 */
package com.welnolia.http.net;

public class InvitePrize {

    @ApiField
    private int code;

    @ApiField
    private  int coinCount;

    @ApiField
    private int totalCoinCount;

    public int getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(int coinCount) {
        this.coinCount = coinCount;
    }

    public int getTotalCoinCount() {
        return totalCoinCount;
    }

    public void setTotalCoinCount(int totalCoinCount) {
        this.totalCoinCount = totalCoinCount;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
