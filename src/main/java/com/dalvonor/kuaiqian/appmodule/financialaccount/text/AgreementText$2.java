/*
 * A public CharacterStyle text span holding the Activity passed in, which keeps that Activity
 * reachable for as long as the span exists.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.text;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

public final class AgreementText$2 extends CharacterStyle {
    final Activity activity;

    static {
        ELibrary.getLibrary().i1("NzUx");
    }

    public AgreementText$2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
