package com.dalvonor.kuaiqian.common;

import com.dalvonor.kuaiqian.config.AppConfig;

/**
 * App-wide flags part 001's product pages share: whether the user has a security card (the same
 * flag the product detail page's card check sets).
 */
public final class GlobalState {

    private GlobalState() {
    }

    public static boolean hasSecurityCard() {
        return AppConfig.isBankCardBound();
    }

    public static void setHasSecurityCard(boolean value) {
        AppConfig.setBankCardBound(value);
    }
}
