/*
 * WebView subclass that overlays a thin horizontal ProgressBar and keeps it at the visible top
 * edge by moving it on every scroll. It guards loadUrl against empty URLs and against use after
 * destroy. Its constructor installs a CoreWebViewClient, and any CoreWebViewClient passed to
 * setWebViewClient later replaces the stored one. It also forwards clearHistory to an optional
 * listener and, on each touch, tells the parent whether it may intercept touch events.
 */
package com.dalvonor.kuaiqian.framework.core.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.dalvonor.kuaiqian.framework.core.jsbridge.callback.VoidCallback;

public class CoreWebView extends WebView {
	
	private static final String TAG = CoreWebView.class.getSimpleName();
    private Context context;
    private ProgressBar progressBar;
    /**
     * Set by destroy. loadUrl checks it so that no load starts on a destroyed view.
     */
    private boolean destroyed = false;
    private boolean disallowIntercept = false;
    /**
     * The last CoreWebViewClient given to setWebViewClient. Passing a plain WebViewClient leaves
     * it unchanged.
     */
    private CoreWebViewClient webClient;
    /**
     * Null means clearHistory notifies nobody.
     */
    private HistoryClearedListener historyListener;

    public static interface HistoryClearedListener {

        public abstract void onHistoryCleared();

    }

    public CoreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // progressBarStyleHorizontal gives a linear bar rather than a spinner.
        progressBar = new ProgressBar(this.context, null,
                android.R.attr.progressBarStyleHorizontal);
        // The width fills the view, the height is 15 px, and it is placed at x 0, y -6, so the bar
        // starts 6 px above the top edge.
        AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
                AbsoluteLayout.LayoutParams.MATCH_PARENT, 15, 0, -6);
        progressBar.setLayoutParams(layoutParams);
        // SRC_IN keeps the drawable's shape but paints it in getProgressColor, so subclasses
        // recolour the bar by overriding that method. It runs inside the constructor, so an
        // override must not rely on subclass fields, which are not yet initialised.
        progressBar
                .getProgressDrawable()
                .setColorFilter(getProgressColor(), PorterDuff.Mode.SRC_IN);
        addView(progressBar);
        // Goes through the overridden setWebViewClient, so webClient is filled here too.
        setWebViewClient(new CoreWebViewClient());
    }

    public final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        removeView(progressBar);
    }

    @Override
    public void clearHistory() {
        // The listener runs after the platform call, so it sees the history already cleared.
        super.clearHistory();
        if (historyListener != null) {
            historyListener.onHistoryCleared();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        destroyed = true;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    protected int getProgressColor() {
        return Color.RED;
    }

    @Override
    public void loadUrl(String url) {
    	// TextUtils.isEmpty is true for both null and "", so neither is passed to the platform.
    	if (destroyed) {
    		return;
    	}
    	if (TextUtils.isEmpty(url)) {
    		return;
    	}
    	super.loadUrl(url);
    }
    
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Copies the scroll offsets into the bar's position, replacing the initial y of -6. After
        // scrolling to y 300 the bar sits at y 300 in content coordinates, which is the visible
        // top.
        AbsoluteLayout.LayoutParams parm = (AbsoluteLayout.LayoutParams) progressBar
                .getLayoutParams();
        parm.x = l;
        parm.y = t;
        progressBar.setLayoutParams(parm);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Applied before each event is handled. With the flag true, ancestors such as scroll
        // containers stop intercepting the gesture; with false they may intercept again.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.onTouchEvent(ev);
    }

    /**
     * 设置网页是否可以关闭窗口的监听器
     */
    public void setCanOnCloseListener(VoidCallback listener) {
        webClient.backHandler = listener == null ? null : listener::onComplete;
    }

    public void setDisallowInterceptTouchEvent(boolean disallow) {
        disallowIntercept = disallow;
    }

    public void setOnHistoryClearedListener(HistoryClearedListener listener) {
        historyListener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(client);
        // Any other client is still installed on the WebView, but webClient keeps its previous
        // value.
        if (client instanceof CoreWebViewClient) {
            this.webClient = (CoreWebViewClient) client;
        }
    }

}
