package com.common.util.tools;

import android.graphics.Color;

import com.common.bean.tools.NameColorData;
import com.common.bean.tools.SixtyJiaZiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the sixty-pair cycle. The stem and branch tables are in cycle order, and their
 * trailing tags give each entry's one-based position.
 */
public class SixtyJiaZiUtils {
    // Heavenly stems with their display colours
    private static final NameColorData[] tianGanCor = new NameColorData[]{
            new NameColorData("甲", Color.parseColor("#45a045")),//1
            new NameColorData("乙", Color.parseColor("#45a045")),//2
            new NameColorData("丙", Color.parseColor("#bc1613")),//3
            new NameColorData("丁", Color.parseColor("#bc1613")),//4
            new NameColorData("戊", Color.parseColor("#9c7b4e")),//5
            new NameColorData("己", Color.parseColor("#9c7b4e")),//6
            new NameColorData("庚", Color.parseColor("#de8d25")),//7
            new NameColorData("辛", Color.parseColor("#de8d25")),//8
            new NameColorData("壬", Color.parseColor("#23549a")),//9
            new NameColorData("癸", Color.parseColor("#23549a")),//10
    };
    // Earthly branches with their display colours
    private static final NameColorData[] diZhiCor = new NameColorData[]{
            new NameColorData("子", Color.parseColor("#235890")),//1
            new NameColorData("丑", Color.parseColor("#9c7b4e")),//2
            new NameColorData("寅", Color.parseColor("#45a045")),//3
            new NameColorData("卯", Color.parseColor("#45a045")),//4
            new NameColorData("辰", Color.parseColor("#9c7b4e")),//5
            new NameColorData("巳", Color.parseColor("#bc1613")),//6
            new NameColorData("午", Color.parseColor("#bc1613")),//7
            new NameColorData("未", Color.parseColor("#9c7b4e")),//8
            new NameColorData("申", Color.parseColor("#de8d25")),//9
            new NameColorData("酉", Color.parseColor("#de8d25")),//10
            new NameColorData("戌", Color.parseColor("#9c7b4e")),//11
            new NameColorData("亥", Color.parseColor("#235890")),//12
    };

    /**
     * Builds a new list of six groups on each call. The index (0 to 5) passed to getZiInfoLst and
     * getNameLst is the group's place in the list.
     */
    public static List<SixtyJiaZiBean> getBaseLst() {
        List<SixtyJiaZiBean> dataLst = new ArrayList<>();
        SixtyJiaZiBean jiaZi = new SixtyJiaZiBean();
        jiaZi.setName("甲子旬");
        // The data list and name list take the same index, so both describe this group.
        jiaZi.setDataLst(getZiInfoLst(0));
        jiaZi.setNameLst(getNameLst(0));

        SixtyJiaZiBean jiaXu = new SixtyJiaZiBean();
        jiaXu.setName("甲戊旬");
        jiaXu.setDataLst(getZiInfoLst(1));
        jiaXu.setNameLst(getNameLst(1));

        SixtyJiaZiBean jiaShen = new SixtyJiaZiBean();
        jiaShen.setName("甲申旬");
        jiaShen.setDataLst(getZiInfoLst(2));
        jiaShen.setNameLst(getNameLst(2));

        SixtyJiaZiBean jiaWu = new SixtyJiaZiBean();
        jiaWu.setName("甲午旬");
        jiaWu.setDataLst(getZiInfoLst(3));
        jiaWu.setNameLst(getNameLst(3));

        SixtyJiaZiBean jiaChen = new SixtyJiaZiBean();
        jiaChen.setName("甲辰旬");
        jiaChen.setDataLst(getZiInfoLst(4));
        jiaChen.setNameLst(getNameLst(4));

        SixtyJiaZiBean jiaYin = new SixtyJiaZiBean();
        jiaYin.setName("甲寅旬");
        jiaYin.setDataLst(getZiInfoLst(5));
        jiaYin.setNameLst(getNameLst(5));

        // Adds in index order 0 to 5, so dataLst.get(i) is the group built from index i.
        // Reordering these adds breaks that match.
        dataLst.add(jiaZi);
        dataLst.add(jiaXu);
        dataLst.add(jiaShen);
        dataLst.add(jiaWu);
        dataLst.add(jiaChen);
        dataLst.add(jiaYin);
        return dataLst;
    }
}
