/*
 * Handles the result of a contact load. It normalizes each returned contact's phone and keeps only
 * 11-digit numbers starting with 13, 14, 15, 17 or 18 in the presenter's phone-keyed map. It then
 * pushes the map to the view. When built with sync true, it also asks the repository to sync the
 * map and hands the results to ContactPresenterImpl$2.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.RegexUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;
import java.util.Map;

final class ContactPresenterImpl$1 extends AbstractCallbackTask {

    ContactPresenterImpl$1(ContactPresenterImpl contactpresenterimpl, UiCallback uicallback, boolean flag)
    {
        super(uicallback);
        presenter = contactpresenterimpl;
        sync = flag;
    }

    @Override
    public final void onResult(Object obj)
    {
        List list = (List) obj;
        // The base class gets the raw list first; the work below runs only for a non-empty list,
        // so an empty result neither updates the view nor starts a sync.
        super.onResult(list);
        if (CollectionUtils.isNotEmpty(list)) {
            for (ContactsInfo info : (List<ContactsInfo>) list) {
                String phone = info.phone;
                boolean match;
                if (StringUtils.isBlank(phone)) {
                    match = false;
                } else {
                    // Spaces are removed and written back even if the number is later rejected.
                    String number = phone.replaceAll(" ", "");
                    info.phone = number;
                    // The length test runs before any prefix is stripped. For example, "+86 138
                    // 0013 8000" becomes "+8613800138000", then "13800138000", which matches.
                    if (number.length() < 11) {
                        match = false;
                    } else {
                        // strip the country code
                        if (number.startsWith("86")) {
                            number = number.substring(2);
                        } else if (number.startsWith("+86")) {
                            number = number.substring(3);
                        } else if (number.startsWith("0086")) {
                            number = number.substring(4);
                        }
                        info.phone = number;
                        match = RegexUtils.matches("^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$", number);
                    }
                }
                if (match) {
                    // Keyed by the cleaned phone, so a later contact with the same number replaces
                    // an earlier one; a blank name is replaced by the number.
                    if (StringUtils.isBlank(info.name)) {
                        info.name = info.phone;
                    }
                    presenter.contacts.put(info.phone, info);
                }
            }
            presenter.view.showContacts(presenter.contacts);
            // The sync callback looks entries up in this same map, so its keys must stay the
            // cleaned phone numbers.
            if (sync) {
                ContactPresenterImpl current = presenter;
                Map<String, ContactsInfo> contacts = presenter.contacts;
                current.repository.syncContacts(contacts, new ContactPresenterImpl$2(current, current.view));
            }
        }
    }

    final ContactPresenterImpl presenter;
    final boolean sync;
}
