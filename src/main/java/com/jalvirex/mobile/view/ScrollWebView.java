/*
 * WebView subclass that sorts each scroll change into one of three cases: bottom reached, top
 * reached, or in between. It reports exactly one of them to the listener set through
 * setMyOnScrollChangeListener. That listener must be set before any scrolling happens, because
 * onScrollChanged calls it without a null check.
 */
package com.jalvirex.mobile.view;

import android.content.Context;
import android.util.AttributeSet;

import com.android.jalvirex.framework.util.Log;
import com.android.jalvirex.framework.view.MyWebView;

public class ScrollWebView extends MyWebView {

    public OnScrollChangeListener listener;

    public ScrollWebView(Context context) {
        super(context);
    }

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollWebView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height is in CSS pixels, so it is scaled to screen pixels before being compared
        // with the visible bottom. Example: content 1000 at scale 2 gives 2000; view height 800
        // plus scrollY 1200 gives 2000, so the page end is reported. The bottom test runs first,
        // so a page shorter than the view reports onPageEnd even at scrollY 0.
        float contentHeight = getContentHeight() * getScale();
        int visibleBottom = getHeight() + getScrollY();
        if (visibleBottom >= (int) contentHeight) {
            // webview已经处于底端
            Log.e("webview已经处于底端");
            listener.onPageEnd(l, t, oldl, oldt);
            return ;
        }
        if (getScrollY() == 0) {
            // webview处于顶端
            listener.onPageTop(l, t, oldl, oldt);
            return ;
        } else {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
        return ;
    }

    public interface OnScrollChangeListener {
        void onPageEnd(int l, int t, int oldl, int oldt);
        void onPageTop(int l, int t, int oldl, int oldt);
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setMyOnScrollChangeListener(OnScrollChangeListener listener) {
        this.listener = listener;
    }
}
