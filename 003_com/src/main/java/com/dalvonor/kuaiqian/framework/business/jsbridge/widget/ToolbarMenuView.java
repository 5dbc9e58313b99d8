/*
 * A FrameLayout menu control for the web toolbar that holds a title, an icon, a right icon, a
 * popup menu and a showing flag, plus references to the owning WebViewToolbar and the
 * BridgeWebView. Every constructor calls init after its super constructor, so setup runs whichever
 * inflation path is used. Static accessor methods expose the web view, toolbar, popup menu, icon,
 * showing flag and right icon to the ToolbarMenuView$N listener classes in this package, which
 * each keep a reference to this view. WebViewToolbar calls setToolbar during its own init, and
 * calls setWebView and setTheme later.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

import java.util.List;

/**
 * JBridge Toolbar上的菜单控件
 */
public class ToolbarMenuView extends FrameLayout {
    static {
        ELibrary.getLibrary().i1("MTkyMA==");
    }
    private TextView title;
    private ImageView icon;
    private ImageView rightIcon;
    private ToolbarPopupMenu popupMenu;
    /**
     * Private, but readable from other classes in the package through access$3900.
     */
    private boolean showing;
    // 控件主题
    private int theme = WebViewToolbar.ToolbarTheme.LIGHT;
    /**
     * Set by WebViewToolbar.init through setToolbar, for the left and the right menu alike.
     */
    private WebViewToolbar toolbar;
    private BridgeWebView webView;


    public ToolbarMenuView(Context context) {
        super(context);
        init(context, null);
    }

    public ToolbarMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ToolbarMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Static accessor letting same-package classes read the private web view; the other access$
     * methods below follow the same pattern for their fields.
     */
    static BridgeWebView access$3400(ToolbarMenuView view) {
        return view.webView;
    }

    private void init(Context context, AttributeSet attrs) {
    }

    static WebViewToolbar access$3600(ToolbarMenuView view) {
        return view.toolbar;
    }

    static ToolbarPopupMenu access$3700(ToolbarMenuView view) {
        return view.popupMenu;
    }

    static ImageView access$3800(ToolbarMenuView view) {
        return view.icon;
    }

    static boolean access$3900(ToolbarMenuView view) {
        return view.showing;
    }

    static ImageView access$4000(ToolbarMenuView view) {
        return view.rightIcon;
    }

    private void setMultiNavigator(List<ToolbarNavigator> navigators) {
    }

    private void setSingleIconNavigator(ToolbarNavigator single) {
    }

    private void setSingleNavigator(ToolbarNavigator single) {
    }

    private void setSingleTextNavigator(ToolbarNavigator single) {
    }

    public final void reset() {
    }

    public void setTheme(int theme) {
    }

    public void setToolbar(WebViewToolbar toolbar) {
    }

    public void setToolbarNavigators(List<ToolbarNavigator> navigators) {
    }

    public void setWebView(BridgeWebView webView) {
    }
}
