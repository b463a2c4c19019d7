/*
 * Holds one zodiac reading record. It keeps text readings for overall, work, money and love, lucky
 * items and indices, and one string per weekday, plus an id, name, typeTime and response code. All
 * values are strings apart from the Integer zodiacId and the int code. Every accessor is a plain
 * get or set with no trimming or checks.
 */
package com.welnolia.http.net;

public class Zodiac {
    /**
     * Reading fields hold free text as received; no length or content checks apply.
     */
    @ApiField
    private String  comprehensiveReading; ///综合运势
    @ApiField
    private String  advice;             ///幸运提示

    @ApiField
    private String  workReading;        ///工作运势
    @ApiField
    private String  financialReading;   ///财务运势
    @ApiField
    private String  loveReading;        ///爱情运势
    @ApiField
    private String  color;              ///幸运色
    @ApiField
    private String  noble;              ///贵人属相

    @ApiField
    private String  onstar;             ///幸运星座
    @ApiField
    private String  infortune;          ///犯太岁属相
    /**
     * fortuneIndex and utilityIndex are strings, not numbers; any ranking or arithmetic needs
     * parsing by the caller.
     */
    @ApiField
    private String  fortuneIndex;       ///幸运指数

    @ApiField
    private String  utilityIndex;       ///实用指数
    @ApiField
    private String  mascots;            ///幸运吉祥物

    @ApiField
    private String  monthWeakness;      ///本月小人
    /**
     * The weekday fields start with a capital letter, so their setters assign, e.g., Friday =
     * friday with no this prefix; renaming a field means renaming the matching assignment too.
     */
    @ApiField
    private String  Friday;             ///周五

    @ApiField
    private String  Thursday;           ///周四
    @ApiField
    private String  Wednesday;          ///周三
    @ApiField
    private String  Tuesday;            ///周二
    /**
     * Seven weekday fields, Monday to Sunday, each with its own getter and setter; none is derived
     * from dayTime or composite.
     */
    @ApiField
    private String  Monday;              ///周一

    @ApiField
    private String  Saturday;            ///周六
    @ApiField
    private String  Sunday;              ///周日
    @ApiField
    private String  dayTime;             ///吉时
    @ApiField
    private String  composite;           ///综合
    /**
     * generalTransport, composite and comprehensiveReading are separate fields with separate
     * accessors; nothing here copies one into another.
     */
    @ApiField
    private String  generalTransport;    ///综合运势


    private Integer zodiacId;         ///星座ID
    @ApiField
    private String  zodiac;           ///星座名字
    private String  loveIndex;          ///爱情指数

    /**
     * Plain string with no format enforced.
     */
    @ApiField
    private String typeTime;


    /**
     * int code, 0 when never set.
     */
    @ApiField
    private int code; /*错误码*/

    public String getAdvice() {
        return advice;
    }

    public int getCode() {
        return code;
    }

    public String getColor() {
        return color;
    }

    public String getComposite() {
        return composite;
    }

    public String getComprehensiveReading() {
        return comprehensiveReading;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getFinancialReading() {
        return financialReading;
    }

    public String getFortuneIndex() {
        return fortuneIndex;
    }

    public String getFriday() {
        return Friday;
    }

    public String getGeneralTransport() {
        return generalTransport;
    }

    public String getInfortune() {
        return infortune;
    }

    public String getLoveIndex() {
        return loveIndex;
    }

    public String getLoveReading() {
        return loveReading;
    }

    public String getMascots() {
        return mascots;
    }

    public String getMonday() {
        return Monday;
    }

    public String getMonthWeakness() {
        return monthWeakness;
    }

    public String getNoble() {
        return noble;
    }

    public String getOnstar() {
        return onstar;
    }

    public String getSaturday() {
        return Saturday;
    }

    public String getSunday() {
        return Sunday;
    }

    public String getThursday() {
        return Thursday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public String getTypeTime() {
        return typeTime;
    }

    public String getUtilityIndex() {
        return utilityIndex;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public String getWorkReading() {
        return workReading;
    }

    public String getZodiac() {
        return zodiac;
    }

    /**
     * May return null, since zodiacId is boxed and unset by default; unboxing that into an int
     * throws NullPointerException.
     */
    public Integer getZodiacId() {
        return zodiacId;
    }

    /**
     * Setters in this class store the value as given, without trimming.
     */
    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public void setComprehensiveReading(String comprehensiveReading) {
        this.comprehensiveReading = comprehensiveReading;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setFinancialReading(String financialReading) {
        this.financialReading = financialReading;
    }

    public void setFortuneIndex(String fortuneIndex) {
        this.fortuneIndex = fortuneIndex;
    }

    /**
     * Assigns the capitalised field directly; the parameter differs in case, so no this is needed.
     */
    public void setFriday(String friday) {
        Friday = friday;
    }

    public void setGeneralTransport(String generalTransport) {
        this.generalTransport = generalTransport;
    }

    public void setInfortune(String infortune) {
        this.infortune = infortune;
    }

    public void setLoveIndex(String loveIndex) {
        this.loveIndex = loveIndex;
    }

    public void setLoveReading(String loveReading) {
        this.loveReading = loveReading;
    }

    public void setMascots(String mascots) {
        this.mascots = mascots;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public void setMonthWeakness(String monthWeakness) {
        this.monthWeakness = monthWeakness;
    }

    public void setNoble(String noble) {
        this.noble = noble;
    }

    public void setOnstar(String onstar) {
        this.onstar = onstar;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public void setSunday(String sunday) {
        Sunday = sunday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public void setTypeTime(String typeTime) {
        this.typeTime = typeTime;
    }

    public void setUtilityIndex(String utilityIndex) {
        this.utilityIndex = utilityIndex;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public void setWorkReading(String workReading) {
        this.workReading = workReading;
    }

    /**
     * Stores the name untrimmed; nothing keeps it in step with zodiacId.
     */
    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    /**
     * Accepts null, which returns the id to its unset state.
     */
    public void setZodiacId(Integer zodiacId) {
        this.zodiacId = zodiacId;
    }
}
