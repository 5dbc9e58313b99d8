/*
 * Hosts a bridge web view that shows the finance home page, with all setup put off until the lazy
 * fragment base reports it is ready. onLazyReady finds the web view, adds a download listener that
 * shows a dialog, links the web view with its toolbar for back navigation, wires pull-to-refresh,
 * and then loads the page. The other setup hooks are empty. On destroy the web view is torn down
 * if it was ever created.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.jsBridge.download.BridgeDownloadListener;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewToolbar;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class FinancialMainFragment extends LazyFragment implements HomeGroupActivity.TabSwitchable {

    public static final String TAG = FinancialMainFragment.class.getSimpleName();

    protected BridgeWebView webView;

    protected WebViewToolbar toolbar;

    @Override
    protected final void initData(Bundle extras) {
    }

    @Override
    protected final void initViews(View view) {
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_financial_web_view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Inherited flag set as soon as the fragment attaches; this fragment shows its own
        // WebViewToolbar in onLazyReady instead.
        skipToolbar = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // webView is still null if the fragment is destroyed before onLazyReady ran.
        if (webView!=null){
            webView.destroy();
        }
    }

    protected final void lazyLoad() {
        // Both the first load and pull-to-refresh load this same fixed address, so refreshing
        // always returns to the start page rather than reloading the current one.
        webView.loadUrl("https://www.wallet.example/seashell/webapp/2016-finance-index/index/index.html");
    }

    @Override
    protected final void onLazyReady() {
        super.onLazyReady();

        webView = (BridgeWebView) findView(R.id.webview);
        BridgeDownloadListener listener = new BridgeDownloadListener(getBaseActivity());
        listener.showDialog = true;
        webView.setDownloadListener(listener);

        toolbar = (WebViewToolbar) findView(R.id.tb_toolbar);
        toolbar.setVisibility(View.VISIBLE);
        // The toolbar and the web view each hold a reference to the other.
        toolbar.setWebView(webView);
        webView.setWebViewToolbar(toolbar);
        toolbar.setToolbarListener(new WebViewToolbar.ToolbarListener() {
            @Override
            public final void onBack() {
                // Back only steps through the web history and does nothing on the first page; once
                // no history is left, the close button is hidden.
                if (webView.canGoBack()) {
                    webView.goBack();
                    if (!webView.canGoBack()) {
                        toolbar.hideCloseButton();
                    }
                }
            }

            @Override
            public final void onClose() {
            }

        });


        XRefreshLayout xRefreshLayout = (XRefreshLayout) findView(R.id.xrefreshlayout);
        xRefreshLayout.setRefreshListener(new XRefreshLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                lazyLoad();
                // The spinner is stopped right after the load starts, not when the page finishes
                // loading.
                XRefreshLayout xRefreshLayout = (XRefreshLayout) findView(R.id.xrefreshlayout);
                xRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onLoadMore() {

            }
        });


        lazyLoad();
    }
}
