package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

/**
 * Serves both "getContacts" and "getSelectedContact", so either call name arrives here.
 */
public class GetContactsAction extends JsAction
{
    private CallDispatcher callback;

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
            BridgeResponse response = BridgeResponse.error("99", "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
            action.callback.failure(response);
        }
        else
        {
            ContactsInfo contactsInfo = data.getParcelableExtra("key_contact_info");
            if (contactsInfo == null)
            {
                BridgeResponse response = BridgeResponse.error("99", "\u7528\u6237\u53d6\u6d88\u64cd\u4f5c");
                action.callback.failure(response);
            }
            else
            {
                // Only name and phoneNo are returned. action.callback must already be non-null on
                // every path through this method.
                BridgeResponse response = new BridgeResponse();
                response.put("name", contactsInfo.name);
                response.put("phoneNo", contactsInfo.phoneNo);
                action.callback.success(response);
            }
        }
    }

    @Override
    public final void execute(BridgeRequest request, final CallDispatcher dispatcher)
    {
    }

}
