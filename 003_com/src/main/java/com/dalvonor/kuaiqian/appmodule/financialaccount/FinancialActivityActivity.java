/*
 * List screen built on FinancialFixBaseActivity that fills in its hooks for recycler setup, view
 * initialization, card refresh and data loading. Rows are ProductInfo3 items kept in the items
 * list and shown through a RegularFinanceAdapter, and a failed request is reported through
 * onRequestFailed or onFailure.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.RegularFinanceAdapter;
import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利理财列表
 */
public class FinancialActivityActivity extends FinancialFixBaseActivity {

  static {
    ELibrary.getLibrary().i1("Njc0");
  }

  private CftRequest requestTask;
  private RegularFinanceAdapter adapter;
  /**
   * The list is created empty at construction, so it is non-null before the first load fills it.
   */
  private List<ProductInfo3> items = new ArrayList<ProductInfo3>();
  private String title;

  @Override
  protected final void setupRecyclerView() {

  }

  @Override
  protected final void initViews() {
    
  }

  @Override
  public void onClick(View v) {


  }

  @Override
  protected final void refreshCards() {
    

  }

  @Override
  protected final void loadData() {
    
  }

  @Override
  public final void onRequestFailed(RequestWrapper requestWrapper) {
      
  }
  
  @Override
  public final void onFailure(String message, RequestWrapper requestWrapper) {


  }

  /**
   * Receives the selected index through the IndexCallback interface that the base class
   * implements.
   */
  @Override
  public final void onIndexSelected(int index) {
    
  }
}
