/*
 * A CharacterStyle text span that keeps a reference to the Activity passed to its package-private
 * constructor.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.text;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class AgreementText$1 extends CharacterStyle {
    final Activity activity;

    static {
        ELibrary.getLibrary().i1("NzUw");
    }

    AgreementText$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
    }
}
