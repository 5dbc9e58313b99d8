/*
 * Holds the state that the contact callbacks share: a ContactsManager used as the loader, an
 * ArrayMap of contacts keyed by cleaned phone, and the view they update; onCheckedChanged has an
 * empty body.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.data.contacts.ContactsLoader;
import com.dalvonor.kuaiqian.data.contacts.ContactsManager;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

import java.util.Map;

final class ContactPresenterImpl implements ContactContract.Presenter {

    ContactsLoader repository = new ContactsManager();

    Map<String, ContactsInfo> contacts = new ArrayMap<>();

    ContactContract.View2 view;

    static {
        ELibrary.getLibrary().i1("NTEy");
    }

    ContactPresenterImpl(ContactContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(boolean checked) {
    }
}
