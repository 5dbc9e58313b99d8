/*
 * Holds a piece of text together with its colour, size and bold flag.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

import android.text.TextUtils;

/**
 * Text描述类
 */
public final class TextSpec {
    public CharSequence text = "";
    public int textColor = 0;
    public int textSize = 0;
    public boolean bold = false;

    public final TextSpec setText(CharSequence text) {
        // Null or empty text becomes "". For a String, each backslash followed by n becomes a real
        // line break; other CharSequence types are kept unchanged.
        this.text = TextUtils.isEmpty(text) ? "" : text;

        if (this.text instanceof String) {
            this.text = ((String) this.text).replace("\\n", "\n");
        }

        return this;
    }
}
