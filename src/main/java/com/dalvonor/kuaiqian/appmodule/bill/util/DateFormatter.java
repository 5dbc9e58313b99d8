/*
 * Turns a date string in the bill's old format into the new bill format. It returns an empty
 * string for null or unparseable input. The three patterns are read from string resources when the
 * class loads.
 */
package com.dalvonor.kuaiqian.appmodule.bill.util;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter
{
    public static final String DATE_FORMAT_OLD = StringRes.getString(R.string.date_format_for_bill_old);
    public static final String DATE_FORMAT_NEW = StringRes.getString(R.string.date_format_for_bill_new);
    public static final String DATE_FORMAT_FULL = StringRes.getString(R.string.date_format_full);

    public static String format(String date)
    {
        return format(date, DATE_FORMAT_OLD);
    }

    private static String format(String date, String dateFormat)
    {
        DateUtil.reformatDate(date, dateFormat, DATE_FORMAT_NEW);

        if (date == null)
        {
            return "";
        }

        // New formatters are made per call, so no SimpleDateFormat instance is shared between
        // threads; both use the default locale.
        SimpleDateFormat inputFormatter = new SimpleDateFormat(dateFormat);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(DATE_FORMAT_NEW);

        Date d;
        try
        {
            // parse reads from the start of the string and ignores trailing text. Unreadable input
            // throws, is logged, and yields an empty string.
            d = inputFormatter.parse(date);
        }
        catch (Exception e)
        {
            Logger2.logException(e);
            return "";
        }

        return outputFormatter.format(d);
    }
}
