/*
 * Static helpers with no instance state: three take a span click listener and a TextView along
 * with a flag or color argument, one returns a SpannableString built from a style array, text and
 * link data, and one takes only a TextView.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.text.SpannableString;
import android.widget.TextView;

import com.edog.ELibrary;

/** <ul>
 * <li>text style builder</li>
 * </ul>
 */
public final class TextStyler {
	static {
		ELibrary.getLibrary().i1("MjUwMA==");
	}

	public static void applyUnderline(TextLinkSpan.SpanClickListener onClickListener, TextView textView, boolean underline) {

	}

	public static void applyColor(TextLinkSpan.SpanClickListener onClickListener, TextView textView, int idColor) {

	}

	public static void applyBold(TextLinkSpan.SpanClickListener onClickListener, TextView textView) {

	}

	public static SpannableString buildSpannable(Object[] styles, String text, String linkData) {

		return null;

	}

	public static void resetText(TextView textView) {

	}
}
