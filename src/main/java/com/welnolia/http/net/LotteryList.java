/*
 * Response holder pairing an int code with a list of Lottery records, both @ApiField. The list is
 * stored and returned as given, without copying.
 */
package com.welnolia.http.net;

import java.util.List;

public class LotteryList {
    @ApiField
    int code;
    @ApiField
    List<Lottery> lotteryList;

    public int getCode() {
        return code;
    }

    public List<Lottery> getLotteryList() {
        return lotteryList;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLotteryList(List<Lottery> lotteryList) {
        this.lotteryList = lotteryList;
    }
}
