/*
 * Empty abstract type; SpecialCalendar's public constructor takes one and ignores it.
 */
package com.common.huangli;

public abstract class CalendarMarker
{
}
