/*
 * Date helpers built on SimpleDateFormat: they format a millisecond timestamp or a Date, re-render
 * a date string from one pattern to another, and test whether the current time falls within a
 * start/end window. Each call creates its own formatter, so no formatter instance is shared
 * between callers. reformatDate delegates to reformatDateWithFallback with an empty fallback.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    
    /**
     * 根据时间戳生成时间字符串，格式为yyyy-MM-dd HH:mm:ss
     * @param date
     * @return
     */
    public static String formatTimestamp(long date) {
        // The timestamp is milliseconds since the epoch, rendered in the device's default time
        // zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(date));
    }
    /**
     * 日期格式重新排列<br>
     * 例如，可以将"20130314143000"转换为"14:30 14-03-2013"，以便利人们阅读
     * 
     * @param originalDate 原日期字串
     * @param originalFormat 原始格式
     * @param newFormat 新日期格式
     * @return 按<originalFormat>分析并按照<newFormat>排列的新日期字串<br>
     *         如果参数为null或发生异常，返回空串
     */
    public static String reformatDate(String originalDate, String originalFormat, String newFormat) {
        // With an empty fallback, any null argument or parse failure yields "".
        return reformatDateWithFallback(originalDate, originalFormat, newFormat, "");
    }
    
    /**
     * 日期格式重新排列<br>
     * 例如，可以将"20130314143000"转换为"14:30 14-03-2013"，以便利人们阅读
     * 
     * @param originalDate 原日期字串
     * @param originalFormat 原始格式
     * @param newFormat 新日期格式
     * @param defaultResult 当出错时用于返回的默认字串
     * @return 按<originalFormat>分析并按照<newFormat>排列的新日期字串<br>
     *         如果参数为null或发生异常，返回<defaultResult>
     */
    private static String reformatDateWithFallback(String originalDate, String originalFormat, String newFormat,
        String defaultResult) {
        String strRet = "";
        // 参数检查
        if (originalDate == null || originalFormat == null || newFormat == null) {
            // A null or empty defaultResult both become "".
            strRet = TextUtils.isEmpty(defaultResult) ? "" : defaultResult;
            return strRet;
        }
        // 日期格式初始化
        SimpleDateFormat inSdf = new SimpleDateFormat(originalFormat);
        SimpleDateFormat outSdf = new SimpleDateFormat(newFormat);
        
        // 日期格式重新排列
        try {
            // Any exception from parsing or formatting is logged and replaced by the fallback, not
            // just a ParseException.
            Date recvDate = inSdf.parse(originalDate);
            strRet = outSdf.format(recvDate);
        } catch (Exception e) {
            LogUtil.logException(e);
            strRet = TextUtils.isEmpty(defaultResult) ? "" : defaultResult;
        }
        
        return strRet;
    }

    /**
     * 格式化日期
     * 
     * @param date  日期
     * @param format  格式
     * @return
     */
    public static String formatDate(Date date, final String format) {
        // Formats with the default locale and time zone.
        return new SimpleDateFormat(format).format(date);
    }

    /**
     * @return 返回"yyyyMMddHHmmss"格式的SimpleDateFormat实例
     */
    public static SimpleDateFormat createTimestampFormat() {
        // A new instance is returned on each call, so a caller can change or use it without
        // affecting anyone else.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }
    
    /**
     * 判断当前时间是否在开始时间、结束时间之间，格式yyyyMMddHHmmssSSS，在返回true
     * @param start 
     * @param end
     * @return
     */
    public static boolean isWithinDeadline(String start,String end){
        boolean isWithinDeadline = true;
        try {
            Date nowDate = new Date(); // 当前时间
            // A fixed Locale.US makes parsing independent of the device locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
            if (!TextUtils.isEmpty(start)) {
                Date startDate = format.parse(start); // 起始时间
                if (!TextUtils.isEmpty(end)) {
                    Date endDate = format.parse(end); // 结束时间
                    // Start is exclusive and end is inclusive: the window holds when start is
                    // strictly before now and end is now or later.
                    isWithinDeadline = startDate.before(nowDate) && !endDate.before(nowDate);
                } else {
                    isWithinDeadline = startDate.before(nowDate);
                }
            } else {
                // With both bounds empty the result stays true. With only end set, any time up to
                // and including end counts.
                if (!TextUtils.isEmpty(end)) {
                    Date endDate = format.parse(end); // 结束时间
                    isWithinDeadline = !endDate.before(nowDate);
                }
            }
            return isWithinDeadline;
        } catch (ParseException e) {
            LogUtil.logMessage(e.toString());
        }
        // A ParseException is logged and the method returns true, because every assignment comes
        // after both parses.
        return isWithinDeadline;
    }
}
