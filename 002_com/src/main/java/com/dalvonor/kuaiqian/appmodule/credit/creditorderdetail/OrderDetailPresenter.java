package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Presenter for the order detail screen; it keeps the latest response and the rows built from it,
 * and receives the detail view's callbacks.
 */
public final class OrderDetailPresenter
  implements CreditOrderDetailContract.DetailListener
{
  ResponseM189 response;
  private CreditImportStore dataManager;
  ArrayList<OrderItem> items;
  CreditOrderDetailContract.DetailView view;
  
  /**
   * Runs once, when the class is first initialized, before any instance exists.
   */
  static
  {
    ELibrary.getLibrary().i1("OTUz");
  }
  
  public OrderDetailPresenter(CreditOrderDetailContract.DetailView paramDetailView)
  {
    // Starts empty and is filled by the result callback, so the view may be handed an empty list
    // before the first result arrives.
    this.items = new ArrayList();
    this.view = paramDetailView;
    this.dataManager = CreditImportStore.getInstance();
  }
  
  final void updateView() {}
  
  public final void onConfirm(String paramString1, String paramString2) {}
  
  public final void onExpandChanged(boolean paramBoolean) {}
  
  public final void onItemDeselected(int paramInt, boolean paramBoolean) {}
  
  public final void onItemSelected(int paramInt, boolean paramBoolean) {}
  
  public final void onRetry() {}
}
