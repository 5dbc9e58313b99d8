/*
 * Shows a URL from the launching intent in a BridgeWebView with a transparent background, inside
 * the base toolbar activity. initViews sets up the toolbar views, web settings, URI handler and
 * share listener, and refreshData then reads extra_url and loads it. Share info sent by the page
 * is kept in shareInfo. It either sets up a share icon or shares at once, and asks for real-name
 * verification first when the info requires it. Back presses walk the WebView history and finish
 * the activity once no history remains.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebViewClient;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ShareHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.LoadingDialog2;

import java.util.HashMap;
import java.util.Map;

public class WebViewTransparentAcitivity extends BaseToolBarActivity implements BridgeWebView.HistoryClearedListener,BridgeWebViewClient.UriHandler,ShareHelper.ShareCallback{

	public final static String TAG = WebViewActivity.class.getSimpleName();

	 protected BridgeWebView webView;
	 protected ImageView rightImage;
	 ImageView rightImageTwo;

	 protected TextView rightText;
	 protected View leftButton;
	 protected LoadingDialog2 loadingDialog;
	
	private String url;
	/**
	 * Maps the WebView's URL at the time setTitle runs to that title; within this class entries
	 * are only added, never read or removed.
	 */
	private Map<String, String> titleByUrl = new HashMap<String, String>();

	/**
	 * 需要分享时才会存在shareInfo
	 */
	ShareInfo shareInfo;

	/**
	 * Always sets extra_isshowtoolbar to true, which initViews treats as hiding the toolbar.
	 */
	public static void start(Context context, String url){
		Intent intent = new Intent(context, WebViewTransparentAcitivity.class);
		intent.putExtra("extra_url", url);
		intent.putExtra("extra_isshowtoolbar", true);
		context.startActivity(intent);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_webview_transparent;
	}

	@Override
	public void initViews() {
		super.initViews();

        // 16 is the 0x10 bit that refreshTitle tests on the line after.
        setFeatures(16);

		refreshTitle();
		
		View toolBar = findViewById(R.id.toolbar);
		
		rightImage = (ImageView) toolBar.findViewById(R.id.toolbar_right_image);
		rightImageTwo = (ImageView) toolBar.findViewById(R.id.toolbar_right_image_2);
		leftButton = toolBar.findViewById(R.id.toolbar_left_button2); 
		rightText = (TextView) toolBar.findViewById(R.id.toolbar_right_text);
		// All toolbar extras start hidden; the share listener and onHistoryCleared change them
		// later.
		leftButton.setVisibility(View.GONE);
		rightImage.setVisibility(View.GONE);
		rightImageTwo.setVisibility(View.GONE);
		rightText.setVisibility(View.GONE);
		
		Intent intent = getIntent();
		// True hides the toolbar and false or absent shows it, so start() always opens with no
		// toolbar.
		if (intent.getBooleanExtra("extra_isshowtoolbar", false)){
			toolBar.setVisibility(View.GONE);
		}else{
			toolBar.setVisibility(View.VISIBLE);
		}
		
		webView = (BridgeWebView) findViewById(R.id.webview);
		// Both the color and the background alpha are cleared so whatever is behind the page shows
		// through.
		webView.setBackgroundColor(Color.TRANSPARENT);
		webView.getBackground().setAlpha(0);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Mixed content mode exists only from API 21; compatibility mode lets some HTTP content
        // load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // In this activity getScheme returns null and handleUri does nothing.
        webView.bridgeClient.setUriHandler(this);

		webView.setWebShareListener(new BridgeWebView.ShareListener() {
			@Override
			public void onShareInfo(ShareInfo info) {
				LogUtils.info(TAG, "share获取分享信息");
				// The latest info replaces any earlier one even when it is null; share2 then shows
				// the error toast instead of sharing.
				shareInfo = info;
				if (shareInfo == null || shareInfo.shareUrl == null){
					return;
				}

				// With showShareButton the page only gets a share icon that runs the check on tap;
				// otherwise the same check and share run now, as the info arrives.
				if (shareInfo.showShareButton){
					rightImageTwo.setVisibility(View.VISIBLE);
					rightImageTwo.setImageResource(R.drawable.ic_share);
					rightImageTwo.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LogUtils.info(TAG, "点击分享按钮");
							// When real-name is required and the session is not verified, a dialog
							// is shown instead of sharing; the early return skips the share2 call
							// below.
							if(shareInfo != null && shareInfo.needRealName) {//需要实名认证
								if (!UserSession.getInstance().isRealNameVerified()) {
									RealNameNavigator.showRealNameDialog(WebViewTransparentAcitivity.this, R.string.wanda_card_realname_dialog_msg,
                                            "shimingrukou_share");
								} else {
									share2();
								}
								return;
							}
							share2();
						}
					});
				}else{
					LogUtils.info(TAG, "点击分享按钮");
					if(shareInfo != null && shareInfo.needRealName) {//需要实名认证
						if (!UserSession.getInstance().isRealNameVerified()) {
							RealNameNavigator.showRealNameDialog(WebViewTransparentAcitivity.this, R.string.wanda_card_realname_dialog_msg, "shimingrukou_share");
						} else {
                            share2();
						}
						return;
					}

                    share2();
				}
			}
		});
		webView.setOnHistoryClearedListener(this);

	}

	@Override
	public final void setTitle(String title){
		// The key is the URL at the moment of the call, which may be null before any page has
		// loaded.
		String titleKey = webView.getUrl();
		titleByUrl.put(titleKey, title);
		super.setTitle(title);
	}

    /**
     * This activity is passed as the callback, so a completed share reaches onShareSuccess.
     */
    final void share2() {
        if (shareInfo != null) {
            ShareHelper.share(WebViewTransparentAcitivity.this, shareInfo, WebViewTransparentAcitivity.this);
        } else {
            ToastUtils.showToast(getString(R.string.response_default_error));
        }
    }

	private void refreshTitle() {
        if (titleReady && (featureFlags & 0x10) != 0){
			toolBar.findViewById(R.id.toolbar_left_button2).setBackgroundResource(R.drawable.title_close_image);
        }
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// While the loading dialog is showing, any key event, not only back, just dismisses it and
		// is consumed.
		if (loadingDialog != null
				&& loadingDialog.dialog != null
				&& loadingDialog.dialog.isShowing()){
			if (loadingDialog.dialog != null){
				loadingDialog.dialog.dismiss();
			}
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through showHijackWarning instead of the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			showHijackWarning();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void refreshData() {
		setFeatures(1);
		Intent intent = getIntent();
		url = intent.getStringExtra("extra_url");
		// An empty or missing URL leaves the WebView blank.
		if (!TextUtils.isEmpty(url)) {
			LogUtils.info(TAG, "<H5 url>" + url + "</H5 url>");
			webView.loadUrl(url);
		}
	}
	
	@Override
	protected void showHijackWarning() {
		// After stepping back, the left button hides once no further history exists; with no
		// history at all the activity finishes.
		if (webView.canGoBack()){
			webView.goBack();
			if (!webView.canGoBack()){
				leftButton.setVisibility(View.GONE);
			}
		}else{
			finish();
		}
	}

    @Override
    protected void onLeftButton2Clicked() {
        finish();
    }

    @Override
	public void onShareSuccess() {
		ToastUtils.showToast(R.string.wanda_card_share_success);
	}

	@Override
	public String getScheme() {
		return null;
	}

	@Override
	public void handleUri(Uri uri, Context context) {

	}

	@Override
	public void onHistoryCleared() {
		leftButton.setVisibility(View.GONE);
	}
}
