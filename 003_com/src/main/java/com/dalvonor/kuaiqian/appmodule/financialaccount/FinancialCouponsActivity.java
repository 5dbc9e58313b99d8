/*
 * Lists coupons as ProductInfo2 rows in a ListView through a FundListAdapter, with the rows drawn
 * from an InterestListResponse and launch data read from extras. The activity handles both view
 * clicks and list item clicks itself, and it has a separate empty view plus a back button.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.FundListAdapter;
import com.dalvonor.kuaiqian.data.model.ProductInfo2;
import com.dalvonor.kuaiqian.data.model.response.InterestListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 加息券列表
 *
 */
public class FinancialCouponsActivity extends BaseActivity implements
    View.OnClickListener, AdapterView.OnItemClickListener {
  
  static {
    ELibrary.getLibrary().i1("Njc2");
  }
  
  private Bundle extras;
  private InterestListResponse couponInfo;
  private ArrayList<ProductInfo2> coupons;
  /**
   * Unlike the other views, this one is package-private, so classes in the same package can reach
   * it.
   */
  TextView countView;
  private TextView emptyView;
  private ProductInfo2 selectedCoupon;
  private ListView listView;
  private FundListAdapter adapter;
  private ImageView backButton;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate has to run first, because Android throws SuperNotCalledException
    // when an activity skips it.
    super.onCreate(savedInstanceState);


  }

  

  @Override
  public final void findViews() {
    
  }

  @Override
  public final void setListeners() {
    
  }

  @Override
  public final void initData() {
    
  }

  @Override
  public void onClick(View v) {


  }

  /**
   * position is the row's index in the adapter, and id is the row id that the adapter reports for
   * that row.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

  }
}
