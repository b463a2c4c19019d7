/*
 * Holds a user's cash income, gold coin count, token, uId and response code, with plain accessors
 * and no validation.
 */
package com.welnolia.http.net;

public class UserInfo {
    /**
     * Stored as float, so decimal amounts such as 0.1 are approximations; formatting for display
     * is up to the caller.
     */
    @ApiField
    private float cashIncome;
    @ApiField
    private int goldCoin;
    @ApiField
    private String token;
    @ApiField
    private String uId;
    @ApiField
    private int code;

    public float getCashIncome() {
        return cashIncome;
    }

    public int getCode() {
        return code;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public String getToken() {
        return token;
    }

    /**
     * Accessors are named getuId and setuId after the uId field; callers must use these exact
     * names.
     */
    public String getuId() {
        return uId;
    }

    public void setCashIncome(float cashIncome) {
        this.cashIncome = cashIncome;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }
}
