/*
 * Network response callback tied to one FinancePayMainActivity, kept in a final field set by the
 * constructor; it receives onSuccess with the request wrapper, or onFailure with a message string
 * and the wrapper.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class FinancePayMainActivity$10
implements ProtoRequest.ResponseCallback
{

    static
    {
        ELibrary.getLibrary().i1("Nzgx");
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper)
    {

    }

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper)
    {
    }

    final FinancePayMainActivity activity;

    FinancePayMainActivity$10(FinancePayMainActivity activity)
    {
        this.activity = activity;
    }
}
