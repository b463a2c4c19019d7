/*
 * Seven private string fields for account amounts, coin and user_id included, declared with no
 * accessors.
 */
package com.common.bean;

public class UserCoinData {
    private String cashMoney;
    private String coin;
    private String expense;
    private String freeMoney;
    private String freezingMoney;
    private String totalMoney;
    private String user_id;


}
