package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.ArrayList;
import java.util.List;

public abstract interface CreditsUnpayContract
{
  /**
   * What the unpaid orders presenter can drive. showOrders' flag and updateSummary's arguments are
   * passed through as given.
   */
  public abstract interface CreditsUnpayView
    extends PageView
  {
    public abstract void dismissProgressPop();
    
    public abstract void setRefreshing(boolean paramBoolean);
    
    public abstract void showEmptyView();
    
    public abstract void showError();
    
    public abstract void showRepayOrders(List<RepayOrder> paramList, boolean paramBoolean);

    /** No page follows the last one shown. */
    public abstract void setNoMore(boolean noMore);

    public abstract void stopRefreshing();
    
    public abstract void showSelectedOrders(ArrayList<RepayOrder> paramArrayList);
    
    public abstract void updateSummary(boolean paramBoolean, int paramInt, double paramDouble);
  }
}
