package com.dalvonor.kuaiqian.widget;

import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;

/**
 * Part 001's text links: the links of a text view's text (its {@code <a href>}s) go to the
 * listener, underlined or not; a null listener leaves the taps to the view's own click listener.
 */
public final class TextLinkUtils {

    private TextLinkUtils() {
    }

    public static void linkify(final LinkSpan.LinkClickListener listener, TextView view, boolean underline) {
        SpanUtils.setLinkUnderline(new com.dalvonor.kuaiqian.framework.widget.view.LinkSpan.OnLinkClickListener() {
            @Override
            public void onLinkClick(String value) {
                if (listener != null) {
                    listener.dialPhone(value);
                }
            }
        }, view, underline);
    }
}
