/*
 * Lists the user's unpaid credit orders, with a select box on each row and a summary of the picked
 * ones. RepayListPresenter loads pages and answers through this view's methods, replacing or
 * extending UnpayOrderAdapter's items. The adapter reports checkbox toggles through onPageCount
 * and row taps through onRepayOrder, which opens the order's detail page. The list is reloaded
 * from the first page on every onResume as well as on pull-to-refresh.
 */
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
import android.widget.ListAdapter;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import java.util.ArrayList;
import java.util.List;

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
   * Passed to both the adapter and the presenter. With "1", the adapter colours due days by their
   * count and builds stage labels from the stage number rather than from the stage text.
   */
  private String orderType = "1";
  private int pageNumber = 0;
  
  static
  {
    ELibrary.getLibrary().i1("OTcw");
  }
  
  /**
   * The adapter calls this after each checkbox toggle with the number of picked orders across all
   * loaded rows.
   */
  public final void onPageCount(int count) {
    presenter.requestPage(false);
  }
  
  public final void onRepayOrder(RepayOrder order) {
    // Opens the detail page with the order's tradeId and txnAcctNo, the pair that
    // OrderDetailPresenter.setParams takes for its M189 request.
    android.content.Intent intent = new android.content.Intent(this,
        com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail.CreditOrderDetailActivity.class);
    intent.putExtra("tradeId", order.tradeId);
    intent.putExtra("txnAcctNo", order.txnAcctNo);
    startActivity(intent);
  }
  
  @Override
  public final void showSelectedOrders(ArrayList<RepayOrder> orders) {}
  
  @Override
  public final void setRefreshing(boolean refreshing) {
    refreshLayout.setRefreshing(refreshing);
  }

  @Override
  public final void setNoMore(boolean noMore) {
    refreshLayout.setHasLoadOver(noMore);
  }

  @Override
  public final void stopRefreshing() {
    refreshLayout.setRefreshing(false);
    refreshLayout.setLoadingMore(false);
  }
  
  @Override
  public final void showRepayOrders(List<RepayOrder> orders, boolean firstPage) {
    // true: the first page, which replaces the list
    if (firstPage) {
      unpayAdapter.items.clear();
    }
    // A null list leaves the rows cleared or unchanged and keeps the empty and list views as they
    // were. Any non-null list, even an empty one, hides the empty layout and shows the list.
    if (orders != null) {
      unpayAdapter.items.addAll(orders);
      emptyLayout.setVisibility(android.view.View.GONE);
      recyclerView.setVisibility(android.view.View.VISIBLE);
    }
    unpayAdapter.notifyDataSetChanged();
  }
  
  @Override
  public final void updateSummary(boolean allSelected, int count, double total) {
    selectAllIcon.setSelected(allSelected);
    countText.setText(String.valueOf(count));
    // The pattern groups thousands and keeps two decimals, so 1234.5 shows as "1,234.50" and 0
    // shows as "0.00".
    amountText.setText(new java.text.DecimalFormat("#,##0.00").format(total));
  }
  
  @Override
  public final void showEmptyView() {
    emptyLayout.setVisibility(android.view.View.VISIBLE);
    recyclerView.setVisibility(android.view.View.GONE);
    // Also resets the summary, so an emptied list shows no select-all mark, a zero count and
    // "0.00".
    updateSummary(false, 0, 0);
  }
  
  @Override
  public final void showError() {}
  
  @Override
  protected final void initViews() {
    setTitleRes(com.dalvonor.kuaiqian.R.string.credit_unpay_title);
    emptyLayout = (LinearLayout) findViewById(com.dalvonor.kuaiqian.R.id.ll_empty);
    selectAllIcon = (ImageView) findViewById(com.dalvonor.kuaiqian.R.id.iv_checkboxIsAll);
    countText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_shownumber);
    amountText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_choice_total_amount);
    refreshLayout = (XRefreshLayout) findViewById(com.dalvonor.kuaiqian.R.id.refresh_layout);
    recyclerView = (RecyclerView) findViewById(com.dalvonor.kuaiqian.R.id.recyclerview);
    layoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(layoutManager);
    unpayAdapter = new UnpayOrderAdapter(this, this, orderType);
    recyclerView.setAdapter(unpayAdapter);
  }
  
  @Override
  protected final void initData() {
    presenter = new RepayListPresenter(this, orderType);
  }
  
  @Override
  protected final void initListeners() {
    refreshLayout.setPullLoadMoreEnable(true);
    refreshLayout.setRefreshListener(this);
  }
  
  @Override
  protected final int getLayoutId()
  {
    return com.dalvonor.kuaiqian.R.layout.activity_credits_unpay;
  }
  
  @Override
  public void onRefresh() {
    // The presenter gets true for a pull-to-refresh and false for load-more; onResume passes true
    // as well.
    presenter.setRefreshing(true);
  }
  
  @Override
  public void onLoadMore() {
    presenter.setRefreshing(false);
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // the list may have changed on a page opened from here (a repayment)
    presenter.setRefreshing(true);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
  
  private void toggleLoading(boolean loading) {}
}
