/*
 * Character style referencing a CreditOrderDetailActivity; updateDrawState is handed the TextPaint
 * for the spanned characters. A static block makes one ELibrary i1 call when the class first
 * loads.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class StatusSpan extends CharacterStyle {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("NTc5");
    }

    StatusSpan(CreditOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {}
}
