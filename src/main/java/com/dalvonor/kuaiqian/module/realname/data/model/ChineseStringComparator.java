/*
 * Orders strings by Locale.CHINA collation rules instead of by char code, building a collation key
 * for both sides on each comparison.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public final class ChineseStringComparator implements Comparator {
    private RuleBasedCollator collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);

    public final int compare(Object o1, Object o2) {
        String s1 = (String) o1;
        String s2 = (String) o2;
        return collator.getCollationKey(s1).compareTo(collator.getCollationKey(s2));
    }
}
