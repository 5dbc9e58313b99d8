/*
 * Abstract base screen for a financial product's detail. It holds the product detail response and
 * an optional bank card, and subclasses supply the content view and the tab list through
 * getContentView and getTabs. showSecurityCardProgress shows a progress dialog and then sends the
 * security card request, whose outcome comes back through a ProductSecurityCallback bound to this
 * activity. startRegularInvest passes the stored response and card to
 * FinancialRegularInvestActivity and starts it for a result with request code 101. TabPagerAdapter
 * is the nested fragment pager adapter used for the tabs.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.securitycard.SecurityCardDialogs;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.TabItem;
import com.edog.ELibrary;

import java.util.ArrayList;

public abstract class BaseFinancialProductDetailActivity extends BaseActivity implements View.OnClickListener {

  static {
    // The static initializer passes a fixed string to ELibrary's i1 once, when the class is
    // initialized, before any instance is built or static member is used.
    ELibrary.getLibrary().i1("Njcw");
  }

  /**
   * startRegularInvest sends this as the "M139_RESPONSE" extra without checking it, so the extra
   * is written even while the field is still null.
   */
  private ProductDetailResponse response;
  private ProgressDialog progressDialog;
  private TextView titleView;
  /**
   * The card is optional: startRegularInvest adds the "bankInfo" extra only when this is non-null,
   * so the next screen has to cope with the extra being absent.
   */
  private BankCardInfo bankInfo;

  @Override
  protected void onCreate(Bundle savedInstanceState) {

  }
  
  protected abstract View getContentView();

  @Override
  public final void findViews() {


  }

  @Override
  public final void setListeners() {
    
  }

  @Override
  public final void initData() {
    
  }

  protected abstract ArrayList<TabItem> getTabs();

  @Override
  public void onClick(View view) {


  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

  }

  /**
   * 显示加载框并发起安全卡请求
   */
  void showSecurityCardProgress() {
    // The dialog is created and shown before the request goes out so that it is visible while the
    // call runs; keeping it in a field rather than a local lets other members of the class reach
    // it later.
    progressDialog = SecurityCardDialogs.createProgressDialog(this);
    progressDialog.show();
    // The callback receives this activity twice: once as the detail screen it works with, and once
    // as the Activity context its SecurityCardCallback superclass needs.
    SecurityCardDialogs.sendRequest(new ProductSecurityCallback(this, this));
  }

  /**
   * 跳转到定投页面，附带产品详情和银行卡信息
   */
  void startRegularInvest() {
    Intent intent = new Intent();
    intent.setClass(this, FinancialRegularInvestActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable("M139_RESPONSE", response);
    if (bankInfo != null) {
      bundle.putSerializable("bankInfo", bankInfo);
    }
    intent.putExtras(bundle);
    // Request code 101 is the value onActivityResult receives when the regular investment screen
    // returns.
    startActivityForResult(intent, 101);
  }

  /**
   * The adapter is an inner, non-static class, so every instance is tied to an outer activity and
   * can reach that activity's members.
   */
  final class TabPagerAdapter extends FragmentPagerAdapter {
    
    static {
      ELibrary.getLibrary().i1("NjY5");
    }

    public TabPagerAdapter(FragmentManager fm) {

      super(fm);
    }

    @Override
    public final Fragment getItem(int position) {


      return null;
    }

    @Override
    public final int getCount() {


      return 0;
    }

    @Override
    public final CharSequence getPageTitle(int position) {


      return null;
    }
  }
}
