/*
 * Contact-screen presenter: onRefresh asks the repository for contacts and hands the reply to
 * ContactListPresenter$1, which fills the contacts list held here and updates the view. onSearch
 * has an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.data.contacts.ContactsRepository;
import com.dalvonor.kuaiqian.data.contacts.ContactsRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

final class ContactListPresenter implements ContactContract.ContactPresenter {

	ContactsRepository repository = new ContactsRepositoryImpl();
	ContactContract.ContactView view;

	/**
	 * The callback clears and refills this same instance on each non-empty load, and that instance
	 * is what reaches showContacts.
	 */
	List<ContactsInfo> contacts = new ArrayList<>();

	static {
		ELibrary.getLibrary().i1("OTAy");
	}

	ContactListPresenter(ContactContract.ContactView view) {
		this.view = view;
	}

	@Override
	public final void onSearch(String query) {

	}

	@Override
	public final void onRefresh(boolean filterPhone, boolean checkMembers) {
		// Each refresh builds a new callback that captures that call's two flags.
		repository.loadContacts(new ContactListPresenter$1(this, view, filterPhone, checkMembers));
	}
}
