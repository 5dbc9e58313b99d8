/*
 * A BridgeWebView for the home page that installs its own web and chrome clients and lets the page
 * set this view's height through a "ResizeWebViewHeight" JavaScript object.
 */
package com.dalvonor.kuaiqian.jsBridge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;

/**
 * 首页视图web页面控制
 */
public class ScrollWithWebView extends BridgeWebView {
  private Context context2;
  ScrollWebViewClient webViewClient;
  ScrollWebChromeClient chromeClient2;


  public ScrollWithWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    context2 = context;
    webViewClient = new ScrollWebViewClient();
    chromeClient2 = new ScrollWebChromeClient(context);
    this.setWebViewClient(webViewClient);
    this.setWebChromeClient(chromeClient2);
    this.addJavascriptInterface(new ResizeJsInterface(),"ResizeWebViewHeight");
  }



  final class ResizeJsInterface {
    @JavascriptInterface
    public final void resize(final float height) {
      if(context2 instanceof HomeGroupActivity){
        ((Activity) context2).runOnUiThread(new Runnable() {
          @Override
          public void run() {
            ScrollWithWebView.this.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,
                 (int) (height*getResources().getDisplayMetrics().density)));
          }
        });
      }
    }
  }
}
