/*
 * Orders Map.Entry objects by their String values with the China-locale collator, so Chinese text
 * sorts in pinyin order; keys play no part.
 */
package com.dalvonor.kuaiqian.module.realname.data.model;

import java.text.CollationKey;
import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * 根据拼音排序map的每个Entry的value
 */
public final class PinyinEntryComparator implements Comparator {

	private RuleBasedCollator collator;

	public PinyinEntryComparator() {
		collator = (RuleBasedCollator) Collator.getInstance(Locale.CHINA);
	}

	// 根据拼音进行排序
	@Override
	public int compare(Object src, Object target) {

		// Both arguments must be Map.Entry<String,String>; any other object throws
		// ClassCastException. Collation keys are rebuilt on every call.
		@SuppressWarnings("unchecked")
		Map.Entry<String, String> entrySrc = (Map.Entry<String, String>) src;
		@SuppressWarnings("unchecked")
		Map.Entry<String, String> entryTar = (Map.Entry<String, String>) target;

		CollationKey key1 = collator.getCollationKey(entrySrc.getValue());
		CollationKey key2 = collator.getCollationKey(entryTar.getValue());
		return key1.compareTo(key2);
	}
}
