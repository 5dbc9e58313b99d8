/*
 * Applies sync results: copies each returned contact's selected flag onto the presenter's map
 * entry with the same phone, then shows the map again.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;

final class ContactPresenterImpl$2 extends AbstractCallbackTask {

    ContactPresenterImpl$2(ContactPresenterImpl contactpresenterimpl, UiCallback uicallback)
    {
        super(uicallback, false);
        presenter = contactpresenterimpl;
    }

    @Override
    public final void onResult(Object obj)
    {
        List list = (List) obj;
        super.onResult(list);
        if (!CollectionUtils.isEmpty(list)) {
            for (ContactsInfo info : (List<ContactsInfo>) list) {
                // Each returned phone must already be a key in the map, as stored by
                // ContactPresenterImpl$1; an empty result leaves the view unchanged.
                presenter.contacts.get(info.phone).selected = info.selected;
            }
            presenter.view.showContacts(presenter.contacts);
        }
    }

    final ContactPresenterImpl presenter;
}
