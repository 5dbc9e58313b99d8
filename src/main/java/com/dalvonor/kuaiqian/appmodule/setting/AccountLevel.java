package com.dalvonor.kuaiqian.appmodule.setting;

/**
 * Security-level state of the logged-in account that the session object does not carry: set from
 * the M267 member-auth answer and by the identity-auth screen.
 */
public final class AccountLevel {
    /**
     * True once three or more authentication channels are done (M267 channelNum >= 3).
     */
    public static boolean verified;

    /**
     * True once the identity-auth screen has seen every additional authentication passed.
     */
    public static boolean multiAuthPassed;

    private AccountLevel() {
    }
}
