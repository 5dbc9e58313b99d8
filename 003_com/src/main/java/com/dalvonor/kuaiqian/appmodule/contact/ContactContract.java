/*
 * Pairs a presenter that is told when a check state flips with a UiCallback view that receives
 * contacts keyed by phone.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;

import java.util.Map;

public interface ContactContract {

    interface Presenter {

        public void onCheckedChanged(boolean checked);

    }

    interface View2 extends UiCallback {

        public void showContacts(Map<String, ContactsInfo> contacts);

    }

}
