/*
 * Static helpers that turn amount strings into display text or numbers. Most of them first strip
 * grouping commas and the ￥ sign, then parse with BigDecimal, optionally scale by dividing or
 * multiplying, and render through DecimalFormat or BigDecimal text. Empty input, which by
 * StringUtil.isEmpty also includes null and the literal "null", maps to a fixed default. A
 * NumberFormatException is logged and yields an empty string or zero instead of propagating.
 * stripAmountSeparators and the private parseBigDecimal are the shared parsing steps behind
 * parseAmountDouble and formatWanOrQian.
 */
package com.dalvonor.kuaiqian.framework.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 金额格式化
 * 
 */
public final class AmountFormatter {

    /**
     * 将金额除以1000后格式化成保留两位小数的形式<br>
     * 输入为空时返回0.00，无法解析时返回空字符串
     * 
     * @param strAmount
     * @return
     */
    public static String formatThousandthsToYuan(String strAmount) {
        // Empty input short-circuits to "0.00". Other text goes straight to BigDecimal with
        // nothing stripped, so a value like "1,000" fails to parse and the method returns "".
        if (StringUtil.isEmpty(strAmount)) {
            return "0.00";
        }
        String strRet = "";
        try {
            BigDecimal bdlInputAmount = new BigDecimal(strAmount);
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(2);
            df.setMinimumFractionDigits(2);
            // Dividing by 1000 always terminates, so divide needs no rounding mode. DecimalFormat
            // then rounds half-even to exactly two places with the default locale's grouping, e.g.
            // "1234567" gives 1234.567 and "1,234.57".
            strRet = df.format(bdlInputAmount.divide(new BigDecimal(1000)));
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return strRet;
    }

    /**
     * 保留digits位
     * 
     * @param strAmount 待格式化的表示金额的字符串
     * @param digits 保留位数
     * @return 保留了应有位数的表示金额的字符串
     */
    public static String formatWithDigits(String strAmount, int digits) {
        if (StringUtil.isEmpty(strAmount)) {
            strAmount = "0";
        }
        // Commas and ￥ are removed before parsing, e.g. "￥1,234.5" parses as 1234.5, and with
        // digits 2 it gives "1,234.50".
        strAmount = strAmount.replaceAll(",", "");
        strAmount = strAmount.replaceAll("￥", "");
        String strRet = "";
        try {
            BigDecimal bdlInputAmount = new BigDecimal(strAmount);
            DecimalFormat df = new DecimalFormat();
            // Setting both limits to digits pins the fraction length; DecimalFormat treats a
            // negative digits as 0.
            df.setMaximumFractionDigits(digits);
            df.setMinimumFractionDigits(digits);
            strRet = df.format(bdlInputAmount);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return strRet;
    }

    /**
     * 先除以基数，然后保留digits位小数
     * 
     * @param strAmount 待格式化的表示金额的字符串
     * @param digits 保留位数,不应小于0,否则视为0
     * @param base 基数
     * @return 保留了应有位数的表示金额的字符串
     */
    public static String formatScaled(String strAmount, int digits, int base) {
        if (StringUtil.isEmpty(strAmount)) {
            strAmount = "0";
        }
        // Only commas are removed here, so a ￥ sign makes BigDecimal throw and the result is "".
        if (strAmount.contains(",")) {
            strAmount = strAmount.replaceAll(",", "");
        }
        String strRet = "";
        try {
            BigDecimal bdlInputAmount = new BigDecimal(strAmount);
            DecimalFormat df = new DecimalFormat();
            df.setMaximumFractionDigits(digits);
            df.setMinimumFractionDigits(digits);
            // Example: "1,500" with digits 2 and base 100 divides to 15 and prints "15.00".
            strRet = df.format(bdlInputAmount.divide(new BigDecimal(base)));
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return strRet;
    }

    /**
     * 分转换成百分数<br>
     * 9.0=900<br>
     * 
     * @param amount
     * @return
     */
    public static String toPercent(String amount) {
        if (StringUtil.isEmpty(amount)) {
            amount = "0";
            return amount;
        }
        amount = amount.replaceAll(",", "");
        amount = amount.replaceAll("￥", "");
        String strRet = "";
        try {
            // The "0" pattern prints a whole number with no grouping and half-even rounding, e.g.
            // "0.125" becomes 12.5 and then "12", and "9.0" becomes "900".
            strRet = (new DecimalFormat("0")).format((new BigDecimal(amount)).multiply(new BigDecimal(100)));
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return strRet;
    }

    /**
     * 去除金额格式中的逗号|￥
     * 
     * @param amount
     * @return
     */
    public static String stripAmountSeparators(String amount) {
        // Only non-empty text is stripped and trimmed; empty input yields "0.00", which callers
        // can still parse.
        if (!StringUtil.isEmpty(amount)) {
            amount = amount.replaceAll(",", "");
            amount = amount.replaceAll("￥", "");
            return amount.trim();
        }
        return "0.00";
    }

    /**
     * 解析金额格式字符串到double
     * 
     * @param amount
     * @return
     */
    public static Double parseAmountDouble(String amount) {
        Double d = 0.0;
        amount = stripAmountSeparators(amount);
        // stripAmountSeparators never returns null, but text made only of commas, ￥ and spaces
        // becomes "" and is caught here as 0.0.
        if (StringUtil.isEmpty(amount)) {
            return d;
        }
        try {
            d = new BigDecimal(amount).doubleValue();
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return d;
    }

    /**
     * 金额除以10
     * 
     * @param amount 入参
     * @return 除以10，取整
     */
    public static String divideByTenToLong(String amount) {
        String strRet = "";
        BigDecimal b;
        if (StringUtil.isEmpty(amount)) {
            return "0";
        }
        amount = amount.replaceAll(",", "");
        amount = amount.replaceAll("￥", "");
        try {
            // longValue truncates toward zero, e.g. "125" gives 12.5 and then "12", and "-125"
            // gives "-12".
            b = new BigDecimal(amount).divide(new BigDecimal(10));
            strRet = String.valueOf(b.longValue());
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
            return strRet;
        }
        return strRet;
    }

    /**
     * 如果是大于等于1万，如10000，显示1万
     * 如果大于等于1千如1000，显示1千
     * 如果小于1千如999.9，显示999.9
     * 
     * 如果999.0输入，显示999
     * 
     * @param amount
     * @return
     */
    public static String formatWanOrQian(String amount) {
        BigDecimal b = parseBigDecimal(amount);
        // Values under 1000, negatives included, are printed without trailing zeros, e.g. "999.0"
        // gives "999".
        if (b.compareTo(new BigDecimal(1000)) == -1) {
            return b.stripTrailingZeros().toPlainString();
        }
        if (b.compareTo(new BigDecimal(10000)) >= 0) {
            // toPlainString is needed because stripTrailingZeros can leave an exponent: 100000
            // divides to 10, strips to 1E+1, and prints as "10万". Likewise 12500 gives "1.25万".
            b = b.divide(new BigDecimal(10000)).stripTrailingZeros();
            amount = b.toPlainString();
            return amount + "万";
        }
        // Amounts from 1000 up to just under 10000 are shown in thousands, e.g. "1500.0" gives
        // "1.5千".
        b = b.divide(new BigDecimal(1000)).stripTrailingZeros();
        amount = b.toPlainString();
        return amount + "千";
    }

    private static BigDecimal parseBigDecimal(String amount) {
        // Empty or unparsable input falls back to zero, so formatWanOrQian prints "0" for it.
        BigDecimal b = new BigDecimal(0.0);
        amount = stripAmountSeparators(amount);
        if (StringUtil.isEmpty(amount)) {
            return b;
        }
        try {
            b = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            LogUtil.logException(e);
        }
        return b;
    }

}
