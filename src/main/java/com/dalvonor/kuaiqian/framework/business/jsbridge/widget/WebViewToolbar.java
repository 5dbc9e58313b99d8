/*
 * Draws the title bar above a BridgeWebView, with back, close, title and share views and a left
 * and right ToolbarMenuView. setWebView connects everything: it hands the web view to both menus
 * and registers listeners. Through these, page share options show the share button or start
 * sharing, and page titles pass through a URL-keyed cache. A page that can close shows the close
 * button, and cleared history hides it. Back and close taps go to the OnToolbarListener, and
 * setWebView must run before setToolbarTitle(String), which reads the web view's URL.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareDialogManager;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.JsBridgeHost;
import com.dalvonor.kuaiqian.framework.core.jsbridge.CoreWebView;
import com.dalvonor.kuaiqian.framework.core.jsbridge.listener.BackHandler;
import com.dalvonor.kuaiqian.framework.core.jsbridge.listener.PageListener;
import com.dalvonor.kuaiqian.framework.core.share.ShareUtil.ShareCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import android.animation.ArgbEvaluator;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebViewToolbar extends RelativeLayout implements CoreWebView
        .HistoryClearedListener {
    private static final String TAG = WebViewToolbar.class.getSimpleName();
    private View closeButton;
    ImageView shareButton;
    public ImageView backButton;
    public ToolbarMenuView leftMenu, rightMenu;
    private TextView titleView;
    OnToolbarListener listener;
    /**
     * The last options the page reported. It stays null until onShare fires, and while null,
     * sharing shows an error toast.
     */
    ShareOptions shareContent;

    private BridgeWebView webView;
    /**
     * Maps a URL-derived key to the title last set for it, so a later page title can be replaced
     * by the stored one. Entries are never removed; 50 is only the starting capacity.
     */
    private Map<String, String> titleMap = new LinkedHashMap<>(50);

    private int theme = Theme.LIGHT;

    /**
     * 支持基本的主题选择
     */
    public static final class Theme {
        /**
         * Bit values: DARK is 1, and LIGHT is 1 shifted left once, which is 2.
         */
        public static final int DARK = 1;
        public static final int LIGHT = DARK << 1;

        private static final int[] VALUES = new int[]{
                DARK, LIGHT
        };

        protected Theme() {
            super();
        }
    }

    public WebViewToolbar(final Context context) {
        super(context);
        initView(context);
    }

    public WebViewToolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WebViewToolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        final View layout = inflate(context, R.layout.view_webview_toolbar, this);
        backButton = (ImageView) layout.findViewById(R.id.iv_back);
        closeButton = layout.findViewById(R.id.iv_close);
        titleView = (TextView) layout.findViewById(R.id.tv_title);
        shareButton = (ImageView) layout.findViewById(R.id.iv_share);
        leftMenu = (ToolbarMenuView) layout.findViewById(R.id.tmv_left_menu);
        rightMenu = (ToolbarMenuView) layout.findViewById(R.id.tmv_right_menu);
        // Installs a ColorDrawable background, which setTitleBarColor depends on when it casts
        // getBackground().
        setBackgroundColor(getResources().getColor(R.color.backcolor));
        // Gives both menus a reference back to this toolbar, so their popup can hide the close,
        // share and menu views after loading a URL.
        leftMenu.setToolbar(this);
        rightMenu.setToolbar(this);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onBackClicked();
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onCloseClicked();
                }
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                checkAndShare();
            }
        });
    }

    private void showShareDialog() {
        // .... 分享弹框
        if (shareContent != null) {
            ShareDialogManager.show(getContext(),
                    this.shareContent,
                    new ShareCallback() {

                        @Override
                        public void onComplete() {
                            ToastUtil.showShortToast(R.string.wanda_card_share_success);
                        }
                    });
        } else {
            ToastUtil.showShortToast(R.string.response_default_error);
        }
    }

    public final void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(VISIBLE);
        }
    }

    public final void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(GONE);
        }
    }

    final void checkAndShare() {
        Logger2.info("");
        // Only enabled share options require real-name verification; unverified users see a tips
        // dialog instead of the share sheet. Null or disabled options go straight to
        // showShareDialog.
        if (shareContent != null && shareContent.getEnabled()) {
            if (UserSession.getInstance().isRealNameVerified()) {
                showShareDialog();
            } else {
                RealNameDialogs.showTips(getContext(), R.string.wanda_card_realname_dialog_msg,
                        "");
            }
        } else {
            showShareDialog();
        }
    }

    @Override
    public final void onHistoryCleared() {
        // Hidden again once the web view's history is cleared; onCanClose shows it through
        // showCloseButton.
        hideCloseButton();
    }

    public BridgeWebView getWebView() {
        return this.webView;
    }

    public void setTheme(final int newTheme) {
        // Applied only on a change. LIGHT picks the dark icons and black title text, and any other
        // value picks the white set. ToolbarMenuView tests for DARK instead, so a value such as 3
        // gives white icons here but black menu text.
        if (this.theme != newTheme) {
            this.theme = newTheme;
            final int backIcon = this.theme == Theme.LIGHT ?
                    R.drawable.title_back_image : R.drawable.ic_back_press_white;
            final int closeIcon = this.theme == Theme.LIGHT ?
                    R.drawable.title_close_image : R.drawable.icon_titlebar_close_white;
            final int shareIcon = this.theme == Theme.LIGHT ? R.drawable.ic_share : R.drawable.ic_share_white;
            final int textColor = getResources().getColor(this.theme == Theme.LIGHT ? R.color.black : R
                    .color.white);
            leftMenu.setTheme(newTheme);
            rightMenu.setTheme(newTheme);
            titleView.setTextColor(textColor);
            backButton.setImageResource(backIcon);
            shareButton.setImageResource(shareIcon);
            ((ImageView) closeButton).setImageResource(closeIcon);
        }
    }

    public void setTitleBarColor(final int newColor) {
        // Animates from the current background colour to newColor over 400 ms. ArgbEvaluator
        // interpolates each colour channel separately rather than the packed int.
        final ValueAnimator colorAnimator = ValueAnimator
                .ofInt(((ColorDrawable) getBackground()).
                        getColor(), newColor).
                        setDuration(400);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                // On API 21 and above, each frame also recolours the status bar, which requires
                // the context to be an Activity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    final Activity activity = (Activity) getContext();
                    activity.getWindow()
                            .setStatusBarColor((int) animation.getAnimatedValue());
                }
                setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        // The host is told the final colour once, before the animation starts, not on each frame.
        if (getContext() instanceof JsBridgeHost) {
            ((JsBridgeHost) getContext()).onTitleBarColorChanged(newColor);
        }
        colorAnimator.start();
    }

    public void setToolbarCustomTitle(final String newTitle) {
        titleView.setText(newTitle);
    }

    public void setToolbarListener(final OnToolbarListener listener) {
        this.listener = listener;
    }

    public void setToolbarTitle(final int resId) {
        titleView.setText(resId);
    }

    public void setToolbarTitle(final String newTitle) {
        // The title is stored and shown only when the web view has a URL; with an empty URL the
        // call does nothing. webView must already be set.
        if (StringUtil.isNotEmpty(webView.getUrl())) {
            final String[] urlArray = webView.getUrl().split("");
            // Keys of 2048 characters or more are neither cached nor displayed.
            if (urlArray != null && urlArray.length > 0 && urlArray[0] != null && urlArray[0].length
                    () < 2048) {
                titleMap.put(urlArray[0], newTitle);
                titleView.setText(newTitle);
            }
        }
    }

    public void setWebView(final BridgeWebView newWebView) {
        this.webView = newWebView;
        leftMenu.setWebView(newWebView);
        rightMenu.setWebView(newWebView);
        this.webView.setWebShareListener(new BridgeWebView.ShareListener() {

            @Override
            public void onShare(final ShareOptions shareOptions) {
                Logger2.info("");
                // Stored even when null, in which case a later tap on the share button shows the
                // error toast.
                shareContent = shareOptions;
                // Visible options just reveal the share button for the user to tap. Invisible ones
                // start sharing at once through checkAndShare.
                if (shareContent != null && shareContent.copy() != null) {
                    if (shareContent.getVisible()) {
                        if (shareButton != null) {
                            shareButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        checkAndShare();
                    }
                }

            }
        });
        this.webView.setOnTitleChangedListener(new PageListener() {
            @Override
            public void onTitleChanged(String newTitle) {
                if (!StringUtil.isEmpty(newTitle)) {
                    String fixedTitle = null;
                    // Looks the title up directly first, then by the first element of the split
                    // title, which is how setToolbarTitle builds its keys.
                    final String cachedTitle = titleMap.get(newTitle);
                    if (StringUtil.isEmpty(cachedTitle)) {
                        final String[] urlArray = newTitle.split("");
                        if (urlArray != null && urlArray.length > 0) {
                            fixedTitle = titleMap.get(urlArray[0]);
                        }
                    } else {
                        fixedTitle = cachedTitle;
                    }
                    // A cached title already contained in the new title is dropped. For example,
                    // cached "Pay" with new title "Pay - Orders" shows "Pay - Orders".
                    if (StringUtil.isNotEmpty(fixedTitle) && newTitle.contains(fixedTitle)) {
                        fixedTitle = null;
                    }
                    // Going through setToolbarTitle also stores the shown title under the current
                    // URL.
                    setToolbarTitle(fixedTitle != null ? fixedTitle : newTitle);
                }
            }
        });
        this.webView.setCanOnCloseListener(new BackHandler() {
            @Override
            public void onCanClose() {
                showCloseButton();
            }
        });
        // This toolbar itself receives onHistoryCleared.
        this.webView.setOnHistoryClearedListener(this);
    }

    /**
     * Receives back and close taps; with no listener set, those taps do nothing.
     */
    public interface OnToolbarListener {
        void onBackClicked();

        void onCloseClicked();
    }
}
