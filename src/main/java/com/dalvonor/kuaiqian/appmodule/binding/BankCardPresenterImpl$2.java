/*
 * Callback for the M228 request that BankCardPresenterImpl.loadCards sends; it sets the view's
 * hint from the reply and, unlike the shared callback, does not change pendingCount.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM228;

final class BankCardPresenterImpl$2 extends BusinessCallback<ResponseM228>
{
    final BankCardPresenterImpl presenter;

    @Override
    public final void onResult(ResponseM228 response)
    {
        super.onResult(response);
        // A null status or any status other than the string "true" hides the hint, since equals on
        // the literal does not throw.
        presenter.view.setDefaultChecked("true".equals(response.getStatus()));
    }

    BankCardPresenterImpl$2(BankCardPresenterImpl owner, PageView pageView)
    {
        super(pageView, false);
        presenter = owner;
    }
}
