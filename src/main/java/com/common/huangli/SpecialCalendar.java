/*
 * Maps a date or Calendar to a Chinese weekday name, or gives its week of year. A shared instance
 * is built once in a nested holder class through the marker constructor. Each weekday or week call
 * overwrites the instance fields dayOfWeek or weekOfYear before returning them, so callers of the
 * shared instance share that state.
 */
package com.common.huangli;

import java.util.Calendar;

public class SpecialCalendar {

	// 返回星期：汉字的
	private static String[] week = { "周日", "周一", "周二", "周三", "周四", "周五",
			"周六" };
	// 返回星期：汉字拼写的
	private static String[] weekStr = { "星期日", "星期一", "星期二", "星期三", "星期四",
			"星期五", "星期六" };
	/**
	 * Holds the most recent weekday index, 0 for Sunday, and is rewritten by every weekday call.
	 */
	private int dayOfWeek = 0;// 数字表示星期
	private int weekOfYear = 0;// 数字表示第几个星期

	public static class SpecialCalendarInner {
		public static final SpecialCalendar mInstance = new SpecialCalendar(
				(CalendarMarker) null);

		private SpecialCalendarInner() {
		}
	}

	/**
	 * The marker argument is ignored; the call only delegates to the private constructor.
	 */
	public SpecialCalendar(CalendarMarker marker) {
		this();
	}

	/* 公有方法 */
	/**
	 * 返回一个日期的星期（汉字）
	 * 
	 * @param year
	 *            年份
	 * @param month
	 *            月份
	 * @param day
	 *            日期
	 */
	public String getWeekdayOfDate(int year, int month, int day) {
		Calendar date = Calendar.getInstance();
		// Month arrives 1-based, while Calendar months are 0-based.
		date.set(year, month - 1, day);
		// DAY_OF_WEEK is 1 for Sunday, so subtracting one indexes 周日 at 0.
		dayOfWeek = date.get(Calendar.DAY_OF_WEEK) - 1;
		return week[dayOfWeek];
	}

	public String getWeekdayOfDateByStr(int year, int month, int day) {
		Calendar date = Calendar.getInstance();
		date.set(year, month - 1, day);
		dayOfWeek = date.get(Calendar.DAY_OF_WEEK) - 1;
		return weekStr[dayOfWeek];
	}

	private SpecialCalendar() {
	}

	/* Calendar -> 日期 */
	public String getWeekdayOfDateByStr(Calendar calendar) {
		dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return weekStr[dayOfWeek];
	}

	/* Calendar -> 日期 */
	public String getWeekdayOfDate(Calendar calendar) {
		dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return week[dayOfWeek];
	}

	public static SpecialCalendar getInstance() {
		return SpecialCalendarInner.mInstance;
	}

	public int getWeekOfYear(int year, int month, int day) {
		Calendar date = Calendar.getInstance();
		date.set(year, month - 1, day);
		// The first week of the year yields 0, and the numbering follows the default locale's
		// Calendar rules.
		weekOfYear = date.get(Calendar.WEEK_OF_YEAR) - 1;
		return weekOfYear;
	}
}
