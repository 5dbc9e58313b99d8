/*
 * Replaces each URL span already in a text view's text with a LinkClickSpan built from the link's
 * URL, the given colour and the listener, over the same character range. It then puts the
 * rewritten copy back on the view with a link movement method.
 */
package com.dalvonor.kuaiqian.widget;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Makes the links of an agreement text (HTML &lt;a href&gt;) open through the screen instead of a browser.
 */
public final class ProtocolLinkHelper {

    private ProtocolLinkHelper() {
    }

    public static void setupLinks(LinkClickSpan.OnProtocolClickListener listener, TextView view, int color) {
        CharSequence text = view.getText();
        SpannableString spannable = new SpannableString(text);
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            // The URLSpan is removed before the new span covers its range, so a tap reaches only
            // the new span and not the URLSpan's own browser-opening click.
            spannable.removeSpan(span);
            spannable.setSpan(new LinkClickSpan(span.getURL(), color, listener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
        // Clickable spans receive taps only when the view has a link movement method.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
