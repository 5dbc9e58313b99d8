/*
 * Stores credit-import text, a shown flag and two repayment lists in UserCache under fixed keys,
 * and passes raw keys to ConfigLookup. The static block builds one instance. Every other member is
 * static and calls UserCache.forLatestUser() again on each use, so values belong to whichever user
 * is latest when the call runs.
 */
package com.dalvonor.kuaiqian.data.creditcache;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;

public final class CreditImportStore {
    private static CreditImportStore instance;

    static {
        instance = new CreditImportStore();
    }

    public static CreditImportStore getInstance() {
        return instance;
    }

    /**
     * Does nothing but delegate to ConfigLookup.get with the same string.
     */
    public static String transform(final String raw) {
        return ConfigLookup.get(raw);
    }

    /**
     * The two lists are saved under separate keys. The getters below return an empty string for a
     * key that was never saved.
     */
    public static void saveRepaymentLists(String dueRepayments, String allRepayments) {
        UserCache.forLatestUser().putString("qiridaihuan", dueRepayments);
        UserCache.forLatestUser().putString("quanbudaihuan", allRepayments);
    }

    public static void saveCreditImportText(String text) {
        UserCache.forLatestUser().putString("credits_import_txt", text);
    }

    public static boolean isCreditImportShown() {
        // This returns false until markCreditImportShown has run for the current latest user.
        return UserCache.forLatestUser().getBoolean("is_show_credit_import_txt", false);
    }

    public static String getCreditImportText() {
        return UserCache.forLatestUser().getString("credits_import_txt", "");
    }

    public static void markCreditImportShown() {
        UserCache.forLatestUser().putBoolean("is_show_credit_import_txt", true);
    }

    public static String getDueRepayments() {
        return UserCache.forLatestUser().getString("qiridaihuan", "");
    }

    public static String getAllRepayments() {
        return UserCache.forLatestUser().getString("quanbudaihuan", "");
    }
}
