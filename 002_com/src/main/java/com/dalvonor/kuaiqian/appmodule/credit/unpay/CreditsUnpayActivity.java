package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.widget.ListAdapter;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen of unpaid credit orders, with refresh and load-more paging.
 */
public class CreditsUnpayActivity extends BaseToolBarActivity
  implements CreditsUnpayContract.CreditsUnpayView, RepayListListener, XRefreshLayout.RefreshListener
{
  public ListAdapter adapter;
  public LinearLayoutManager layoutManager;
  LinearLayout emptyLayout;
  private ImageView selectAllIcon;
  private TextView totalText;
  private TextView amountText;
  private TextView countText;
  private RecyclerView recyclerView;
  private UnpayOrderAdapter unpayAdapter;
  private XRefreshLayout refreshLayout;
  private RepayListPresenter presenter;
  private RelativeLayout footerLayout;
  /**
   * Order type passed to the adapter. Type "2" gets different colouring and stage labels there.
   */
  private String orderType = "1";
  private int pageNumber = 0;
  
  static
  {
    ELibrary.getLibrary().i1("OTcw");
  }
  
  public final void onOrderCountChanged(int paramInt) {}
  
  public final void onOrderClicked(RepayOrder paramRepayOrder) {}
  
  @Override
  public final void showSelectedOrders(ArrayList<RepayOrder> paramArrayList) {}
  
  @Override
  public final void setRefreshing(boolean paramBoolean) {}
  
  @Override
  public final void showOrders(List<RepayOrder> paramList, boolean paramBoolean) {}
  
  @Override
  public final void updateSummary(boolean paramBoolean, int paramInt, double paramDouble) {}
  
  @Override
  public final void showEmpty() {}
  
  @Override
  public final void showError() {}
  
  @Override
  protected final void initViews() {}
  
  @Override
  protected final void initData() {}
  
  @Override
  protected final void initListeners() {}
  
  @Override
  protected final int getLayoutId()
  {
    return 0;
  }
  
  @Override
  public void onRefresh() {}
  
  @Override
  public void onLoadMore() {}
  
  @Override
  protected void onResume() {}
  
  @Override
  protected void onCreate(Bundle paramBundle) {}
  
  private void toggleLoading(boolean paramBoolean) {}
}
