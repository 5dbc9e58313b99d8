package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.edog.ELibrary;

/**
 * Handler for the "getAllContacts" js call. It is created by reflection, so it needs a public
 * no-argument constructor.
 */
public class GetAllContactsAction extends ActionHandler
{
    private String title;

    java.util.List<ContactsInfo> contacts;

    static
    {
        ELibrary.getLibrary().i1("MTg2MA==");
    }

    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        // read off the main thread, answered on it
        ChainTask.addListener(new GetAllContactsAction$1(this, dispatcher));
    }

}
