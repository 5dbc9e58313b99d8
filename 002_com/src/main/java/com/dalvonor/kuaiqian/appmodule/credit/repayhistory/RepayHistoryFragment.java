/*
 * Shows the repayment history as a paged list. Pull-to-refresh asks RepayHistoryPresenter for the
 * first page and load-more asks for the next one. The presenter's callback pushes rows back
 * through showRecords, showEmpty, setNoMoreData and onMsgTypesLoaded. Rows live in the adapter's
 * items list, which this class edits directly.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.edog.ELibrary;

import java.util.List;

public class RepayHistoryFragment
  extends RefreshLazyFragment
  implements RepayHistoryContract.RepayHistoryView
{
  private RepayHistoryAdapter historyAdapter;
  private final int pageSize = 10;
  private RepayHistoryPresenter presenter;
  
  static
  {
    ELibrary.getLibrary().i1("OTYx");
  }
  
  @Override
  public Context getContext()
  {
    return getActivity();
  }
  
  @Override
  public final String getPageName()
  {
    return null;
  }
  
  @Override
  public final void initData(Bundle savedInstanceState) {}
  
  public final void reloadData() {}
  
  @Override
  public final void initView(View contentView)
  {
    super.initView(contentView);
    // The fragment itself is the adapter's callback and is handed on to every row holder. The
    // presenter is created only here, so refresh and load-more need initView to have run.
    historyAdapter = new RepayHistoryAdapter(getActivity(), this);
    recyclerView.setAdapter(historyAdapter);
    refreshLayout.setPullLoadMoreEnable(true);
    presenter = new RepayHistoryPresenter(this);
  }
  
  @Override
  public final void onLazyLoad()
  {
    refreshLayout.setRefreshing(true);
  }
  
  @Override
  public final void onMsgTypesLoaded()
  {
    // The presenter callback calls this on both success and error, so either spinner stops when a
    // request ends.
    refreshLayout.setRefreshing(false);
    refreshLayout.setLoadingMore(false);
  }
  
  @Override
  public final void onResult(int result) {}
  
  @Override
  public final void setNoMoreData(boolean noMore)
  {
    refreshLayout.setHasLoadOver(noMore);
  }
  
  @Override
  public final void showEmpty()
  {
    findView(com.dalvonor.kuaiqian.R.id.ll_empty).setVisibility(View.VISIBLE);
  }
  
  @Override
  public final void showRecords(List<AccountInfo> records, boolean firstPage)
  {
    // the first page replaces the rows, later pages add to them
    if (firstPage) {
      historyAdapter.items.clear();
    }
    // On a first page a null list only clears the rows, and showEmpty then reveals the empty
    // layout. That layout is hidden again as soon as records are added.
    if (records != null) {
      historyAdapter.items.addAll(records);
      findView(com.dalvonor.kuaiqian.R.id.ll_empty).setVisibility(View.GONE);
    }
    historyAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onLoadMore()
  {
    presenter.loadRecords(true);
  }
  
  @Override
  public void onRefresh()
  {
    presenter.loadRecords(false);
  }
}
