/*
 * Extends WebView with a horizontal ProgressBar child across its top, fed by its own
 * WebChromeClient. The bar is shown and updated while page progress is below 100 and hidden at
 * 100.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.edog.ELibrary;

public class ProgressWebView extends WebView {
    private ProgressBar progressBar;

    static {
        ELibrary.getLibrary().i1("Mjc2Ng==");
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView lays out children as an AbsoluteLayout, so the bar gets full width, a 10 px
        // height and position 0,0.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 10, 0, 0));
        addView(progressBar);
        // If setWebChromeClient is later called with another client, this one is replaced and the
        // bar stops updating.
        setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Moving the bar to the new scroll offsets keeps it pinned to the top of the visible area
        // instead of scrolling away with the page.
        LayoutParams progressBarLayoutParams = (LayoutParams) progressBar.getLayoutParams();
        progressBarLayoutParams.x = l;
        progressBarLayoutParams.y = t;
        progressBar.setLayoutParams(progressBarLayoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public final class ProgressChromeClient extends WebChromeClient {
        static {
            ELibrary.getLibrary().i1("Mjc2NQ==");
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progressBar != null) {
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }

    }
}
