/*
 * A clickable text span that draws its text in the color #0080C8 with an underline. It keeps the
 * owning CreditsKuaisudaiActivity and an int index passed to its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

final class CreditsKuaisudaiActivity$1 extends ClickableSpan {
    final CreditsKuaisudaiActivity activity;
    final int index;

    CreditsKuaisudaiActivity$1(CreditsKuaisudaiActivity activity, int i) {
        this.activity = activity;
        index = i;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onClick(View widget) {
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void updateDrawState(TextPaint ds) {
        // Overriding updateDrawState replaces the default link styling, so the color is fixed
        // whatever the theme's link color is.
        ds.setColor(Color.parseColor("#0080C8"));
        ds.setUnderlineText(true);
    }

    static {
        ELibrary.getLibrary().i1("NTUx");
    }
}
