/*
 * Orders Map entries by their String values under Locale.CHINA collation and ignores keys; an
 * entry whose value is not a String fails the cast.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

public final class EntryValueComparator implements Comparator {
    private RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);

    public final int compare(Object o1, Object o2) {
        Map.Entry e1 = (Map.Entry) o1;
        Map.Entry e2 = (Map.Entry) o2;
        return collator.getCollationKey((String) e1.getValue()).compareTo(
                collator.getCollationKey((String) e2.getValue()));
    }
}
