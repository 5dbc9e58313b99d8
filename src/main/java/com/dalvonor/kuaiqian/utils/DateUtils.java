package com.dalvonor.kuaiqian.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Part 001's date texts.
 */
public final class DateUtils {

    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /** e.g. "2026-12-15 10:30". */
    public static String formatTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /** e.g. "2026-12-15". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** The day of the week, e.g. "周三". */
    public static String getWeekday(Calendar calendar) {
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isToday(Calendar calendar) {
        Calendar now = Calendar.getInstance();
        return now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR);
    }

    /** A "yyyy-MM-dd" date with its day of the week, e.g. "2026-12-16 (周三)"; the text itself if it is no such date. */
    public static String formatDateText(String date) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return date + " (" + getWeekday(c) + ")";
        } catch (ParseException | NullPointerException e) {
            return date == null ? "" : date;
        }
    }

    /** The date text rewritten from one pattern to another; the text itself if it does not match. */
    public static String convertFormat(String date, String from, String to) {
        try {
            return new SimpleDateFormat(to, Locale.CHINA).format(new SimpleDateFormat(from, Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date == null ? "" : date;
        }
    }

    /** Whole days from begin to end, both read with format (negative when end comes first). */
    public static long daysBetween(String begin, String end, SimpleDateFormat format) throws ParseException {
        return (format.parse(end).getTime() - format.parse(begin).getTime()) / 86400000L;
    }
}
