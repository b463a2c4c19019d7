/*
 * Holds one withdrawal entry: an id, a cash amount, a description and an integer state, with plain
 * accessors.
 */
package com.welnolia.http.net;

public class Withdraw {
    @ApiField
    private String withdrawId;
    /**
     * float amount, so values like 0.3 are not exact; compare with a tolerance or format before
     * showing.
     */
    @ApiField
    private float  cash;
    @ApiField
    private String describe;
    @ApiField
    private int    state;

    public float getCash() {
        return cash;
    }

    public String getDescribe() {
        return describe;
    }

    public int getState() {
        return state;
    }

    public String getWithdrawId() {
        return withdrawId;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setWithdrawId(String withdrawId) {
        this.withdrawId = withdrawId;
    }
}
