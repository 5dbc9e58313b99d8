/*
 * Takes the contact list that the repository loads for ContactListPresenter.onRefresh and rebuilds
 * the presenter's shared contacts list from it. When filterPhone is set, it normalizes each
 * entry's name field, keeps only entries that pass the mobile-number check, and then removes
 * duplicates. A non-empty result goes to the view's showContacts, and when checkMembers is set the
 * same list is also sent to the repository's member check. A null, empty or fully filtered-out
 * result ends in showLoading.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.HashSet;
import java.util.List;

final class ContactListPresenter$1 extends BusinessCallback {
	final ContactListPresenter presenter;
	final boolean filterPhone;
	final boolean checkMembers;

	ContactListPresenter$1(ContactListPresenter presenter, PageView pageView, boolean filterPhone, boolean checkMembers) {
		super(pageView);
		this.presenter = presenter;
		this.filterPhone = filterPhone;
		this.checkMembers = checkMembers;
	}

	@Override
	public final void onResult(Object data) {
		// Unchecked cast: a non-List result throws ClassCastException here, and the element type
		// is assumed to be ContactsInfo.
		List contactsInfoList = (List) data;
		super.onResult(contactsInfoList);
		// On null or empty data the old contacts are left as they were and control falls through
		// to showLoading.
		if (EmptyUtils.isNotEmpty(contactsInfoList)) {
			// The list is cleared so that repeated refreshes replace the entries instead of
			// appending to them.
			this.presenter.contacts.clear();
			for (ContactsInfo contactsInfo : (List<ContactsInfo>) contactsInfoList) {
				if (!this.filterPhone) {
					this.presenter.contacts.add(contactsInfo);
					continue;
				}

				// The value checked as a number is read from the name field, and the normalized
				// form is written back into name.
				String phone = contactsInfo.getName();
				boolean validFlag;
				if (StringUtil.isEmpty(phone)) {
					validFlag = false;
				} else {
					// Example: "138-1234 5678" becomes "13812345678" (11 characters), so it goes
					// on to prefix stripping.
					phone = phone.replaceAll(" |-", "");
					contactsInfo.name = phone;
					if (phone.length() < 11) {
						validFlag = false;
					} else {
						// strip the country code before validating the mobile number
						if (phone.startsWith("86")) {
							phone = phone.substring(2);
						} else if (phone.startsWith("+86")) {
							phone = phone.substring(3);
						} else if (phone.startsWith("0086")) {
							phone = phone.substring(4);
						} else if (phone.startsWith("086")) {
							phone = phone.substring(3);
						}

						// The stripped value is written back even when the pattern below then
						// rejects it.
						contactsInfo.name = phone;
						// After stripping, only 11 digits starting with 13 to 19 pass.
						validFlag = RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", phone);
					}
				}

				if (validFlag) {
					// The phone field is filled from the normalized name only when phone is empty.
					if (StringUtil.isEmpty(contactsInfo.getPhone())) {
						contactsInfo.phone = contactsInfo.getName();
					}

					this.presenter.contacts.add(contactsInfo);
				}
			}

			if (this.filterPhone) {
				// Duplicate removal depends on how ContactsInfo defines equality, and HashSet
				// keeps no order, so the list order after filtering is not fixed.
				HashSet hashSet = new HashSet(this.presenter.contacts);
				this.presenter.contacts.clear();
				this.presenter.contacts.addAll(hashSet);
			}

			if (this.presenter.contacts.size() != 0) {
				this.presenter.view.showContacts(this.presenter.contacts);
				if (this.checkMembers) {
					this.presenter.repository.checkContactMembers(this.presenter.contacts, new BusinessCallback(this.presenter.view, false) {
						@Override
						public final void onResult(Object object) {
							List contactsInfoList = (List) object;
							super.onResult(contactsInfoList);
							// showEmpty runs when the member check returns a non-empty list.
							if (!EmptyUtils.isEmpty(contactsInfoList)) {
								ContactListPresenter$1.this.presenter.view.showEmpty();
							}
						}
					});
				}

				// The return skips the showLoading call that follows.
				return;
			}
		}

		this.presenter.view.showLoading();
	}
}
