package com.dalvonor.kuaiqian.framework.a;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts as the wealth screens show and send them: yuan text to cents, and cents (or any unit over
 * base) to grouped yuan text such as 1,250.00.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    /** The number in text, separators dropped; empty or unreadable text is 0. */
    public static BigDecimal parse(String amount) {
        if (amount == null) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(amount.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    public static double toDouble(String amount) {
        return parse(amount).doubleValue();
    }

    /** Yuan text to whole cents, e.g. "1000.5" to "100050". */
    public static String toCents(String yuan) {
        return parse(yuan).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** amount / base with the given digits and thousands separators, e.g. ("125000", 2, 100) to "1,250.00". */
    public static String format(String amount, int digits, int base) {
        BigDecimal value = parse(amount).divide(BigDecimal.valueOf(base), digits, RoundingMode.HALF_UP);
        StringBuilder pattern = new StringBuilder("#,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString()).format(value);
    }

    /** Same as format: amount / base, grouped, with the given digits. */
    public static String formatScaled(String amount, int digits, int base) {
        return format(amount, digits, base);
    }
}
