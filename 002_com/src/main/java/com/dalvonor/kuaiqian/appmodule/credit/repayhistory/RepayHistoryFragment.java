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
  /**
   * Same page size as the presenter's, 10 records per request.
   */
  private final int pageSize = 10;
  private RepayHistoryPresenter presenter;
  
  static
  {
    // Runs once when the class is first initialized.
    ELibrary.getLibrary().i1("OTYx");
  }
  
  @Override
  public Context getContext()
  {
    return null;
  }
  
  @Override
  public final String getPageName()
  {
    return null;
  }
  
  @Override
  public final void initData(Bundle paramBundle) {}
  
  public final void reloadData() {}
  
  @Override
  public final void initView(View paramView) {}
  
  @Override
  public final void onLazyLoad() {}
  
  @Override
  public final void onMsgTypesLoaded() {}
  
  @Override
  public final void onResult(int paramInt) {}
  
  @Override
  public final void setNoMoreData(boolean paramBoolean) {}
  
  @Override
  public final void showEmpty() {}
  
  @Override
  public final void showRecords(List<AccountInfo> paramList, boolean paramBoolean) {}
  
  @Override
  public void onCreate(Bundle paramBundle) {}
  
  @Override
  public void onLoadMore() {}
  
  @Override
  public void onRefresh() {}
}
