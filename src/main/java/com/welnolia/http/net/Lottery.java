/*
 * Record for one lottery draw, holding an Integer id, an int code and ten string fields such as
 * name, number, jackpot and sales. Every string setter trims surrounding whitespace and passes
 * null through unchanged, so values that came through setters are never padded. code and lotteryId
 * carry no @ApiField, unlike the ten strings.
 */
package com.welnolia.http.net;

public class Lottery {
    private int code;
    /**
     * Integer rather than int, so an unset id reads as null, not 0.
     */
    private Integer lotteryId;
    @ApiField
    private String createTime;
    @ApiField
    private String injectionNumber;
    @ApiField
    private String jackpot;
    @ApiField
    private String lotteryDay;
    @ApiField
    private String lotteryName;
    @ApiField
    private String lotteryNper;
    @ApiField
    private String lotteryNumber;
    @ApiField
    private String lotteryWeek;
    @ApiField
    private String sales;
    @ApiField
    private String singleInjection;

    public int getCode() {
        return code;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getInjectionNumber() {
        return injectionNumber;
    }

    public String getJackpot() {
        return jackpot;
    }

    public String getLotteryDay() {
        return lotteryDay;
    }

    public Integer getLotteryId() {
        return lotteryId;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public String getLotteryNper() {
        return lotteryNper;
    }

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getLotteryWeek() {
        return lotteryWeek;
    }

    public String getSales() {
        return sales;
    }

    public String getSingleInjection() {
        return singleInjection;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(String createTime) {
        // The null check runs first because calling trim on null would throw NullPointerException.
        // A value of "  12 " is stored as "12", while an all-space string becomes an empty string,
        // not null. The same pattern repeats in every String setter below.
        this.createTime = createTime == null ? null : createTime.trim();
    }

    public void setInjectionNumber(String injectionNumber) {
        this.injectionNumber = injectionNumber == null ? null : injectionNumber.trim();
    }

    public void setJackpot(String jackpot) {
        this.jackpot = jackpot == null ? null : jackpot.trim();
    }

    public void setLotteryDay(String lotteryDay) {
        this.lotteryDay = lotteryDay == null ? null : lotteryDay.trim();
    }

    /**
     * Apart from setCode, this is the only setter with no trimming, since the id is not a String.
     */
    public void setLotteryId(Integer lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName == null ? null : lotteryName.trim();
    }

    public void setLotteryNper(String lotteryNper) {
        this.lotteryNper = lotteryNper == null ? null : lotteryNper.trim();
    }

    public void setLotteryNumber(String lotteryNumber) {
        this.lotteryNumber = lotteryNumber == null ? null : lotteryNumber.trim();
    }

    public void setLotteryWeek(String lotteryWeek) {
        this.lotteryWeek = lotteryWeek == null ? null : lotteryWeek.trim();
    }

    public void setSales(String sales) {
        this.sales = sales == null ? null : sales.trim();
    }

    public void setSingleInjection(String singleInjection) {
        this.singleInjection = singleInjection == null ? null : singleInjection.trim();
    }
}
