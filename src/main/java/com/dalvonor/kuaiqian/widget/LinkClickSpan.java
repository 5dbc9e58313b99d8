package com.dalvonor.kuaiqian.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link of an agreement text: a tap opens its page through the screen, in the link colour.
 */
public class LinkClickSpan extends ClickableSpan {

    /** Opens an agreement's page. */
    public interface OnProtocolClickListener {
        void openProtocolPage(String url);
    }

    private final String url;
    private final int color;
    private final OnProtocolClickListener listener;

    public LinkClickSpan(String url, int color, OnProtocolClickListener listener) {
        this.url = url;
        this.color = color;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.openProtocolPage(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
    }
}
