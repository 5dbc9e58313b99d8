/*
 * Click listener created for each bound contact row that captures the row's holder and contact;
 * onClick has an empty body, so a tap does nothing here.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

final class ContactAdapter$ContactViewHolder$1 implements View.OnClickListener {

    final ContactAdapter.ContactViewHolder holder;
    final ContactsInfo info;

    static {
        ELibrary.getLibrary().i1("NTEx");
    }

    ContactAdapter$ContactViewHolder$1(ContactAdapter.ContactViewHolder holder, ContactsInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
    }
}
