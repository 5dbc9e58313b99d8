/*
 * Character span holding the CreditUnpayActivity it was built with. As a CharacterStyle, it can
 * change only how text is drawn, not its metrics.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class CreditUnpayFirstStyleSpan extends CharacterStyle {

    final CreditUnpayActivity activity;

    static {
        // Runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("NjAz");
    }


    CreditUnpayFirstStyleSpan(CreditUnpayActivity unpayactivity) {
        activity = unpayactivity;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
