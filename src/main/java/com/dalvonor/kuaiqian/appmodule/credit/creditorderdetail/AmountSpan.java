/*
 * Character style tied to a CreditOrderDetailActivity; its updateDrawState receives the TextPaint
 * used to draw the spanned text. Loading the class first makes a one-time ELibrary i1 call.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class AmountSpan extends CharacterStyle {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc4");
    }

    AmountSpan(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {}
}
