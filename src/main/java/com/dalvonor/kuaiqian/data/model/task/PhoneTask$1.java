/*
 * Click listener that captures a PhoneTask and a phone string at construction. onClick ignores the
 * view and reads neither field.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.view.View;

import com.edog.ELibrary;

final class PhoneTask$1 implements View.OnClickListener {
    final PhoneTask task;
    final String phone;

    static { ELibrary.getLibrary().i1("MTU2OA=="); }

    PhoneTask$1(PhoneTask task, String phone) {
        this.task = task;
        this.phone = phone;
    }

    @Override
    public final void onClick(View view) {

    }

}
