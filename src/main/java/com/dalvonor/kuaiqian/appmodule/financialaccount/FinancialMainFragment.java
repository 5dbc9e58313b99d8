/*
 * Home-screen tab that shows the finance home page in a BridgeWebView paired with a
 * WebViewToolbar. initView links the web view and toolbar in both directions and installs the
 * listeners, and the page loads only when LazyFragment calls onLazyLoad. onReload repeats the
 * wiring on the current views and loads the page again, and onDestroy destroys the web view.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handlers.WebDownloadHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;
import com.peldavel.xrefreshlayout.XRefreshLayout;

public class FinancialMainFragment extends LazyFragment implements HomeGroupActivity.TabPageMarker {
    /**
     * The simple class name, "FinancialMainFragment".
     */
    public static final String TAG = FinancialMainFragment.class.getSimpleName();
    protected BridgeWebView webView;
    protected WebViewToolbar webViewToolbar;

    // Steps back in the web history; once no history is left the toolbar is told so.
    static void navigateBack(FinancialMainFragment fragment) {
        // With history A then B, goBack returns to A; nothing lies behind A, so the close button
        // is hidden. With only A in the history, nothing happens.
        if (fragment.webView.canGoBack()) {
            fragment.webView.goBack();
            if (!fragment.webView.canGoBack()) {
                fragment.webViewToolbar.hideCloseButton();
            }
        }
    }

    @Override
    public final int setLayoutResId() {
        return R.layout.fragment_financial_web_view;
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }

    @Override
    protected final void initView(View root) {
        webView = (BridgeWebView) root.findViewById(R.id.webview);
        webView.setDownloadListener(new WebDownloadHandler(getActivity()));
        webViewToolbar = (WebViewToolbar) root.findViewById(R.id.tb_toolbar);
        webViewToolbar.setWebView(webView);
        webView.setWebViewToolbar(webViewToolbar);
        webViewToolbar.setToolbarListener(new FinancialMainFragment$1(this));
        ((XRefreshLayout) root.findViewById(R.id.xrefreshlayout)).setRefreshListener(new FinancialMainFragment$2(this));
    }

    @Override
    protected final void onLazyLoad() {
        loadFinanceHome();
    }

    protected final void loadFinanceHome() {
        this.webView.loadUrl("https://www.wallet.example/seashell/webapp/2016-finance-index/index/index.html");
    }

    @Override
    protected final void onReload() {
        super.onReload();
        this.webView = (BridgeWebView) findView(R.id.webview);
        BridgeWebView bridgeWebView = this.webView;
        WebDownloadHandler webDownloadHandler = new WebDownloadHandler(getActivity());
        // Unlike the handler set in initView, this one starts with downloading set to true.
        webDownloadHandler.downloading = true;
        bridgeWebView.setDownloadListener(webDownloadHandler);
        this.webViewToolbar = (WebViewToolbar) findView(R.id.tb_toolbar);
        // Made visible here, whereas initView leaves the toolbar's visibility as the layout sets
        // it.
        this.webViewToolbar.setVisibility(View.VISIBLE);
        this.webViewToolbar.setWebView(this.webView);
        this.webView.setWebViewToolbar(this.webViewToolbar);
        this.webViewToolbar.setToolbarListener(new FinancialMainFragment$1(this));
        ((XRefreshLayout) findView(R.id.xrefreshlayout)).setRefreshListener(new FinancialMainFragment$2(this));
        loadFinanceHome();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets the LazyFragment flag as soon as the fragment is attached, before any view exists.
        this.initialized = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if initView never ran, for example when the fragment is destroyed before its
        // view is built.
        if (this.webView != null) {
            this.webView.destroy();
        }
    }
}
