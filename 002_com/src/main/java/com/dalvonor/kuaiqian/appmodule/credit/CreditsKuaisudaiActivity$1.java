/*
 * A ClickableSpan that keeps the CreditsKuaisudaiActivity it belongs to and a position, both set
 * once at construction; loading the class first runs a static ELibrary call with a fixed string
 * argument.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.edog.ELibrary;

final class clickAbleSpan extends ClickableSpan {
    static {
        ELibrary.getLibrary().i1("OTMz");
    }

    final CreditsKuaisudaiActivity activity;
    final int position;

    clickAbleSpan(CreditsKuaisudaiActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View widget) {
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
    }
}
