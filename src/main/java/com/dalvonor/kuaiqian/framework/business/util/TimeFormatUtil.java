/*
 * Turns a past timestamp into a short Chinese label relative to a given current time, using the
 * default Calendar time zone. A time on the same calendar day gives "HH:mm", and one within a day
 * before today's midnight gives "昨天 HH:mm". Times two to six days back give a weekday name or
 * "MM/dd HH:mm", depending on whether they fall in the current Monday-to-Sunday week. Older times
 * in the same year give "MM/dd HH:mm", and other years give "yyyy/MM/dd". weekdayName maps
 * Calendar day constants to the labels used in that weekday branch.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import java.util.Calendar;

public final class TimeFormatUtil {

    /**
     * Any value outside Calendar.SUNDAY..SATURDAY yields null.
     */
    private static final String weekdayName(final int dayInWeek) {
        String day;
        switch (dayInWeek) {
            case Calendar.SUNDAY:
                day = "周日";
                break;
            case Calendar.MONDAY:
                day = "周一";
                break;
            case Calendar.TUESDAY:
                day = "周二";
                break;
            case Calendar.WEDNESDAY:
                day = "周三";
                break;
            case Calendar.THURSDAY:
                day = "周四";
                break;
            case Calendar.FRIDAY:
                day = "周五";
                break;
            case Calendar.SATURDAY:
                day = "周六";
                break;
            default:
                day = null;
                break;
        }

        return day;
    }

    /**
     * 时间相对化
     */
    public static String formatRelativeTime(final long currentTime,
                                            final long lastTime) {
        // Non-positive or future timestamps produce null instead of a label.
        if (lastTime <= 0) {
            return null;
        }

        if (lastTime > currentTime) {
            return null;
        }

        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(currentTime);
        int currentYear = current.get(Calendar.YEAR);
        int currentMonth = current.get(Calendar.MONTH);
        int currentDay = current.get(Calendar.DAY_OF_MONTH);
        int currentDayInWeek = current.get(Calendar.DAY_OF_WEEK);

        Calendar last = Calendar.getInstance();
        last.setTimeInMillis(lastTime);

        int lastYear = last.get(Calendar.YEAR);
        int lastMonth = last.get(Calendar.MONTH);
        int lastDay = last.get(Calendar.DAY_OF_MONTH);
        int lastDayInWeek = last.get(Calendar.DAY_OF_WEEK);

        int lastHour = last.get(Calendar.HOUR_OF_DAY);
        int lastMinute = last.get(Calendar.MINUTE);

        // Hour and minute are zero-padded, so 9:05 becomes "09:05". The month is shifted by one
        // because Calendar.MONTH is zero-based, so March becomes "03".
        String time = String.format("%02d", lastHour) + ":"
                + String.format("%02d", lastMinute);

        String monthDay = String.format("%02d", (lastMonth + 1)) + "/"
                + String.format("%02d", (lastDay));

        if (currentYear != lastYear || currentMonth != lastMonth
                || currentDay != lastDay) {

            // The year is compared before the day gap is measured. A late-December time viewed in
            // early January therefore gets the year form, not 昨天.
            if (currentYear == lastYear) {

                // set() does not touch MILLISECOND, so the reference point is today's 00:00:00
                // plus the millisecond value taken from currentTime.
                current.set(currentYear, currentMonth, currentDay, 0, 0, 0);
                long refPointCurDay = current.getTimeInMillis();

                // Both products stay within int range; the larger is 518,400,000.
                long earlyOneDay = 1 * 24 * 60 * 60 * 1000;
                long earlySixDay = 6 * 24 * 60 * 60 * 1000;

                // For example, with now at Wednesday 10:00, Tuesday 23:00 lies 1 hour before
                // midnight and gives "昨天 23:00". Monday 23:00 lies 25 hours before midnight and
                // falls into the weekday branch.
                if (refPointCurDay - lastTime <= earlyOneDay) {
                    return "昨天" + " " + time;
                } else if (refPointCurDay - lastTime <= earlySixDay
                        && refPointCurDay - lastTime > earlyOneDay) {
                    // 与当前同一周（周一至周日）内显示星期，否则显示日期

                    // 周日
                    if (currentDayInWeek == Calendar.SUNDAY) {
                        // Sunday closes the Monday-to-Sunday week, so every day in the six-day
                        // window is in the same week and is shown by name.
                        return weekdayName(lastDayInWeek) + " " + time;
                    } else if (currentDayInWeek == Calendar.MONDAY
                            || currentDayInWeek == Calendar.TUESDAY) {
                        // 周一,周二
                        return monthDay + " " + time;
                    } else if (currentDayInWeek == Calendar.WEDNESDAY) {
                        // 周三：仅周一显示星期
                        if (lastDayInWeek == Calendar.MONDAY) {
                            return weekdayName(lastDayInWeek) + " " + time;
                        }

                        return monthDay + " " + time;
                    } else if (currentDayInWeek == Calendar.THURSDAY) {
                        // 周四：周一、周二显示星期
                        if (lastDayInWeek == Calendar.TUESDAY
                                || lastDayInWeek == Calendar.MONDAY) {
                            return weekdayName(lastDayInWeek) + " " + time;
                        }

                        return monthDay + " " + time;
                    } else if (currentDayInWeek == Calendar.FRIDAY) {
                        // 周五：周六、周日显示日期
                        if (lastDayInWeek == Calendar.SUNDAY
                                || lastDayInWeek == Calendar.SATURDAY) {
                            // Counting back from Friday's midnight, the window reaches Saturday
                            // and Sunday of the previous week, so those two get a date.
                            return monthDay + " " + time;
                        }

                        return weekdayName(lastDayInWeek) + " " + time;
                    } else if (currentDayInWeek == Calendar.SATURDAY) {
                        // 周六：周日显示日期
                        if (lastDayInWeek == Calendar.SUNDAY) {
                            return monthDay + " " + time;
                        }

                        return weekdayName(lastDayInWeek) + " " + time;
                    }

                    // Returns null when the current weekday matches none of the branches above.
                    return null;
                }

                // More than six days before today's midnight but in the same year.
                return monthDay + " " + time;
            } else {
                return lastYear + "/" + monthDay;
            }
        }

        // Same calendar day, so only the time is shown.
        return time;
    }
}
