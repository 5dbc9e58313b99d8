package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.model.BankCardInfo;

/**
 * A bank card as the transfer pages show it: the bank and the last four digits.
 */
public final class BankCardFormatter {

    private BankCardFormatter() {
    }

    public static String format(BankCardInfo card, boolean full) {
        return DialogUtils.getCardText(card, full);
    }
}
