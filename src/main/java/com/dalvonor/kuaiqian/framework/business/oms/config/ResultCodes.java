/*
 * Sorts server result codes, held as strings, into fixed groups and answers membership questions
 * about them; OmsConfigLoader uses the 109 and alert checks to choose folders. Each group is an
 * anonymous ArrayList filled by an instance initializer and then wrapped read-only, so add or
 * remove on it throws UnsupportedOperationException. The groups overlap: 105 and 115 are both
 * failure and alert codes, 200, 500 and 501 are both alert and skip codes, and every offline code
 * is also an alert code.
 */
package com.dalvonor.kuaiqian.framework.business.oms.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultCodes {

    public static final List<String> processingCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("101");
            add("102");
            add("103");
            add("114");
            add("123");
        }
    });

    public static final List<String> failureCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("105");
            add("106");
            add("107");
            add("108");
            add("115");
            add("111");
            add("112");
            add("113");
            add("116");
            add("117");
            add("118");
            add("119");
            add("120");
        }
    });

    /**
     * 包含 109、999 以及 failureCodes 和 processingCodes 中的全部代码
     */
    public static final List<String> retryableCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            // failureCodes and processingCodes must stay declared above this list: static fields
            // initialise in source order, and addAll on a still-null list would throw
            // NullPointerException during class loading. The finished list holds 20 codes.
            add("109");
            add("999");
            addAll(failureCodes);
            addAll(processingCodes);
        }
    });

    public static final List<String> refundCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("301");
            add("302");
            add("303");
        }
    });

    public static final List<String> alertCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("200");
            add("500");
            add("501");
            add("105");
            add("400");
            add("601");

            add("115");
            add("130");
            add("131");
            add("132");
            add("133");
            add("134");
            add("135");
            add("136");
            add("137");
            add("138");
            add("139");
            add("140");
            add("141");
            add("142");
            add("143");

            add("145");
            add("801");
        }
    });

    public static final List<String> offlineCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("500");
            add("501");
            add("601");
            add("130");
            add("131");
            add("132");
            add("133");
            add("134");
            add("135");
            add("136");
            add("137");
            add("138");
            add("139");
            add("140");
            add("141");
            add("142");
            add("143");

        }
    });

    public static final List<String> skipCodes = Collections.unmodifiableList(new ArrayList<String>() {
        {
            add("200");
            add("202");
            add("500");
            add("501");
        }
    });

    // include code 109
    public static boolean isRetryable(String code) {
        // Like the other list checks, this returns false for null, since no list holds null.
        return retryableCodes.contains(code);
    }

    public static boolean isRefund(String code) {
        return refundCodes.contains(code);
    }

    // code 109
    public static boolean isCode109(String code) {
        // Compares with the literal first, so a null code yields false instead of an exception.
        return "109".equals(code);
    }

    /**
     * Protected in a final class amounts to package access, which is how OmsConfigLoader in the
     * same package calls it.
     */
    protected static boolean isAlert(String code) {
        return alertCodes.contains(code);
    }

    /**
     * The splash pack 109 is fetched before log-in and shared by all users: its record key carries
     * no token and its files live under SYS_OMS, as getResourceDir expects.
     */
    public static boolean isGlobalPrefetch(String code) {
        return isCode109(code);
    }

    public static boolean isSkip(String code) {
        return skipCodes.contains(code);
    }

}
