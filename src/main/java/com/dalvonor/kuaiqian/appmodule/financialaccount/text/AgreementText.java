/*
 * A static helper with one entry point that takes an Activity and a text and returns a
 * SpannableStringBuilder.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.text;

import android.app.Activity;
import android.text.SpannableStringBuilder;

import com.edog.ELibrary;

public final class AgreementText {
    static {
        ELibrary.getLibrary().i1("NzUy");
    }

    public static SpannableStringBuilder linkAgreement(Activity activity, String text) {
        return null;
    }
}
