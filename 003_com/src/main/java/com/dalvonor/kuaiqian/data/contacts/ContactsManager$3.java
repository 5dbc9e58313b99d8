/*
 * Handles the server reply for one batch of contact names. It marks each batch contact whose name
 * matches a returned member, passes the batch to the callback, caches it, and then asks
 * ContactsManager.queryMembers for the next batch. Batches therefore go out one after another,
 * each after the previous reply succeeds.
 */
package com.dalvonor.kuaiqian.data.contacts;

import com.dalvonor.kuaiqian.data.model.response.MemberListResponse;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class ContactsManager$3 implements ProtoRequest.ResponseCallback
{
    final ContactsManager manager;

    final AbstractCallbackTask val$callback;
    /**
     * The batch that was sent; val$phoneNumbers is the whole list that this batch was cut from.
     */
    final List contacts;
    final List val$phoneNumbers;

    static
    {
        ELibrary.getLibrary().i1("MTQ3OA==");
    }

    ContactsManager$3(ContactsManager contactsmanager, AbstractCallbackTask abstractcallbacktask, List list, List list1)
    {
        manager = contactsmanager;
        val$callback = abstractcallbacktask;
        contacts = list;
        val$phoneNumbers = list1;
    }

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper)
    {
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper)
    {
        List<MemberListResponse.MemberItem> list = ((MemberListResponse) requestwrapper).members;
        if (!CollectionUtils.isEmpty(list))
        {
            for (ContactsInfo contact : (List<ContactsInfo>) contacts)
            {
                for (MemberListResponse.MemberItem member : list)
                {
                    // Matching uses exact equals, and break stops at the first matching member.
                    if (contact.name.equals(member.userName))
                    {
                        contact.selected = true;
                        break;
                    }
                }
            }
        }
        // onResult runs once per batch, so 250 contacts with a limit of 100 give three calls, of
        // 100, 100 and 50 contacts.
        val$callback.onResult(contacts);
        ContactsManager.cacheContacts(contacts, list);
        // 剩余联系人继续下一批查询
        if (val$phoneNumbers.size() > ContactsManager.addressSearchLimit)
        {
            // With 250 entries and a limit of 100, this view holds the 150 entries not yet sent.
            List restPhone = val$phoneNumbers.subList(ContactsManager.addressSearchLimit, val$phoneNumbers.size());
            ContactsManager.queryMembers(manager, restPhone, val$callback);
        }
    }

}
