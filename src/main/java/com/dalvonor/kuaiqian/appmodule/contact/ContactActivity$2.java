/*
 * Click listener holding its ContactActivity whose onClick body is empty; loading the class calls
 * ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.view.View;

import com.edog.ELibrary;

final class ContactActivity$2 implements View.OnClickListener {
    final ContactActivity activity;

    static {
        ELibrary.getLibrary().i1("ODk2");
    }

    ContactActivity$2(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
