package com.dalvonor.kuaiqian.framework.util;

import com.dalvonor.kuaiqian.framework.a.AmountFormatter;

/**
 * Number text formatting for amounts sent in the smallest unit.
 */
public final class NumberUtil {
    private NumberUtil() {
    }

    /** amount / base with the given digits, e.g. ("125000", 2, 100) to "1,250.00". */
    public static String format(String amount, int digits, int base) {
        return AmountFormatter.format(amount, digits, base);
    }
}
