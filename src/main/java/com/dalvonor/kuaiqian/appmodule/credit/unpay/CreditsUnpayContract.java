/*
 * Declares the calls the unpaid orders page takes: showing pages of orders, the empty or error
 * state, the refresh spinner and the summary of picked orders.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.ArrayList;
import java.util.List;

public abstract interface CreditsUnpayContract
{
  public abstract interface CreditsUnpayView
    extends PageView
  {
    public abstract void dismissProgressPop();
    
    public abstract void setRefreshing(boolean refreshing);
    
    public abstract void showEmptyView();
    
    public abstract void showError();
    
    /**
     * firstPage true replaces the shown orders, and false appends to them.
     */
    public abstract void showRepayOrders(List<RepayOrder> orders, boolean firstPage);

    /** No page follows the last one shown. */
    public abstract void setNoMore(boolean noMore);

    public abstract void stopRefreshing();
    
    public abstract void showSelectedOrders(ArrayList<RepayOrder> orders);
    
    public abstract void updateSummary(boolean allSelected, int count, double total);
  }
}
