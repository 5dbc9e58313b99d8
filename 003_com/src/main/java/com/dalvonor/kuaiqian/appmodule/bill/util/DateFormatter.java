/*
 * Converts bill date strings from the old pattern to the new one, with the patterns read from
 * string resources when the class is first loaded. formatOld is the public entry point. convert
 * parses with the given source pattern and reformats with DATE_FORMAT_NEW, returning an empty
 * string for null or unparseable input.
 */
package com.dalvonor.kuaiqian.appmodule.bill.util;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换器
 */

public final class DateFormatter {

    /**
     * 账单的旧日期格式
     */
    public static final String DATE_FORMAT_OLD = StringRes.getString2(R.string.date_format_for_bill_old);
    /**
     * 账单的新日期格式
     */
    public static final String DATE_FORMAT_NEW = StringRes.getString2(R.string.date_format_for_bill_new);
    /**
     * 完整的日期格式
     */
    public static final String DATE_FORMAT_FULL = StringRes.getString2(R.string.date_format_full);


    /**
     * Source pattern is fixed to DATE_FORMAT_OLD; the target is always DATE_FORMAT_NEW.
     */
    public static String formatOld(final String date) {
        return convert(date, DATE_FORMAT_OLD);
    }

    /**
     * 日期转换的实现转换
     *
     * @param date       需要转换的日期
     * @param i_strDatefrom 格式化前的格式字符串
     * @return 转换后的格式化字符串
     */
    private static String convert(final String date, final String i_strDatefrom) {
        String returnDate;
        DateUtils.convertFormat(date, i_strDatefrom,DATE_FORMAT_NEW);
        // Null input gives an empty string before any parsing.
        if (date == null) {
            returnDate = "";
        } else {
            //self:为输入的日期定义日期格式化类
            SimpleDateFormat fromMask = new SimpleDateFormat(i_strDatefrom);
            //to:转换日期格式化类
            SimpleDateFormat toMask = new SimpleDateFormat(DATE_FORMAT_NEW);
            Date fromDate;
            //self:转换日期
            try {
                // parse reads from the start of the string and may stop before trailing characters
                // without failing.
                fromDate = fromMask.parse(date);
            } catch (Exception e) {
                // Any parse failure is logged and becomes an empty string, so callers get the same
                // result for bad input as for null.
                LogUtil2.logThrowable(e);
                return "";
            }
            returnDate = toMask.format(fromDate);
        }
        return returnDate;
    }

}
