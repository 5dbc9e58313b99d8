/*
 * Shows the bill as a web page. initViews finds the BridgeWebView in the layout and loads a fixed
 * address into it. The lazy-load and data hooks are left empty.
 */
package com.dalvonor.kuaiqian.ui.bill.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;

/**
 * 账单,直接把网页放进去
 */

public class FeifanBillFragment extends LazyFragment {

    public BridgeWebView webView;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_feifan_bill;
    }

    @Override
    protected final void loadData() {
    }

    @Override
    protected final void initViews(View rootView) {
        // Returns without loading anything when the root view or the web view is missing.
        if (null == rootView) {
            return;
        }
        webView = (BridgeWebView) rootView.findViewById(R.id.webview);
        if (null == webView) {
            return;
        }
        String webUrl = "https://www.pay.example/seashell/webapp/2016-zyt/#!/page/bill.html";
        webView.loadUrl(webUrl);
    }

    @Override
    protected final void initData(Bundle savedInstanceState) {
    }
}
