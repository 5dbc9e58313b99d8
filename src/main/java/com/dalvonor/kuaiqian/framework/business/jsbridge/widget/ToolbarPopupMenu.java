/*
 * A popup menu for the web toolbar built from ToolbarNavigator items. It keeps the hosting
 * BaseActivity, a StringCallback for results and the BridgeWebView, plus a PopupWindow and a list
 * of MenuItem entries. The constructor stores only the activity, callback and web view, so
 * popupWindow and items start null.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.StringCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

import java.util.List;

public final class ToolbarPopupMenu {
    static {
        ELibrary.getLibrary().i1("MTkzMw==");
    }
    BaseActivity activity;
    PopupWindow popupWindow;
    StringCallback callback;
    BridgeWebView webView;
    List<MenuItem> items;

    public ToolbarPopupMenu(BaseActivity activity, StringCallback callback, BridgeWebView webView) {
        this.activity = activity;
        this.callback = callback;
        this.webView = webView;
    }

    public final void addNavigator(ToolbarNavigator navigator) {
    }

    public final void showAt(View anchorView, boolean run) {
    }

    /**
     * One popup entry: its title, a URL and the click listener that runs for it.
     */
    static final class MenuItem {
        View.OnClickListener listener;
        String title;
        String url;

        public MenuItem() {
        }
    }
}
