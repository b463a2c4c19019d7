/*
 * Row wrapper for a list that mixes Lottery rows (type 1) with ad rows (type 2). Two static
 * helpers turn a Lottery's stored strings into display data: one splits the number string on
 * semicolons, and the other turns the draw date text into a weekday through DateUtils.
 */
package com.common.bean;

import utils.StringUtils;

import com.common.huangli.DateUtils;
import com.welnolia.http.net.Lottery;

import java.util.ArrayList;
import java.util.List;

public class LotteryItem {
    public static final int LOTTERY =1;
    public static final int LOTTERY_AD = 2;
    private int itemType;
    private Lottery lottery;



    public LotteryItem(int itemType) {
        this.itemType = itemType;
    }

    public LotteryItem(int itemType, Lottery lottery) {
        this.itemType = itemType;
        this.lottery = lottery;
    }

    public static List<String> getNumbers(Lottery lottery){
        if(null==lottery){
            // A null lottery returns null, while an empty number string returns an empty list, so
            // callers need to handle both.
            return null;
        }
        List<String> numbers = new ArrayList<>();
        String num = lottery.getLotteryNumber();
        if(!StringUtils.isEmpty(num)) {
            // For example "01;02;03" becomes ["01","02","03"]. String.split keeps empty parts
            // between doubled semicolons but drops trailing empty ones.
            String[] strings = num.split(";");
            for (String s:strings) {
                numbers.add(s);
            }
        }
        return numbers;
    }

    public static String getWeek(Lottery lottery){
        if(null==lottery){
            // A null lottery or empty day text both give an empty string, never null.
            return "";
        }

        String s = lottery.getLotteryDay();
        if(!StringUtils.isEmpty(s)){
           // Expects year digits before 年, month digits between 年 and 月, and day digits between 月
           // and 日. If a marker is missing, substring throws, and if a part is not digits,
           // parseInt throws.
           int year =  Integer.parseInt(s.substring(0,s.indexOf("年")));
           int month =  Integer.parseInt(s.substring(s.indexOf("年")+1,s.indexOf("月")));
           int day =  Integer.parseInt(s.substring(s.indexOf("月")+1,s.indexOf("日")));
           s =  DateUtils.getWeekDay(year,month,day);
        }else {
            s="";
        }
        return s;
    }
    public int getItemType() {
        return itemType;
    }

    public Lottery getLottery() {
        return lottery;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLottery(Lottery lottery) {
        this.lottery = lottery;
    }
}
