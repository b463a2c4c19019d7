package com.common.util.tools;

import com.common.bean.tools.NameColorData;
import com.common.bean.tools.SixtyJiaZiData;

import java.util.ArrayList;
import java.util.List;

public class SixtyJiaZiUtils {

    private static final NameColorData[] diZhiCor;

    /**
     * Returns five names for one group of ten. Any value other than 0 to 5 gives an empty list.
     */
    private static List<String> getNameLst(int containsDataI) {
        List<String> dataLst = new ArrayList<>();
        if (containsDataI == 0) {
            dataLst.add("海中金");
            dataLst.add("炉中火");
            dataLst.add("大林木");
            dataLst.add("路旁土");
            dataLst.add("剑锋金");
        } else if (containsDataI == 1) {
            dataLst.add("山头火");
            dataLst.add("洞下水");
            dataLst.add("城墙土");
            dataLst.add("白腊金");
            dataLst.add("杨柳木");
        } else if (containsDataI == 2) {
            dataLst.add("泉中水");
            dataLst.add("屋上土");
            dataLst.add("霹雷火");
            dataLst.add("松柏木");
            dataLst.add("常流水");
        } else if (containsDataI == 3) {
            dataLst.add("沙中金");
            dataLst.add("山下火");
            dataLst.add("平地木");
            dataLst.add("壁上土");
            dataLst.add("金箔金");
        } else if (containsDataI == 4) {
            dataLst.add("佛灯火");
            dataLst.add("天河水");
            dataLst.add("大驿土");
            dataLst.add("钗钏金");
            dataLst.add("桑松木");
        } else if (containsDataI == 5) {
            dataLst.add("大溪水");
            dataLst.add("沙中土");
            dataLst.add("天上火");
            dataLst.add("石榴木");
            dataLst.add("大海水");
        }
        return dataLst;
    }

    // Pairs each of the ten heavenly stems with an earthly branch, offset by the given decade.
    private static List<SixtyJiaZiData> getZiInfoLst(int containsDataI) {
        List<SixtyJiaZiData> sixtyJiaZiLst = new ArrayList<>();
        NameColorData nameColorData;
        NameColorData diZhiNameColorData;
        for (int i = 0; i < 10; ++i) {
            SixtyJiaZiData sixtyJiaZiData = new SixtyJiaZiData();
            nameColorData = tianGanCor[i];
            sixtyJiaZiData.setTopName(nameColorData);
            diZhiNameColorData = diZhiCor[i];
            // In group 0, stem i pairs with branch i directly, so no offset is needed.
            if (containsDataI == 0) {
                sixtyJiaZiData.setBtmName(diZhiNameColorData);
            } else {
                if (i < containsDataI * 2) {
                    if (containsDataI > 2) {
                        // For groups above 2, the first 2k stems wrap back to the end of the
                        // branch table. For example, k=4 gives index 4 at i=0 and index 11 at i=7.
                        diZhiNameColorData = diZhiCor[12 - containsDataI * 2 + i];
                        sixtyJiaZiData.setBtmName(diZhiNameColorData);
                    } else {
                        diZhiNameColorData = diZhiCor[12 - containsDataI * 2 - i];
                        sixtyJiaZiData.setBtmName(diZhiNameColorData);
                    }
                } else {
                    // Once i reaches 2k the index needs no wrap. For example, k=3 gives branch 0
                    // at i=6 and branch 3 at i=9.
                    diZhiNameColorData = diZhiCor[i - containsDataI * 2];
                    sixtyJiaZiData.setBtmName(diZhiNameColorData);
                }
            }
            // The content uses the branch chosen above, so it always matches the bottom name.
            sixtyJiaZiData.setContent(getContent(nameColorData.getName(), diZhiNameColorData.getName()));
            sixtyJiaZiLst.add(sixtyJiaZiData);
        }
        return sixtyJiaZiLst;
    }
}
