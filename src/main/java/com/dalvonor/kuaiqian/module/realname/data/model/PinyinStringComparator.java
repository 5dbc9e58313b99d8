/*
 * Sorts plain Strings with the China-locale RuleBasedCollator, the same ordering that
 * PinyinEntryComparator applies to entry values.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;

public final class PinyinStringComparator implements Comparator {
    private RuleBasedCollator collator;

    public PinyinStringComparator() {
        collator = (RuleBasedCollator)Collator.getInstance(Locale.CHINA);
    }

    // 对字母建进行排序
    @Override
    public int compare(Object src, Object target) {

        // Non-String arguments throw ClassCastException, and keys are built afresh for each
        // comparison.
        CollationKey key1 = collator.getCollationKey((String)src);
        CollationKey key2 = collator.getCollationKey((String)target);
        return key1.compareTo(key2);
    }

}
