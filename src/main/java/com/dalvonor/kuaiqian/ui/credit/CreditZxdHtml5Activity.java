/*
 * Hosts a web page whose starting address comes from the "zxdURL" extra and handles navigation
 * inside it. The WebView client catches each link: creditGoback closes the activity, goback
 * reloads the starting address, and any other address loads in the same view. The back button
 * steps back through web history while away from the starting page, and closes the activity
 * otherwise.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.widget.ProgressWebView;

public class CreditZxdHtml5Activity extends BaseActivity implements View.OnClickListener {
    String url;
    ProgressWebView webView;
    ImageView leftButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxd_html5);
        // Read before refreshData, which loads it and also compares against it in the link and
        // back handling.
        url = getIntent().getStringExtra("zxdURL");
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public final void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        webView = (ProgressWebView) findViewById(R.id.webview_pro_detail);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // JavaScript is enabled, and wide pages are fitted to the screen width in a single column.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String resultUrl) {
                LogUtils.debug("ROBIN","URL**"+resultUrl);
                // Both checks use contains, so the marker can appear anywhere in the address.
                // creditGoback is tested first and wins when both appear.
                if(resultUrl.contains("walletapp://wallet/creditGoback")){
                    finish();
                }else if(resultUrl.contains("walletapp://wallet/goback")){
                    view.loadUrl(url);
                }else{
                    view.loadUrl(resultUrl);
                }
                // Returning true keeps the WebView from loading the link itself; each branch above
                // has already handled it.
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                // When the current address is null or equals the starting one, back closes the
                // activity without walking the history.
                if(webView.getUrl() != null && !webView.getUrl().equals(url)){
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }else{
                        finish();
                    }
                }else{
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
