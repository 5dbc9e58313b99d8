/*
 * Presenter for the card selection page that holds a network service, a view and one shared reply
 * callback. Each reply to that callback decrements pendingRequests. It shows the message of
 * RequestIdOnlyResponse or HeaderAckResponse replies. Once the count is zero or below, it hides
 * progress and shows the demand option only for sessions that are not guests.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import com.dalvonor.kuaiqian.data.model.response.HeaderAckResponse;
import com.dalvonor.kuaiqian.data.order.callback.NetworkService;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.RequestIdOnlyResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Presenter for SelectBankCard page
 */
public final class SelectBankCardPresenter implements SelectBankCardContract.Presenter
{
    /**
     * Count of outstanding replies. Example: at 2 the first reply leaves 1 and nothing is hidden,
     * and the second reaches 0, hides progress and updates the demand option.
     */
    int pendingRequests;
    NetworkService dataSource;
    SelectBankCardContract.View2 view;
    private AbstractCallbackTask<RequestWrapper> callback;

    static
    {
        // Runs once when the class is loaded, before any presenter instance exists.
        ELibrary.getLibrary().i1("NTA2");
    }

    SelectBankCardPresenter(NetworkService dataSource, SelectBankCardContract.View2 view)
    {
        this.dataSource = dataSource;
        this.view = view;
        // One callback object is shared by all requests, which is why completion is tracked
        // through the pendingRequests counter rather than per request.
        callback = new AbstractCallbackTask<RequestWrapper>(view)
        {
            @Override
            public void onResult(final RequestWrapper data)
            {
                super.onResult(data);
                pendingRequests--;
                if (data instanceof RequestIdOnlyResponse || data instanceof HeaderAckResponse)
                {
                    SelectBankCardPresenter.this.view.showMessage(data.message);
                }
                // Uses <= 0, so replies arriving after the count hits zero still hide progress and
                // refresh the demand option.
                if (pendingRequests <= 0)
                {
                    SelectBankCardPresenter.this.view.hideProgress();
                    final boolean guest = UserSession.isGuest();
                    SelectBankCardPresenter.this.view.showDemandAvailable(!guest);
                }
            }
        };
    }

    @Override
    public void init()
    {

    }

    @Override
    public void select(final BankCardInfo card)
    {
    }

    @Override
    public void remove(final BankCardInfo card)
    {
    }
}
