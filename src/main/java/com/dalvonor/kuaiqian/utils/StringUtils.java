package com.dalvonor.kuaiqian.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Part 001's text helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A number's text without exponent, e.g. "1.0E7" gives "10000000"; the text itself when it is no number. */
    public static String toPlainString(String number) {
        try {
            return new BigDecimal(number).toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }

    public static String toPlainNumber(String number) {
        return toPlainString(number);
    }

    public static String formatPlain(String number) {
        return toPlainString(number);
    }

    /** The income of 10,000 yuan for one day at a yearly rate in percent (e.g. "3.65" gives "1.00"). */
    public static String formatDayIncome(String ratePercent) {
        if (ratePercent == null || ratePercent.trim().isEmpty()) {
            return "0.00";
        }
        try {
            return new BigDecimal(ratePercent.trim().replace("%", "")).multiply(new BigDecimal(10000))
                    .divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    /** An amount as a balance is shown: two decimals with thousands separators, e.g. "12,880.50". */
    public static String formatAmount(String amount) {
        return com.dalvonor.kuaiqian.ui.login.InputValidator.formatBalance(amount);
    }

    /** A shown amount back to a plain number: the thousands separators taken out ("12,880.50" gives "12880.50"). */
    public static String unformatAmount(String amount) {
        return amount == null ? null : amount.replace(",", "");
    }

    public static String formatCardNumber(String amount) {
        return formatAmount(amount);
    }
}
