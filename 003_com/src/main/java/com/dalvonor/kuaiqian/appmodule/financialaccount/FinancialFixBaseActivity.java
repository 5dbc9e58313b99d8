/*
 * Abstract base for paged list screens that have a toolbar, a banner, a pull-to-refresh layout and
 * an empty state. The activity itself implements the click, index, loading-dialog and refresh
 * listeners, while subclasses supply setupRecyclerView, initViews, refreshCards and loadData.
 * Paging state is held in currentPage, which starts at 1, and the refresh and load-more modes are
 * the constants 0 and 1. eventBus is an anonymous subscriber object whose EventBus handlers take
 * RetryHolder and ConfigEvent<OmsCommonConfig>.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.dalvonor.kuaiqian.data.model.request.RetryHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.oms.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.model.event.ConfigEvent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.widget.view.loading.LoadingDialog;
import com.dalvonor.kuaiqian.framework.widget.view.loading.LoadingState;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FinancialFixBaseActivity extends BaseActivity implements
    View.OnClickListener, IndexCallback, LoadingDialog.LoadingListener, XRefreshLayout.RefreshListener {

  static {
    ELibrary.getLibrary().i1("Njcz");
  }

  protected boolean loading;
  protected TextView emptyView;
  protected TextView titleView;
  protected TextView hintView;
  protected RecyclerView recyclerView;
  protected ImageView backIcon;
  protected ImageView actionIcon;
  protected ImageView emptyIcon;
  private TextView toolbarTitle;
  private ImageView toolbarLeftIcon;
  private ImageView toolbarRightIcon;
  private RelativeLayout headerLayout;
  private RelativeLayout emptyLayout;
  protected XRefreshLayout refreshLayout;
  protected BannerView bannerView;
  /**
   * These constants tell a refresh (0) apart from a load-more (1); because they are final ints
   * with constant initializers, the compiler treats them as compile-time constants.
   */
  private final int refreshMode = 0;
  private final int loadMoreMode = 1;
  /**
   * The tag defaults to this base class's simple name, not the subclass's name; it is protected
   * and non-final, so a subclass can assign its own.
   */
  protected String tag = FinancialFixBaseActivity.class.getSimpleName();
  /**
   * A separate object holds the subscriptions, so EventBus sees only these two handlers and not
   * the activity's methods; the object receives events only while it is registered on the bus.
   */
  public Object eventBus = new Object() {
    static {
      ELibrary.getLibrary().i1("Njc3");
    }

    // ThreadMode.MAIN makes EventBus deliver this event on the Android main thread, so the handler
    // may touch views.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RetryHolder holder) {

    }

    // This handler is also delivered on the main thread, and it matches only ConfigEvent posts at
    // runtime, since the generic type is erased.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ConfigEvent<OmsCommonConfig> omsConfig) {
    }
  };
  /**
   * Page numbering starts at 1, not 0.
   */
  protected int currentPage = 1;
  private int pageSize = 1;

  public final void showContent() {
    
  }
  
  public final void hideContent() {
    

  }

  protected abstract void setupRecyclerView();

  protected abstract void initViews();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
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

  /**
   * Subclasses rebuild their displayed cards from whatever data they currently hold.
   */
  protected abstract void refreshCards();


  /**
   * 加载数据
   */
  protected abstract void loadData();

  public final void reload() {



  }

  /**
   * The method is package-private, so classes in the same package can toggle the loading state.
   */
  final void setLoading(boolean loading) {
    

  }

  @Override
  public void onRefresh() {
    

  }

  @Override
  public void onLoadMore() {
   

  }

  @Override
  protected void onNewIntent(Intent intent) {
    

  }

  @Override
  public void onDestroy() {
    // The superclass onDestroy runs first, because Android requires the superclass call in
    // activity lifecycle overrides.
    super.onDestroy();
   

  }

  @Override
  public void onClick(View v) {
    
  }

  @Override
  public void onRequestFailed(RequestWrapper requestWrapper) {
   
  }

  @Override
  public void onFailure(String errorMsg, RequestWrapper requestWrapper) {

  }

  /**
   * Because this method is final, every subclass receives loading state changes through this
   * single implementation.
   */
  @Override
  public final void onStateChanged(LoadingState state) {


  }

  public final void showMessage(String msg, int duration) {


  }
}
