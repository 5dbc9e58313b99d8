package com.dalvonor.kuaiqian.config;

/**
 * Part 001's flow settings: the extra keys its screens pass on, and flags one screen sets for another.
 */
public final class AppConfig {

    private static boolean accountRefreshNeeded;
    private static boolean securityCardLoaded;
    private static boolean bankInfoBound;
    private static boolean depositFlag;
    private static boolean needRefresh;
    private static String treatyType;

    private AppConfig() {
    }

    /** The amount extra; the pay password screen reads it under the same key. */
    public static String amountKey() {
        return "amount";
    }

    /** The amount extra, as the built success and pay password screens read it. */
    public static String getAmountKey() {
        return com.dalvonor.kuaiqian.framework.business.config.AppSettings.getAmountKey();
    }

    /** The buy amount extra the purchase pages hand on (the same key as getAmountKey). */
    public static String keyBuyAmount() {
        return getAmountKey();
    }

    /** The expected return extra the purchase page writes and its confirmation reads. */
    public static String getProfitKey() {
        return "profit";
    }

    public static String keyExpectedReturn() {
        return getProfitKey();
    }

    /** The pay password the pay password screen answers with, as the purchase confirmation reads it. */
    public static String keyPayPassword() {
        return getPayPasswordKey();
    }

    /** True in quiet mode, where failed requests show no toast. */
    public static boolean isErrorToastDisabled() {
        return isToastEnabled();
    }

    /** The pay password extra (the pay password screen's 8085 answer), as the deposit screens pass it on. */
    public static String getTokenKey() {
        return getPayPasswordKey();
    }

    /** The top-up amount text the deposit screens pass on. */
    public static String getOrderTokenKey() {
        return "orderToken";
    }

    /** The pay password the pay password screen answers with. */
    public static String getPayPasswordKey() {
        return com.dalvonor.kuaiqian.framework.business.config.AppSettings.getPasswordKey();
    }

    /** The extra the pay password screen answers with (its "password" result). */
    public static String payTokenKey() {
        return "password";
    }

    public static String getBranchCode() {
        return "branchCode";
    }

    public static String getTranOutAmount() {
        return "tranOutAmount";
    }

    public static boolean isAccountRefreshNeeded() {
        return accountRefreshNeeded;
    }

    public static void setAccountRefreshNeeded(boolean value) {
        accountRefreshNeeded = value;
    }

    /** Whether the security card query has answered in this run. */
    public static boolean isSecurityCardLoaded() {
        return securityCardLoaded;
    }

    public static void setSecurityCardLoaded(boolean value) {
        securityCardLoaded = value;
    }

    public static boolean isBankInfoBound() {
        return bankInfoBound;
    }

    public static void setBankInfoBound(boolean value) {
        bankInfoBound = value;
    }

    /** Whether the security card query found a bound card (the product detail page's invest flow). */
    public static boolean isBankCardBound() {
        return bankInfoBound;
    }

    public static void setBankCardBound(boolean value) {
        bankInfoBound = value;
    }

    public static boolean isDepositFlag() {
        return depositFlag;
    }

    public static void setDepositFlag(boolean value) {
        depositFlag = value;
    }

    /** Set after a transfer out: the account screens load their amounts again. */
    public static boolean isNeedRefresh() {
        return needRefresh;
    }

    public static void setNeedRefresh(boolean value) {
        needRefresh = value;
        if (value) {
            accountRefreshNeeded = true;
        }
    }

    public static String getTreatyType() {
        return treatyType;
    }

    public static void setTreatyType(String type) {
        treatyType = type;
    }

    /** True in quiet mode, where failed requests show no toast (BaseFragment.onTaskError). */
    public static boolean isToastEnabled() {
        return com.dalvonor.kuaiqian.prefs.AppConfig.isQuietMode();
    }

    /** True in quiet mode, where the invest page shows no toast for a failed request. */
    public static boolean isDebugMode() {
        return com.dalvonor.kuaiqian.prefs.AppConfig.isQuietMode();
    }

    /** The card number extra the card pickers are handed. */
    public static String getCardKey() {
        return "cardNo";
    }

    /** The account balance extra the second card picker shows. */
    public static String getAccountBalanceKey() {
        return "accountBalance";
    }

    /** The account balance text extra the pay password dialog reads (and stores the queried balance under). */
    public static String getBalanceKey() {
        return getAccountBalanceKey();
    }
}
