/*
 * Passes ContactAdapter row clicks back to the activity: each clicked ContactsInfo goes unchanged
 * to ContactActivity.onContactChosen. Loading the class calls ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

final class ContactActivity$5 implements ContactAdapter.ContactClickListener {
    final ContactActivity activity;

    static {
        ELibrary.getLibrary().i1("ODk5");
    }

    ContactActivity$5(ContactActivity activity) {
        this.activity = activity;
    }

    public final void onContactClick(ContactsInfo contactsInfo) {
        activity.onContactChosen(contactsInfo);
    }
}
