/*
 * Abstract base screen for the details of a subscribed financial product. It keeps the product id,
 * the launch extras and a set of text views and a layout that subclasses fill in. Subclasses
 * supply initViews and bindDetail, and bindDetail takes a ProductDetailResponse to populate those
 * views. The network request is held in requestTask, and failures arrive through onRequestFailed.
 * setListeners is final, so subclasses cannot change how listeners are attached.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.edog.ELibrary;

public abstract class BaseFinancialSubscribingDetail extends BaseActivity implements View.OnClickListener {
  
  static {
    ELibrary.getLibrary().i1("Njcy");
  }
  
  /**
   * The field is package-private, so classes in the same package can read the launch extras
   * directly.
   */
  Bundle extras;
  private CftRequest requestTask;
  protected String productId;
  protected TextView nameView;
  protected TextView priceView;
  protected TextView rateView;
  protected TextView dateView;
  protected TextView amountView;
  protected TextView statusView;
  protected TextView unitView;
  protected TextView termView;
  protected TextView tipView;
  protected RelativeLayout detailLayout;
  protected boolean subscribed;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {


  }
  
  /**
   * Subclasses map the fields of the response onto the protected views declared above.
   */
  protected abstract void bindDetail(ProductDetailResponse response);

  protected abstract void initViews();

  @Override
  public void findViews() {



  }

  @Override
  public final void setListeners() {
    
  }

  @Override
  public void initData() {
    


  }
  
  @Override
  public void onClick(View view) {

  }

  @Override
  public void onRequestFailed(RequestWrapper requestWrapper) {
    
  }
}
