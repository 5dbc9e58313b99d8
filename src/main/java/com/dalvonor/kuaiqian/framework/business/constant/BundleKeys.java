package com.dalvonor.kuaiqian.framework.business.constant;

/**
 * Names of intent extras shared between the payment screens.
 */
public final class BundleKeys {

    private static final String PAY_TOKEN = "payToken";

    private BundleKeys() {
    }

    /** The extra holding the token issued after the pay password was verified. */
    public static String getTokenKey() {
        return PAY_TOKEN;
    }
}
