/*
 * Derives Chinese almanac values for a date from its whole-day count since 1901-01-01. huangli
 * parses the date and computes that count once. It passes the count to the per-value methods:
 * tian, di and xing are plain cycles on the count, and na combines the characters from tian and
 * di. shen and huang also place the date among twelve caller-supplied dates, and jiu uses seven
 * more dates to pick a nine-number grid. Results go into one HashMap keyed by Chinese labels, and
 * huangli2 fills only some of them.
 */
package com.common.huangli;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MyHuangLiUtil {
	/**
	 * Index is (daynum % 12 + 3) wrapped into 0..11, so day 0 (1901-01-01) gives 卯; branch and
	 * element are joined by ':' for callers to split.
	 */
	public static String di(int daynum) {
		// 计算地支
		int dizhi = daynum % 12;
		dizhi += 3;
		if (dizhi > 11)
			dizhi -= 12;
		String earthlyBranch[] = { "子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥" };
		String wuxing[] = { "水", "土", "木", "木", "土", "火", "火", "土", "金", "金", "土", "水" };
		return earthlyBranch[dizhi] + ":" + wuxing[dizhi];
	}

	/**
	 * Finds the interval i where day is on or after jieqi[i] (tested against one day earlier) and
	 * before jieqi[(i+1) % 12]; shichen becomes 2(i+1), or stays 0 if no interval matches.
	 */
	public static String huang(int daynum, String jieqi[], Date day) {
		// 计算黄道黑道
		int tianjing = 7;
		daynum = daynum % 12;
		int shichen = 0;
		String jiuxing[] = { "青龙", "明堂", "天刑", "朱雀", "金匮", "天德", "白虎", "玉堂", "天牢", "玄武", "司命", "勾陈", };
		for (int i = 0; i < 12; i++) {
			Date day1 = DateUtils.StringtoDay(jieqi[i]);
			Date day11 = new Date(day1.getTime() - 1000 * 60 * 60 * 24);
			int temp = i + 1;
			if (temp == 12)
				temp = 0;
			Date day2 = DateUtils.StringtoDay(jieqi[temp]);
			if (day.after(day11) && day.before(day2)) {
				shichen = (i + 1) * 2;
				break;
			}
		}
		// Before the three corrections result spans -17..18, and they fold it into 0..11; e.g.
		// daynum % 12 = 0 in interval 0 gives 7 + 0 - 2 = 5, 天德, a 黄道 day.
		int result = (tianjing + daynum) - shichen;
		if (result > 11)
			result -= 12;
		if (result < -12)
			result += 24;
		if (result < 0 && result >= -12)
			result += 12;
		String naidiezhi = jiuxing[result];
		if ("青龙、明堂、金匮、天德、玉堂、司命".contains(naidiezhi)) {
			return "黄道:" + naidiezhi;
		}
		return "黑道:" + naidiezhi;
	}

	/**
	 * jieqi needs 12 parseable dates and xuanjijieri 7 in ascending order; the cycle methods
	 * expect a non-negative day count, so datestr should not precede 1901-01-01.
	 */
	public static Map<String, Object> huangli(String datestr, String jieqi[], String xuanjijieri[]) {
		Map<String, Object> map = new HashMap<String, Object>();
		String ready = "1901-01-01";
		Date readyday = DateUtils.StringtoDay(ready);
		Date day = DateUtils.StringtoDay(datestr);
		// The millisecond difference is truncated to whole days, so 1901-01-11 gives 10.
		int daynum = (int) ((day.getTime() - readyday.getTime()) / (1000 * 60 * 60 * 24));
		// 计算天干
		String skygan = tian(daynum);
		String dizhi = di(daynum);
		// Stem index (daynum+5) and branch index (daynum+3) share parity, so the pair is always
		// one of the sixty that na lists.
		String naYin = na(skygan.split(":")[0], dizhi.split(":")[0]);
		String xiu = xing(daynum);
		String naidiezhi = shen(daynum, day, jieqi);
		// 计算生肖
		xiao(daynum, map);
		String suishu = sui(daynum, jieqi, day);
		String yellypath = huang(daynum, jieqi, day);
		int[] nineStarChart = jiu(day, readyday, xuanjijieri);
		map.put("天干", skygan);
		map.put("地支", dizhi);
		map.put("纳音", naYin);
		map.put("星宿", xiu);
		map.put("十二神", naidiezhi);
		map.put("岁数", suishu);
		map.put("黑黄道", yellypath);
		map.put("九宫", nineStarChart);
		return map;
	}

	/**
	 * Uses the same day count as huangli but stores only the twelve-officer value, the path value
	 * and the zodiac keys.
	 */
	public static Map<String, Object> huangli2(String datestr, String jieqi[], String xuanjijieri[]) {
		Map<String, Object> map = new HashMap<String, Object>();
		String ready = "1901-01-01";
		Date readyday = DateUtils.StringtoDay(ready);
		Date day = DateUtils.StringtoDay(datestr);
		int daynum = (int) ((day.getTime() - readyday.getTime()) / (1000 * 60 * 60 * 24));
		String naidiezhi = shen(daynum, day, jieqi);
		xiao(daynum, map);
		String yellypath = huang(daynum, jieqi, day);
		map.put("十二神", naidiezhi);
		map.put("黑黄道", yellypath);
		return map;
	}

	/**
	 * Moves each xuanjijieri date forward to the next 甲子 day to get seven boundaries, turns date's
	 * offset from its boundary into a number 1..9, and returns the grid whose middle entry equals
	 * that number.
	 */
	public static int[] jiu(Date date, Date ready_day, String[] xuanjijieri) {
		int[] nineData = null;
		String[] ganzhi60 = { "甲子", "乙丑", "丙寅", "丁卯", "戊辰", "己巳", "庚午", "辛未", "壬申", "癸酉", "甲戌", "乙亥", "丙子", "丁丑",
				"戊寅", "己卯", "庚辰", "辛巳", "壬午", "癸未", "甲申", "乙酉", "丙戌", "丁亥", "戊子", "己丑", "庚寅", "辛卯", "壬辰", "癸巳", "甲午",
				"乙未", "丙申", "丁酉", "戊戌", "己亥", "庚子", "辛丑", "壬寅", "癸卯", "甲辰", "乙巳", "丙午", "丁未", "戊申", "己酉", "庚戌", "辛亥",
				"壬子", "癸丑", "甲寅", "乙卯", "丙辰", "丁巳", "戊午", "己未", "庚申", "辛酉", "壬戌", "癸亥" };
		String[] qijieday = { "", "", "", "", "", "", "" };
		for (int i = 0; i < 7; i++) {
			Date dong = DateUtils.StringtoDay(xuanjijieri[i]);
			int result = (int) ((dong.getTime() - ready_day.getTime()) / (1000 * 60 * 60 * 24));
			result = Math.abs(result);
			String skygan = tian(result);
			String dizhi = di(result);
			String daygz = skygan.split(":")[0] + dizhi.split(":")[0];
			int useday = 0;
			for (int j = 0; j < 60; j++) {
				if (ganzhi60[j].equals(daygz)) {
					useday = j + 1;
					break;
				}
			}
			// Adding 61 - useday days lands on the next 甲子: 乙丑 (useday 2) moves 59 days, and a 甲子
			// date moves a full 60.
			long tm = dong.getTime() + ((61 - useday) * 24 * 60 * 60 * 1000L);
			qijieday[i] = DateUtils.datetoStr(new Date(tm));
		}
		Date dongzhi = DateUtils.StringtoDay(qijieday[0]);
		Date chunfen = DateUtils.StringtoDay(qijieday[1]);
		Date xiazhi = DateUtils.StringtoDay(qijieday[2]);
		Date chunfen1 = DateUtils.StringtoDay(qijieday[3]);
		Date dongzhi1 = DateUtils.StringtoDay(qijieday[4]);
		Date xiazhi1 = DateUtils.StringtoDay(qijieday[5]);
		Date chunfen2 = DateUtils.StringtoDay(qijieday[6]);
		int data = 0;
		// A date equal to a boundary takes that boundary's start value; the strict after/before
		// tests below then leave it unchanged.
		if (DateUtils.datetoStr(date).equals(qijieday[0]))
			data = 1;
		else if (DateUtils.datetoStr(date).equals(qijieday[1]))
			data = 7;
		else if (DateUtils.datetoStr(date).equals(qijieday[2]))
			data = 4;
		else if (DateUtils.datetoStr(date).equals(qijieday[3]))
			data = 9;
		else if (DateUtils.datetoStr(date).equals(qijieday[4]))
			data = 3;
		else if (DateUtils.datetoStr(date).equals(qijieday[5]))
			data = 6;
		else if (DateUtils.datetoStr(date).equals(qijieday[6]))
			data = 1;
		// Ascending segment: 10 days after this boundary gives 10 % 9 + 1 = 2.
		if (date.after(dongzhi) && date.before(chunfen)) {
			int dayorder = (int) ((date.getTime() - dongzhi.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data += 1;
			if (data > 9)
				data -= 9;
		} else if (date.after(chunfen) && date.before(xiazhi)) {
			int dayorder = (int) ((date.getTime() - chunfen.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data += 7;
			if (data > 9)
				data -= 9;
		} else if (date.after(xiazhi) && date.before(chunfen1)) {
			int dayorder = (int) ((date.getTime() - xiazhi.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data += 4;
			if (data > 9)
				data -= 9;
		} else if (date.after(chunfen1) && date.before(dongzhi1)) {
			int dayorder = (int) ((date.getTime() - chunfen1.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			// Descending segments start at 9, 3 and 6; 10 days in gives 9 - 1 = 8.
			data = 9 - data;
			if (data < 1)
				data += 9;
		} else if (date.after(dongzhi1) && date.before(xiazhi1)) {
			int dayorder = (int) ((date.getTime() - dongzhi1.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data = 3 - data;
			if (data < 1)
				data += 9;
		} else if (date.after(xiazhi1) && date.before(chunfen2)) {
			int dayorder = (int) ((date.getTime() - xiazhi1.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data = 6 - data;
			if (data < 1)
				data += 9;
		} else if (date.after(chunfen2)) {
			int dayorder = (int) ((date.getTime() - chunfen2.getTime()) / (1000 * 60 * 60 * 24));
			data = dayorder % 9;
			data += 1;
			if (data > 9)
				data -= 9;
		}

		// 排出九宫飞星
		int[] a1 = { 6, 2, 4, 5, 7, 9, 1, 3, 8 };
		// Each row is the previous one with every number raised by one, 9 wrapping to 1, so each
		// value 1..9 is the middle entry of exactly one row.
		int[] a2 = { 7, 3, 5, 6, 8, 1, 2, 4, 9 };
		int[] a3 = { 8, 4, 6, 7, 9, 2, 3, 5, 1 };
		int[] a4 = { 9, 5, 7, 8, 1, 3, 4, 6, 2 };
		int[] a5 = { 1, 6, 8, 9, 2, 4, 5, 7, 3 };
		int[] a6 = { 2, 7, 9, 1, 3, 5, 6, 8, 4 };
		int[] a7 = { 3, 8, 1, 2, 4, 6, 7, 9, 5 };
		int[] a8 = { 4, 9, 2, 3, 5, 7, 8, 1, 6 };
		int[] a9 = { 5, 1, 3, 4, 6, 8, 9, 2, 7 };

		// A date before the first boundary leaves data at 0, matches no row, and null is returned.
		if (a4[4] == data) {
			nineData = a4;
		} else if (a5[4] == data) {
			nineData = a5;
		} else if (a6[4] == data) {
			nineData = a6;
		} else if (a7[4] == data) {
			nineData = a7;
		} else if (a8[4] == data) {
			nineData = a8;
		} else if (a9[4] == data) {
			nineData = a9;
		} else if (a1[4] == data) {
			nineData = a1;
		} else if (a2[4] == data) {
			nineData = a2;
		} else if (a3[4] == data) {
			nineData = a3;
		}
		return nineData;
	}

	/**
	 * Returns the third space-separated token of the first entry containing the pair, e.g. 己卯
	 * gives 城头土.
	 */
	public static String na(String tiangan, String dizhi) {// 计算纳音
		String[] wuxingNaYin = { "甲子 乙丑 海中金", "丙寅 丁卯 炉中火", "戊辰 己巳 大林木", "庚午 辛未 路旁土", "壬申 癸酉 剑锋金",
				"甲戌 乙亥 山头火", "丙子 丁丑 涧下水", "戊寅 己卯 城头土", "庚辰 辛巳 白腊金", "壬午 癸未 杨柳木", "甲申 乙酉 泉中水",
				"丙戌 丁亥 屋上土", "戊子 己丑 霹雳火", "庚寅 辛卯 松柏木", "壬辰 癸巳 长流水", "甲午 乙未 砂石金", "丙申 丁酉 山下火",
				"戊戌 己亥 平地木", "庚子 辛丑 壁上土", "壬寅 癸卯 金箔金", "甲辰 乙巳 覆灯火", "丙午 丁未 天河水", "戊申 己酉 大驿土",
				"庚戌 辛亥 钗钏金", "壬子 癸丑 桑柘木", "甲寅 乙卯 大溪水", "丙辰 丁巳 沙中土", "戊午 己未 天上火", "庚申 辛酉 石榴木",
				"壬戌 癸亥 大海水" };
		String bazi = tiangan + dizhi;
		String siudata = "";
		for (int i = 0; i < 30; i++) {
			if (wuxingNaYin[i].contains(bazi)) {
				siudata = wuxingNaYin[i];
				break;
			}
		}
		String[] strNaYin = siudata.split(" ");
		return strNaYin[2];
	}

	/**
	 * Uses the same interval search as huang but with shichen = i+1; result lies in -9..14 and one
	 * wrap brings it into 0..11, e.g. daynum % 12 = 0 in interval 0 gives 2, 满.
	 */
	public static String shen(int daynum, Date day, String[] jieqi) {// 计算十二神
		daynum = daynum % 12;
		int shichen = 0;
		String jiuxing[] = { "建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭", };
		for (int i = 0; i < 12; i++) {
			Date day1 = DateUtils.StringtoDay(jieqi[i]);
			Date day11 = new Date(day1.getTime() - 1000 * 60 * 60 * 24);
			int temp = i + 1;
			if (temp == 12)
				temp = 0;
			Date day2 = DateUtils.StringtoDay(jieqi[temp]);
			if (day.after(day11) && day.before(day2)) {
				shichen = i + 1;
				break;
			}
		}
		int result = (daynum + 3) - shichen;
		if (result > 11)
			result -= 12;
		if (result < 0)
			result += 12;
		return jiuxing[result];
	}

	/**
	 * With d = daynum % 60, d 0..17 gives 27 down to 10 and d 18..59 gives 87 - d; one is
	 * subtracted when jieqi[1] is after day.
	 */
	public static String sui(int daynum, String[] jieqi, Date day) {// 计算岁数
		daynum = daynum % 60;
		int suishu = 27 - daynum;
		if (suishu < 10)
			suishu = 87 - daynum;
		Date day1 = DateUtils.StringtoDay(jieqi[1]);
		if (day1.after(day))
			suishu -= 1;
		return suishu + "";
	}

	/**
	 * Index is (daynum % 10 + 5) wrapped into 0..9, so day 0 is 己.
	 */
	public static String tian(int daynum) {// 计算天干
		int order;
		order = (daynum % 10);
		order += 5;
		if (order > 9)
			order -= 10;
		String skyGan[] = { "甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸" };
		String wuxing[] = { "木", "木", "火", "火", "土", "土", "金", "金", "水", "水" };
		return skyGan[order] + ":" + wuxing[order];
	}

	/**
	 * Uses di's index: 对冲 is +6, the 三合 pair is +4 and +8 (all mod 12), and 六合 reads the reordered
	 * animal1 at the same index, e.g. index 3 (兔) gives 鸡, 狗, 羊猪.
	 */
	public static void xiao(int daynum, Map<String, Object> map) {// 计算生肖
		int shengshu = daynum % 12;
		shengshu += 3;
		if (shengshu > 11)
			shengshu -= 12;
		String animal[] = { "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪" };
		String animal1[] = { "牛", "鼠", "猪", "狗", "鸡", "猴", "羊", "马", "蛇", "龙", "兔", "虎" };
		String shengxiao = animal[shengshu];
		String duichong = animal[shengshu + 6 > 11 ? shengshu - 6 : shengshu + 6];
		String liuhe = animal1[shengshu];
		String sanhe1 = animal[shengshu + 4 > 11 ? shengshu - 8 : shengshu + 4];
		String sanhe2 = animal[shengshu + 8 > 11 ? shengshu - 4 : shengshu + 8];

		map.put("生肖", shengxiao);
		map.put("对冲", duichong);
		map.put("六合", liuhe);
		map.put("三合", sanhe1 + sanhe2);
	}

	/**
	 * (daynum % 28 + 5) wrapped into 0..27, so day 0 gives 心.
	 */
	public static String xing(int daynum) {// 计算二十八星宿
		daynum = daynum % 28;
		int xiushu = 5 + daynum;
		if (xiushu > 27)
			xiushu -= 28;
		String xiulist[] = { "角", "亢", "氐", "房", "心", "尾", "箕", "斗", "牛", "女", "虚", "危", "室", "壁", "奎", "娄", "胃", "昴", "毕", "觜", "参",
				"井", "鬼", "柳", "星", "张", "翼", "轸" };
		return xiulist[xiushu];
	}

}
