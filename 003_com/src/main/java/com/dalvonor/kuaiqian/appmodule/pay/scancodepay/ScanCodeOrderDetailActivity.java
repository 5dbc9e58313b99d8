/*
 * Activity holding a scanned order's number, merchant, amount, status and remark, with a text view
 * for each, a remark layout and an action view. It handles clicks and results from the activities
 * it starts.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class ScanCodeOrderDetailActivity extends BaseToolBarActivity implements View.OnClickListener {
  private TextView orderNoView;
  private TextView merchantView;
  private TextView amountView;
  private TextView statusView;
  private TextView remarkView;
  private TextView timeView;
  private TextView actionView;
  private RelativeLayout remarkLayout;
  private String mode = "0";
  private String orderNo;
  private String merchantName;
  private String amount;
  private String status;
  private String remark;

  static {
    ELibrary.getLibrary().i1("OTQx");
  }

  /**
   * Static helper whose parameters are the six order values a caller supplies for this screen,
   * including the pay time.
   */
  public static Bundle buildArguments(String orderNo, String merchantName, String amount, String status, String remark, String payTime) {
    return null;
  }

  @Override
  public final void initViews() { }

  @Override
  public final void initData() { }

  @Override
  public final void onRefresh2() { }

  @Override
  protected final int getLayoutId() {
    return 0;
  }

  @Override
  public void onClick(View v) { }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) { }

  private void refreshViews() { }
}
