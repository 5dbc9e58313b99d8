/*
 * Handles the ResponseM327 reply: after the base callback, its isDisplay value decides the flag
 * passed to refreshData.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.data.model.response.ResponseM327;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

final class HomePagePresenter$1 extends BusinessCallback
{
    final HomePagePresenter presenter;

    HomePagePresenter$1(HomePagePresenter owner, PageView pageView)
    {
        super(pageView);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result)
    {
        // A result of any other type throws ClassCastException here.
        ResponseM327 response = (ResponseM327) result;
        // Base handling runs before refreshData is called.
        super.onResult(response);
        // Only an isDisplay of exactly "0" passes true. Null or any other value passes false.
        presenter.refreshData("0".equals(response.getIsDisplay()));
    }
}
