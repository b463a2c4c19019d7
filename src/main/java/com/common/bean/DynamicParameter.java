/*
 * Turns a configuration string of "key:value" pairs separated by ';' into a map, then picks for
 * each setting the key variant that fits the installed app version. The chosen values go into
 * public fields and are written through SpUtils. getControl later reads a field first and falls
 * back to the stored value when the field is empty. init must run before the fields hold fresh
 * values, and with its flag false it applies only the tab list and the Baidu app id. getKv decides
 * when requestKv is called.
 */
package com.common.bean;

import android.text.TextUtils;

import utils.SpUtils;

import com.common.util.AppUserUtils;
import com.common.util.MyUtil;
import com.welnolia.tianji.App;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DynamicParameter {
    private String mGapTime;
    private String mGapLightTime;
    private String delayT;
    private String refreshT;


    /**
     * Public and never cleared, so a second init adds to and overwrites the entries of the earlier
     * call rather than replacing them.
     */
    public Map<String, String> map = new HashMap<>();

    public void init(String parameter) {
        init(parameter, false);
    }

    public void init(String parameter, boolean isMainUseKv) {
        // An empty or null parameter returns at once, leaving the map, the fields and the stored
        // values as they were.
        if (TextUtils.isEmpty(parameter)){
            return;
        }
        String[] split = parameter.split(";");

        for (String str : split) {
            if (str.contains(":")) {
                String[] strs = str.split(":");
                // The value is everything after the first ':', so "k:a:b" stores "a:b"; the key is
                // trimmed but the value is not, pieces without ':' are skipped, and a repeated key
                // keeps its last value.
                map.put(strs[0].trim(), str.substring(str.indexOf(":") + 1));
            }
        }

        int currentVersionNumber = AppUserUtils.getAppVersionNumber(App.getInstance());
        String tabNum = currentVersionTab("tab", currentVersionNumber);
        String baiduNum = currentVersionTab("baiduAppId", currentVersionNumber);
        if (map.containsKey(tabNum)) {
            tabList = Arrays.asList(map.get(tabNum).split(","));
        }
        if (map.containsKey(baiduNum)) {
            baiduAppId = map.get(baiduNum);
                // Stored under baidu_app_id as well as in the field, whatever isMainUseKv is.
                SpUtils.getInstance().putString("baidu_app_id", baiduAppId);
        }
        // Everything below runs only for the main call; there a missing key writes an empty string
        // or a default, so an earlier stored value does not linger.
        if (!isMainUseKv) {
            return;
        }
        String baohuoNum = currentVersionTab("baohuo", currentVersionNumber);
        String adNum = currentVersionTab("ad", currentVersionNumber);
        String tankuanNum = currentVersionTab("tankuan", currentVersionNumber);
        String suopingNum = currentVersionTab("suoping", currentVersionNumber);
        String guankaNum = currentVersionTab("guanka", currentVersionNumber);
        String firstpriceNum = currentVersionTab("firstprice", currentVersionNumber);
        String gaptimeNum = currentVersionTab("gaptime", currentVersionNumber);
        String gaplightNum = currentVersionTab("gapLight", currentVersionNumber);
        String outadNum = currentVersionTab("outad", currentVersionNumber);
        String refreshTime = currentVersionTab("refresh_data_time", currentVersionNumber);
        String delayTime = currentVersionTab("delayHideLogo", currentVersionNumber);


        if (map.containsKey(baohuoNum)) {  //保活
            keepAlive = map.get(baohuoNum);
            if (isMainUseKv) {
                SpUtils.getInstance().putString("keep_alive_contronl", keepAlive);
            }
        } else {
            keepAlive = "";
                SpUtils.getInstance().putString("keep_alive_contronl", "");
        }


        if (map.containsKey(outadNum)) {
            outAd = map.get(outadNum);
            if (isMainUseKv) {
                SpUtils.getInstance().putString("no_out_ad", outAd);
            }
        } else {
            outAd = "";
            SpUtils.getInstance().putString("no_out_ad", "");
        }

        if (map.containsKey(adNum)) {
            secordConfirm = map.get(adNum);
            if (isMainUseKv) {
                SpUtils.getInstance().putString("seconrd_confirm_control", secordConfirm);
            }
        } else {
            SpUtils.getInstance().putString("seconrd_confirm_control", "");
        }

        if (map.containsKey(tankuanNum)) {
            tableScreen = map.get(tankuanNum);
            if (isMainUseKv) {
                SpUtils.getInstance().putString("table_screen_control", tableScreen);
            }
        } else {
            SpUtils.getInstance().putString("table_screen_control", "");
        }
        if (map.containsKey(suopingNum)) {
            lockScreen = map.get(suopingNum);
            SpUtils.getInstance().putString("lock_screen_control", lockScreen);
        } else {
            SpUtils.getInstance().putString("lock_screen_control", "");
        }

        if (map.containsKey(suopingNum)) {
            lockScreen = map.get(suopingNum);
            SpUtils.getInstance().putString("lock_screen_control", lockScreen);
        } else {
            SpUtils.getInstance().putString("lock_screen_control", "");
        }

        if (map.containsKey(guankaNum)) {
            this.guankaNum = map.get(guankaNum);
            SpUtils.getInstance().putString("guan_ka", this.guankaNum);
        } else {
            SpUtils.getInstance().putString("guan_ka", "");
        }

        if (map.containsKey(firstpriceNum)) {
            firstp = map.get(firstpriceNum);
            SpUtils.getInstance().putString("firstprice", firstp);
        } else {
            SpUtils.getInstance().putString("firstprice", "");
        }

        if (map.containsKey(delayTime)) {
            delayT = map.get(delayTime);
            SpUtils.getInstance().putString("DELAY_TIME_HIDE", delayT);
        } else {
            SpUtils.getInstance().putString("DELAY_TIME_HIDE", "0");
        }

        if (map.containsKey(refreshTime)) {
            refreshT = map.get(refreshTime);
            SpUtils.getInstance().putString("refresh_data_time", refreshT);
        } else {
            SpUtils.getInstance().putString("refresh_data_time", "10800");
        }

        if (map.containsKey(gaptimeNum)) {
            mGapTime = map.get(gaptimeNum);

            // A value with a comma feeds both slots: "600,3600" stores 600 and 3600, while "600,"
            // splits into one part because split drops trailing empties, so gap_time_2 falls back
            // to "1800".
            if (mGapTime.contains(",")) {
                String[] splits = mGapTime.split(",");
                SpUtils.getInstance().putString("gap_time", splits[0]);
                SpUtils.getInstance().putString("gap_time_2", splits.length > 1 ? splits[1] : "1800");
            } else {
                SpUtils.getInstance().putString("gap_time", mGapTime);
                SpUtils.getInstance().putString("gap_time_2", "1800");
            }

        } else {
            SpUtils.getInstance().putString("gap_time", "1800");
            SpUtils.getInstance().putString("gap_time_2", "1800");
        }


        if (map.containsKey(gaplightNum)) {
            mGapLightTime = map.get(gaplightNum);

            // Same scheme as gaptime, but the fallback is "0": "300" alone stores 300 and 0.
            if (mGapLightTime.contains(",")) {
                String[] splits = mGapLightTime.split(",");
                SpUtils.getInstance().putString("gap_light_time", splits[0]);
                SpUtils.getInstance().putString("gap_light_time_2", splits.length > 1 ? splits[1] : "0");
            } else {
                SpUtils.getInstance().putString("gap_light_time", mGapLightTime);
                SpUtils.getInstance().putString("gap_light_time_2", "0");
            }

        } else {
            SpUtils.getInstance().putString("gap_light_time", "0");
            SpUtils.getInstance().putString("gap_light_time_2", "0");
        }

    }

    /**
     * Filled by init and read first by getControl; an empty string sends getControl to the value
     * stored through SpUtils instead.
     */
    public String keepAlive = "";
    public String outAd = "";
    public String secordConfirm = "";
    public String tableScreen = "";
    public String lockScreen = "";
    public String guankaNum = "";
    public String firstp = "";
    public List<String> tabList = null;
    public String baiduAppId = "";


    /**
     * Parses with SimpleDateFormat in the default time zone and returns epoch milliseconds; any
     * exception is printed and yields 0.
     */
    public static long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // Picks the key with this prefix whose version suffix is the highest one not above the current version
    public String currentVersionTab(String startStr, int currentVersionNumber) {
        // num holds the best version suffix found so far; a new suffix must exceed it and must not
        // exceed the current version to win.
        int num = 0;
        String koutId = "";
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            if (key.startsWith(startStr)) {
                // The bare prefix is a fallback kept only while no versioned key has won, so
                // HashMap order does not matter: a later versioned match overwrites it, and a bare
                // key seen later cannot replace a winner.
                if (!key.equals(startStr)) {
                    String replace = key.replace(startStr, "");
                    int targetNum = MyUtil.parseInt(replace, 0);
                    // Example with current version 40 and keys tab, tab30 and tab45: tab30 wins
                    // with num 30 and tab45 is above 40, so the result is "tab30"; with only tab
                    // and tab45 the result is "tab", and with no key starting with the prefix it
                    // is "".
                    if (targetNum <= currentVersionNumber && targetNum > num) {
                        num = targetNum;
                        koutId = key;
                    }
                } else if (num == 0) {
                    koutId = key;
                }
            }
        }
        return koutId;
    }

    public String getBaiduAppId() {
        return baiduAppId;
    }

    // Value format: "打开|关闭[,start - end|全天[,cities]]"
    public boolean getControl(String key) {
        // Only the five keys below are recognised; any other key leaves controlValue empty and so
        // returns true.
        String controlValue = "";
        switch (key) {
            case "baohuo":
                // A non-empty field from the last init wins; otherwise the value saved by an
                // earlier init is read back.
                if (TextUtils.isEmpty(keepAlive)) {
                    controlValue = SpUtils.getInstance().getString("keep_alive_contronl", "");
                } else {
                    controlValue = keepAlive;
                }
                break;
            case "ad":
                if (TextUtils.isEmpty(secordConfirm)) {
                    controlValue = SpUtils.getInstance().getString("seconrd_confirm_control", "");
                } else {
                    controlValue = secordConfirm;
                }
                break;
            case "tankuan":
                if (TextUtils.isEmpty(tableScreen)) {
                    controlValue = SpUtils.getInstance().getString("table_screen_control", "");
                } else {
                    controlValue = tableScreen;
                }
                break;
            case "suoping":
                if (TextUtils.isEmpty(lockScreen)) {
                    controlValue = SpUtils.getInstance().getString("lock_screen_control", "");
                } else {
                    controlValue = lockScreen;
                }
                break;
            case "outad":
                if (TextUtils.isEmpty(outAd)) {
                    controlValue = SpUtils.getInstance().getString("no_out_ad", "");
                } else {
                    controlValue = outAd;
                }
                break;
        }
        // No configuration for a switch means it is treated as on.
        if (TextUtils.isEmpty(controlValue)) {
            return true;
        }
        try {
            String[] split = controlValue.split(",");
            if (split.length > 0) {
                boolean inCity = false;
                boolean inTime = false;
                if (split.length > 1) {
                    // split[1] is either a window "start - end" in yyyy-MM-dd HH:mm form or
                    // contains 全天; a missing second part also counts as in time.
                    if (!split[1].contains("全天")) {
                        String timeA = split[1];
                        String[] split1 = timeA.split(" - ");
                        long startL = date2TimeStamp(split1[0], "yyyy-MM-dd HH:mm");
                        long endL = date2TimeStamp(split1[1], "yyyy-MM-dd HH:mm");
                        long currentTimeMillis = System.currentTimeMillis();
                        // Both ends are exclusive, and a bound that failed to parse is 0 from
                        // date2TimeStamp; a window without " - " throws on split1[1] and the catch
                        // below returns true.
                        inTime = currentTimeMillis > startL && currentTimeMillis < endL;
                    } else {
                        inTime = true;
                    }
                } else {
                    inTime = true;
                }
                // When no city has been stored the user counts as 全国.
                String userCity = SpUtils.getInstance().getString("SP_USER_CITY", "全国");

                // The city test is a substring match on the third part and counts only inside the
                // time window; with two parts or fewer inCity stays false.
                if (split.length > 2 && (split[2].contains(userCity) || split[2].contains("全国")) && inTime) {
                    inCity = true;
                }
                // Examples: "打开,全天,全国" returns true, "关闭,全天,全国" returns false, a bare "打开" returns
                // false and a bare "关闭" returns true.
                if ("打开".equals(split[0])) {
                    return inCity;
                } else if ("关闭".equals(split[0])) {
                    return !inCity;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A first part other than 打开 or 关闭, or any caught exception, ends here as true.
        return true;
    }

    public void requestKv() {

    }

    public void getKv(int isFirst) {
        // isFirst 0 throttles: the request runs only when more than 60*60*1000 ms, one hour, has
        // passed since the time stored in jishi_request, and that time is saved before the call;
        // any other value requests at once without touching the timestamp.
        if (isFirst == 0) {
            long jishi_request = SpUtils.getInstance().getLong("jishi_request", 0);
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - jishi_request > 60 * 60 * 1000) {
                SpUtils.getInstance().putLong("jishi_request", currentTimeMillis);
                requestKv();
            }
        } else {
            requestKv();
        }
    }

    public List<String> getTabList() {  //控制tab
        // Rebuilt from four fixed entries on every call, replacing whatever init put in tabList.
        tabList = Arrays.asList("万年历", "黄历", "天气", "关于");
        return tabList;
    }
}
