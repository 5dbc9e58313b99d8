/*
 * Share preview screen on the app's toolbar base activity. It shows a page in a ProgressWebView
 * and a share button, with the product detail data to share and a request handle. It listens for
 * clicks, for the share menu (onShare receives the chosen channel) and for share-helper completion
 * through onFinished. It also implements the base class's retry, failure, cancel and refresh
 * callbacks.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareMenuDialog;
import com.dalvonor.kuaiqian.framework.core.share.ShareHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.ProgressWebView;
import com.edog.ELibrary;

public class SharePreviewActivity extends BaseToolBarActivity implements View.OnClickListener, ShareMenuDialog.ShareMenuListener, ShareHelper.ShareCallback {

    static {
        ELibrary.getLibrary().i1("NzI3");
    }

    /**
     * No private modifier, so package classes such as SharePageClient, which keeps this activity,
     * can use the web view directly.
     */
    ProgressWebView webView;
    private ImportantButton shareButton;
    private ProductDetailResponse shareInfo;
    private MbpRequest requestHandle;
    /**
     * Fixed label naming this activity. It is final, so every instance shares the same value.
     */
    private final String tag = "SharePreviewActivity";

    public SharePreviewActivity() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
    }

    @Override
    public final void onRetry() {
    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onFailure(String message, RequestWrapper wrapper) {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onShare(String channel) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
