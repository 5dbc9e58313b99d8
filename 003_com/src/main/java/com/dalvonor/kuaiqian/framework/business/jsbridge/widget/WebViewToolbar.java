/*
 * A RelativeLayout title bar for a BridgeWebView page, with back, close and share buttons, a
 * title, and left and right ToolbarMenuView menus. init inflates the layout, finds each child,
 * gives both menus a reference back to this toolbar and wires the three buttons to listener
 * classes. setWebView must be called before setToolbarTitle(String), since that method reads the
 * web view's URL. setWebView hands the same web view to both menus and registers share, title,
 * can-close and history-cleared listeners, so page events flow back into the toolbar. Titles are
 * remembered per URL with any fragment dropped, and theme changes are pushed down to both menus.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.ui.DialogHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.IntCallback;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.log.LogUtil;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreWebView;
import com.dalvonor.kuaiqian.framework.core.share.ShareCallback;
import com.dalvonor.kuaiqian.framework.widget.anim.evaluator.ArgbColorEvaluator;
import com.edog.ELibrary;

import java.util.LinkedHashMap;
import java.util.Map;

/***
 * 自定义的网页toolbar
 */
public class WebViewToolbar extends RelativeLayout implements CoreWebView.HistoryClearedListener {
    private static final String TAG = WebViewToolbar.class.getSimpleName();

    /**
     * Returns null until setWebView has run.
     */
    public BridgeWebView getWebView() {
        return webView;
    }

    private BridgeWebView webView;
    public ImageView backButton;
    public  ToolbarMenuView leftMenu;
    public  ToolbarMenuView rightMenu;


    private TextView titleView;
    private View closeButton;
    /**
     * Package-private, so classes in this package can read or change it without an accessor.
     */
    ImageView shareButton;
    /**
     * Share content for the current page; when null, onShareClicked skips the real-name check and
     * doShare shows an error toast instead of the share panel.
     */
    ShareOptions shareData;
    // 控件主题
    private int theme = ToolbarTheme.LIGHT;

    /**
     * Insertion-ordered map from the URL before its first '#' to the page title; 50 is only the
     * initial capacity, not a limit. Nothing in this class removes entries, and access$3600 hands
     * the map to other classes.
     */
    private Map<String, String> titleHistory = new LinkedHashMap<String, String>(50);

    /**
     * Null until setToolbarListener is called; other classes in the package read it through
     * access$3400.
     */
    private ToolbarListener listener;

    public WebViewToolbar(Context context) {
        super(context);
        init(context);
    }

    public WebViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WebViewToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    static ToolbarListener access$3400(WebViewToolbar toolbar) {
        return toolbar.listener;
    }

    static Map access$3600(WebViewToolbar toolbar) {
        return toolbar.titleHistory;
    }

