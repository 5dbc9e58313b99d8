/*
 * Makes a range of text clickable: a tap passes the stored value string to a listener, and the
 * text is drawn in the paint's link color with the underline on or off as chosen.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * ClickableSpan for handling link text
 *
 */
public final class LinkSpan extends ClickableSpan {

    private OnLinkClickListener listener;
    private String value;

    private boolean underline;


    /**
     * This constructor leaves underline false, so the link is drawn without one.
     */
    public LinkSpan(OnLinkClickListener listener, String value) {
        this.listener = listener;
        this.value = value;
    }

    public LinkSpan(OnLinkClickListener listener, String value, boolean underline) {
        this.listener = listener;
        this.value = value;
        this.underline = underline;
    }

    @Override
    public final void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(value);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(underline);
    }

    /**
     * Click callback
     */
    public interface OnLinkClickListener {
        void onLinkClick(String value);
    }

}
