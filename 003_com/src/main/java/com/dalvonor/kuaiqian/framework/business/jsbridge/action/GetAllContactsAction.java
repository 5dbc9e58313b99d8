package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.edog.ELibrary;

/**
 * Handler for the "getAllContacts" js call. It is created by reflection, so it needs a public
 * no-argument constructor.
 */
public class GetAllContactsAction extends JsAction
{
    private String title;

    static
    {
        ELibrary.getLibrary().i1("MTg2MA==");
    }

    @Override
    public final void execute(BridgeRequest request, final CallDispatcher dispatcher)
    {
    }

}
