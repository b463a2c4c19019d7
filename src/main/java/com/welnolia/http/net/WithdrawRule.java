/*
 * Holds a response code, a rule version number, rule detail text and a list of Withdraw entries.
 */
package com.welnolia.http.net;

import java.util.List;

public class WithdrawRule {
    @ApiField
    private int    code;
    /**
     * Plain int, 0 until set.
     */
    @ApiField
    private int    ruleVersion;
    @ApiField
    private String ruleDetail;
    /**
     * The field keeps its m prefix, so the accessors are getmWithdraws and setmWithdraws; the list
     * is stored and returned by reference.
     */
    @ApiField
    private List<Withdraw> mWithdraws;

    public int getCode() {
        return code;
    }

    public String getRuleDetail() {
        return ruleDetail;
    }

    public int getRuleVersion() {
        return ruleVersion;
    }

    public List<Withdraw> getmWithdraws() {
        return mWithdraws;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setRuleDetail(String ruleDetail) {
        this.ruleDetail = ruleDetail;
    }

    public void setRuleVersion(int ruleVersion) {
        this.ruleVersion = ruleVersion;
    }

    public void setmWithdraws(List<Withdraw> mWithdraws) {
        this.mWithdraws = mWithdraws;
    }
}
