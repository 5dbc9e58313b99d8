/*
 * Text span tied to a CreditOrderDetailActivity; updateDrawState is empty, so text covered by this
 * span is drawn with the paint left unchanged.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class CreditOrderDetailActivity$6 extends CharacterStyle {
    final CreditOrderDetailActivity activity;

    static {
        ELibrary.getLibrary().i1("OTQ3");
    }

    CreditOrderDetailActivity$6(CreditOrderDetailActivity creditOrderDetailActivity) {
        activity = creditOrderDetailActivity;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {}
}
