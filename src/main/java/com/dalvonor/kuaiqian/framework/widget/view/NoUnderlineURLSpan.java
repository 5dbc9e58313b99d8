/*
 * URLSpan whose drawing only turns underlining off; since super is not called, the link color is
 * not applied either.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderlineURLSpan extends URLSpan {

    public NoUnderlineURLSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
