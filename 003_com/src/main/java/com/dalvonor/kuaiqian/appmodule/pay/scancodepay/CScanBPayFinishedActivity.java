/*
 * Activity that holds the details of a finished payment (order number, merchant, amount, pay time,
 * status, remark, card number, bank name and order date) together with label-value rows to display
 * them. It also handles clicks and key dispatch.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;

public class CScanBPayFinishedActivity extends BaseActivity implements View.OnClickListener {
  private HoribalTextView amountView;
  private HoribalTextView merchantView;
  private HoribalTextView timeView;
  private HoribalTextView statusView;
  private HoribalTextView bankView;
  private HoribalTextView cardView;
  private HoribalTextView feeView;
  private TextView titleView;
  private ImageView iconView;
  private TextView tipView;
  /**
   * Fourteen digits with no separators: four for the year, then two each for month, day, hour,
   * minute and second.
   */
  private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
  /**
   * Uses dots between the date parts and two spaces before the time; both formats use the default
   * locale and belong to this instance.
   */
  private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");
  private String orderNo;
  private String merchantName;
  private String amount;
  private String payTime;
  private String status;
  private String remark;
  private String cardNo;
  private String bankName;
  private String orderDate;

  static {
    ELibrary.getLibrary().i1("OTM4");
  }

  @Override
  public final void onRefresh2() { }

  @Override
  public final void initViews() { }

  @Override
  public final void initData() { }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) { }

  private String formatAmount(String amount) {
    return null;
  }

  private void showResult() { }

  @Override
  public void onClick(View v) { }
}
