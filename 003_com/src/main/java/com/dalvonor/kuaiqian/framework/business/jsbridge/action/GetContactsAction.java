package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

/**
 * Serves both "getContacts" and "getSelectedContact", so either call name arrives here.
 */
public class GetContactsAction extends ActionHandler
{
    private CallbackDispatcher callback;

    static
    {
        ELibrary.getLibrary().i1("MTg2NA==");
    }

    // 将选中的联系人回调给 js，未选中时按用户取消处理
    static void handleContactResult(GetContactsAction action, Intent data)
    {
        // Null data and a missing "key_contact_info" extra give the same code "99" failure, so js
        // cannot tell them apart.
        if (data == null)
        {
            JsonResponse response = JsonResponse.create("99", "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
            action.callback.error(response);
        }
        else
        {
            ContactsInfo contactsInfo = data.getParcelableExtra("key_contact_info");
            if (contactsInfo == null)
            {
                JsonResponse response = JsonResponse.create("99", "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                action.callback.error(response);
            }
            else
            {
                // Only name and phoneNo are returned. action.callback must already be non-null on
                // every path through this method.
                JsonResponse response = new JsonResponse();
                // the built picker keeps the contact's number in name and its name in phone
                response.put("name", contactsInfo.phone);
                response.put("phoneNo", contactsInfo.name);
                action.callback.success(response);
            }
        }
    }

    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        callback = dispatcher;
        activity.registerResultCallback(8202, new GetContactsAction$1(this));
        getModuleApi().getContact(false, false, 8202);
    }

}
