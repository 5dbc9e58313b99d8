/*
 * Shows the finance home as a web page inside a tab that is built lazily. Views are looked up and
 * wired only in lazyLoad, which links the web view and toolbar to each other, adds a download
 * listener, installs the toolbar and refresh callbacks, and then loads the home page. webView
 * stays null until then, and onDestroy allows for that.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.task.FileDownloadListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class FinancialMainFragment extends LazyFragment implements HomeGroupActivity.TabPageMarker {

    public static final String TAG = FinancialMainFragment.class.getSimpleName();
    protected BridgeWebView webView;
    protected WebViewToolbar toolbar;

    /**
     * Steps back one page only when history exists; if that step empties the history, the close
     * button is hidden because only the first page remains.
     */
    static void goBack(FinancialMainFragment fragment) {
        if (fragment.webView.canGoBack()) {
            fragment.webView.goBack();
            if (!fragment.webView.canGoBack()) {
                fragment.toolbar.hideCloseButton();
            }
        }
    }

    /**
     * Needs webView, which lazyLoad sets, so this must not run before it.
     */
    protected final void loadHomePage() {
        webView.loadUrl("https://www.wallet.example/seashell/webapp/2016-finance-index/index/index.html");
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.fragment_financial_web_view;
    }

    @Override
    protected final void initArguments(Bundle bundle) {}

    @Override
    protected final void initView(View view) {}

    @Override
    protected final void initWidgets() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the inherited preloadEnabled flag on attach, ahead of any lazyLoad call.
        preloadEnabled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    protected final void lazyLoad() {
        super.lazyLoad();
        webView = (BridgeWebView) findView(R.id.webview);
        BridgeWebView bridgeWebView = webView;
        FileDownloadListener downloadListener = new FileDownloadListener(getActivity());
        downloadListener.enabled = true;
        bridgeWebView.setDownloadListener(downloadListener);
        toolbar = (WebViewToolbar) findView(R.id.tb_toolbar);
        // 0 is View.VISIBLE.
        toolbar.setVisibility(0);
        // The toolbar and the web view each hold the other, so both links are set here.
        toolbar.setWebView(webView);
        webView.setWebViewToolbar(toolbar);
        toolbar.setToolbarListener(new FinancialMainFragment$1(this));
        ((XRefreshLayout) findView(R.id.xrefreshlayout)).setRefreshListener(new FinancialMainFragment$2(this));
        // The page loads last, after every listener is in place.
        loadHomePage();
    }
}
