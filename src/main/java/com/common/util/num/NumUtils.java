/*
 * Numeric parsing and formatting helpers. The two parsers return 0 instead of throwing on bad or
 * null input, so a parsed 0 cannot be told apart from a failure.
 */
package com.common.util.num;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumUtils {

    @SuppressWarnings("static-access")
    public static String get2Num(String num) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Non-numeric text makes the BigDecimal constructor throw; "3.456" gives "3.46".
        return df.format(new BigDecimal(num));
    }

    public static double str2Dl(String num) {
        try {
            return Double.parseDouble(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static int str2Int(String num) {
        try {
            return Integer.parseInt(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

}
