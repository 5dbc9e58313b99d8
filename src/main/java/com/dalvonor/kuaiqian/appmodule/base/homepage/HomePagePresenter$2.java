/*
 * Maps the ResponseM305 status to the home view: a known status shows the presenter's matching
 * text, and any other status shows the empty state.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.data.model.response.ResponseM305;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class HomePagePresenter$2 extends BusinessCallback
{
    final HomePagePresenter presenter;

    HomePagePresenter$2(HomePagePresenter owner, PageView pageView)
    {
        super(pageView, false);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result)
    {
        // A result of another type throws ClassCastException before any view update.
        ResponseM305 response = (ResponseM305) result;
        // Base handling runs first, so the view is updated only afterwards.
        super.onResult(response);
        // Status "0" and "2" each select their stored text. Any other value, including null, shows
        // the empty state.
        if ("0".equals(response.getStatus()))
        {
            // Example: status "0" shows statusOkText; "1" falls through to showEmptyState.
            presenter.view.setStatusText(presenter.statusOkText);
        } else if ("2".equals(response.getStatus()))
        {
            presenter.view.setStatusText(presenter.statusTwoText);
        } else
        {
            presenter.view.showEmptyState();
        }
    }
}
