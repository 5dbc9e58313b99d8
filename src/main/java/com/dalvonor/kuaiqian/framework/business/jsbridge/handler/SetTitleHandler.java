/*
 * Sets the page title from the title argument and reports success. The WebView's own toolbar is
 * used when there is one; otherwise the activity's right title is set.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.handler;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.widget.WebViewToolbar;

/**
 * 设置标题.
 *
 */
public class SetTitleHandler extends ActionHandler {

    @Override
    public final void handle(JsonArgs args, final CallbackDispatcher dispatcher) {
        String title = args.getString("title");

        WebViewToolbar toolbar = null;
        if (webView != null) {
            toolbar = webView.getWebViewToolbar();
        }

        // If the WebView is null or has no toolbar, a BaseToolBarActivity gets the title instead.
        // For any other activity the title is not shown, yet success is still sent.
        if (toolbar != null) {
            toolbar.setToolbarTitle(title);
        } else if (activity instanceof BaseToolBarActivity) {
            BaseToolBarActivity toolbarActivity = (BaseToolBarActivity) activity;
            toolbarActivity.setRightTitle(title);
        }

        dispatcher.success(new JsonResponse());
    }

}
