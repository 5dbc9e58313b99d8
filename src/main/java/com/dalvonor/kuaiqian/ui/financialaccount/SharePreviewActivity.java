/*
 * Shows a product's share page in a web view and lets the user share it. The product comes from a
 * serialized response extra that initViews reads. The confirm button copies the product's share
 * fields into a ShareInfo and hands it to ShareHelper, with this activity passed as the callback.
 * requestShare and showShareSuccess implement the callback interfaces and are invoked from outside
 * this class. requestShare sends an M204 request carrying the encrypted user name, the encrypted
 * amount and the chosen channel.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.model.response.ShareResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ShareHelper;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ProgressWebView;
import com.dalvonor.kuaiqian.widget.dialog.ShareDialog;

public class SharePreviewActivity extends BaseToolBarActivity implements
        View.OnClickListener, ShareHelper.ShareCallback, ShareDialog.DialogCallback {
    /**
     * Log tag for the debug output in requestShare.
     */
    private final String tag = "SharePreviewActivity";
    private ImportantButton confirmButton;
    ProgressWebView webView;
    /**
     * Kept so onTaskSuccess can tell the M204 response apart from other responses reaching this
     * activity.
     */
    private ApiRequest shareRequest;
    /**
     * Null when the "responseM139" extra is missing; the page then stays blank and the button only
     * shows an error toast.
     */
    private ProductDetailResponse shareInfo;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_share_preview;
    }

    @Override
    public final void initViews() {
        super.initViews();

        confirmButton = (ImportantButton) findViewById(R.id.confirmBtn);
        webView = (ProgressWebView) findViewById(R.id.shareWv);
        setFeatures(1);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Online, pages load normally; offline, cached copies are used even when stale, and the
        // network is tried only when nothing is cached.
        if (DeviceUtils.isNetworkAvailable())
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        else
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        shareInfo = (ProductDetailResponse) getIntent().getSerializableExtra("responseM139");
        if (shareInfo != null) {
            setTitle(shareInfo.product.name);
            confirmButton.setText(getString(R.string.share));
            webView.loadUrl(shareInfo.product.shareUrl);
            // Loading the URL in this same view and returning true keeps every tapped link inside
            // the preview instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    webView.loadUrl(url);
                    return true;
                }
            });
        }
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        super.refreshData();
    }

    @Override
    public void onClick(View v) {
        // A missing response shows the default error toast, while a response whose product is null
        // does nothing at all.
        if (shareInfo != null) {
            FinanceProduct productInfo = shareInfo.product;
            if (productInfo != null) {
                ShareInfo shareData = new ShareInfo();
                shareData.url = productInfo.shareUrl;
                shareData.imageUrl = productInfo.shareIcon;
                shareData.title = productInfo.shareTitle;
                shareData.content = productInfo.shareContent;
                // Marks the share as started from this preview screen.
                shareData.fromPreview = true;
                ShareHelper.share(SharePreviewActivity.this, shareData, SharePreviewActivity.this);
            }

        } else {
            ToastUtils.show(getString(R.string.response_default_error));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        matchesRequest(shareRequest, response);
    }

    @Override
    public void onTaskError(String url, BaseResponse response) {
        super.onTaskError(url, response);
    }

    @Override
    public final void requestShare(String channel) {
        // A missing "amt" extra leaves an empty string, so encrypt always receives a non-null
        // amount.
        String amt = "";
        if (getIntent().getStringExtra("amt") != null) {
            amt = getIntent().getStringExtra("amt");
        }
        // The signed-in account from the session supplies the user name, which is encrypted before
        // it goes into the request; the channel is sent as given.
        AccountInfo3 account = UserSession.getAccount();
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.userName(CryptoUtils.encrypt(account.userName));
        builder.amt(CryptoUtils.encrypt(amt));
        builder.shareChannel(channel);
        // Stored in the field before sending, so the response can be matched in onTaskSuccess.
        shareRequest = ApiRequest.create("M204",
                ShareResponse.class, builder);

        LogUtils.debug(tag, "204参数传递确认-----userMemberCode=" + account.memberInfo.memberCode);
        LogUtils.debug(tag, "204参数传递确认-----userName=" + account.userName);
        LogUtils.debug(tag, "204参数传递确认-----amt=" + amt);
        LogUtils.debug(tag, "204参数传递确认-----shareChannel=" + channel);
        sendRequest(shareRequest, this);

    }

    /**
     * Shows a completion toast; nothing else on this screen changes after a share.
     */
    @Override
    public final void showShareSuccess() {
        ToastUtils.show(getString(R.string.share_completed));
    }
}
