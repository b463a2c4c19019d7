package bean;

/**
 * One month of the year's public holidays: the holiday's name and date, its days off, the
 * working days that make up for them, and how far away it is.
 */
public class HolidayRow {
    public String name;
    public String date;
    public String restDays;
    public String workDays;
    public String countdown;
}