    public void setToolbarListener(ToolbarListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: the menus must be found before setToolbar is called on them. Each cast
     * assumes the layout id maps to that view type, and closeButton is kept as a plain View though
     * setTheme later casts it to ImageView.
     */
    private void init(Context context) {
        View layout = inflate(context, R.layout.view_webview_toolbar, this);
        backButton = (ImageView) layout.findViewById(R.id.iv_back);
        closeButton = layout.findViewById(R.id.iv_close);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        shareButton = (ImageView) layout.findViewById(R.id.iv_share);
        leftMenu = (ToolbarMenuView) layout.findViewById(R.id.tmv_left_menu);
        rightMenu = (ToolbarMenuView) layout.findViewById(R.id.tmv_right_menu);
        // The background is a ColorDrawable here; setTitleBarColor casts getBackground() to
        // ColorDrawable, so another drawable type would make that cast throw.
        setBackgroundColor(getResources().getColor(R.color.backcolor));
        leftMenu.setToolbar(this);
        rightMenu.setToolbar(this);
        backButton.setOnClickListener(new WebViewToolbar$1(this));
        closeButton.setOnClickListener(new WebViewToolbar$2(this));
        shareButton.setOnClickListener(new WebViewToolbar$3(this));
    }

    /**
     * The current user is checked only when shareData exists and asks for real-name verification;
     * an unverified user gets a message dialog and no share. Every other case goes to doShare, for
     * example null shareData, which then shows the error toast.
     */
    final void onShareClicked() {
        LogUtil.info("点击分享按钮");
        if (shareData != null && shareData.needRealName()) {
            if (!UserManager.getCurrentUser().isRealNamed()) {
                DialogHelper.showMessage(getContext(), R.string.wanda_card_realname_dialog_msg, "shimingrukou_share");
            } else {
                doShare();
            }
        } else {
            doShare();
        }
    }

    /**
     * Opens the share panel with shareData and a completion callback, or shows the default error
     * toast when no share data has been set.
     */
    private void doShare() {
        if (shareData != null) {
            ShareHelper.show(getContext(), shareData, new ShareCallback() {
                static {
                    ELibrary.getLibrary().i1("MTkyNw==");
                }

                @Override
                public final void onFinished() {
                }
            });
        } else {
            ToastUtils.showShort(R.string.response_default_error);
        }
    }

    /**
     * Runs through the HistoryClearedListener registered in setWebView; when the web view reports
     * its history cleared, the close button is hidden.
     */
    @Override
    public final void onHistoryCleared() {
        hideClose();
    }

    /**
     * The null check lets showClose and hideClose be called even if the close view was not found.
     */
    public final void showClose() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    public final void hideClose() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns at once when the theme is unchanged. Any value other than LIGHT, DARK or an unknown
     * int alike, picks the white icons and white title; setTheme(DARK) gives ic_back_press_white
     * and white text. The raw value goes to both menus unvalidated.
     */
    public void setTheme(int theme) {
        if (this.theme != theme) {
            this.theme = theme;
            int backImage = this.theme == ToolbarTheme.LIGHT ? R.drawable.title_back_image : R.drawable.ic_back_press_white;
            int closeImage = this.theme == ToolbarTheme.LIGHT ? R.drawable.title_close_image : R.drawable.icon_titlebar_close_white;
            int shareImage = this.theme == ToolbarTheme.LIGHT ? R.drawable.ic_share : R.drawable.ic_share_white;
            int titleColor = getResources().getColor(this.theme == ToolbarTheme.LIGHT ? R.color.black : R.color.white);

            leftMenu.setTheme(theme);
            rightMenu.setTheme(theme);
            titleView.setTextColor(titleColor);
            backButton.setImageResource(backImage);
            shareButton.setImageResource(shareImage);
            ((ImageView) closeButton).setImageResource(closeImage);
        }
    }

    /**
     * Animates the background from its current color to the given one over 400 ms; before the
     * animation starts, the hosting Context gets the target color through IntCallback.onCode if it
     * implements that interface.
     */
    public void setTitleBarColor(int color) {
        ValueAnimator animator = ValueAnimator.ofInt(((ColorDrawable) getBackground()).getColor(), color).setDuration(400L);
        // Without an ARGB evaluator, ofInt would interpolate the packed color int as one number
        // and pass through unrelated colors.
        animator.setEvaluator(ArgbColorEvaluator.getArgbEvaluator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            static {
                ELibrary.getLibrary().i1("MTkyOA==");
            }

            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
            }
        });

        if (getContext() instanceof IntCallback) {
            ((IntCallback) getContext()).onCode(color);
        }

        animator.start();
    }

    /**
     * Shows the text without recording it in titleHistory, unlike setToolbarTitle(String).
     */
    public void setToolbarCustomTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Throws NullPointerException if setWebView has not run. The title is stored and shown only
     * when the URL is not blank and its part before the first '#' is under 2048 characters; for
     * example "page/a#tab" is stored under "page/a". A URL made only of '#' characters splits to
     * an empty array, so the length check drops its title.
     */
    public void setToolbarTitle(String title) {
        if (StringUtils.isNotBlank(webView.getUrl())) {
            String[] urls = webView.getUrl().split("#");
            if (urls != null && urls.length > 0 && urls[0] != null && urls[0].length() < 2048) {
                titleHistory.put(urls[0], title);
                titleView.setText(title);
            }
        }
    }

    /**
     * Shows a string resource without recording it in titleHistory.
     */
    public void setToolbarTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Replaces the web view in both menus and registers all four listeners on the new view.
     * Passing null makes setWebShareListener throw, after the field and both menus already hold
     * null.
     */
    public void setWebView(BridgeWebView webView) {
        this.webView = webView;
        leftMenu.setWebView(webView);
        rightMenu.setWebView(webView);
        this.webView.setWebShareListener(new BridgeWebView.WebShareListener() {
            static {
                ELibrary.getLibrary().i1("MTkyNA==");
            }

            @Override
            public final void onShare(ShareOptions options) {
            }
        });

        // 同步Title和Close
        this.webView.setOnTitleChangedListener(new com.dalvonor.kuaiqian.framework.core.jsbridge.listener.OnTitleChangedListener() {
            static {
                ELibrary.getLibrary().i1("MTkyNQ==");
            }

            @Override
            public final void onTitleChanged(String title) {
            }
        });
        this.webView.setCanOnCloseListener(new com.dalvonor.kuaiqian.framework.core.jsbridge.listener.OnCanCloseListener() {
            static {
                ELibrary.getLibrary().i1("MTkyNg==");
            }

            @Override
            public final void onCanClose() {
            }
        });
        // The toolbar is itself the history listener, so onHistoryCleared hides the close button.
        this.webView.setOnHistoryClearedListener(this);
    }

    /**
     * JBridge Toolbar控件主题
     */
    public static final class ToolbarTheme {
        public static final int DARK = 1;
        public static final int LIGHT = 2;

        private static final int[] VALUES = {DARK, LIGHT};

        protected ToolbarTheme() {
        }
    }

    /**
     * JBridge Toolbar监听器
     */
    public interface ToolbarListener {
        void onBack();

        void onClose();
    }
}
