/*
 * Declares two asynchronous contact operations, reading the device contacts and checking which of
 * them are members, each delivering ContactsInfo lists through BusinessCallback.
 */
package com.dalvonor.kuaiqian.data.contacts;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;

import java.util.List;

public interface ContactsRepository {

    void loadContacts(BusinessCallback<List<ContactsInfo>> callback);

    void checkContactMembers(List<ContactsInfo> contactsInfos,
                                    BusinessCallback<List<ContactsInfo>> callback);
}
