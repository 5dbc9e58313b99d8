/*
 * Builds the toolbar above a bridged web view, with back, close and share buttons, a title, and
 * left and right ToolbarMenuView menus. setWebView connects the two: it hands the web view to both
 * menus and registers this toolbar for the web view's share, title-change, can-close and
 * history-cleared events. Back and close clicks are passed to the ToolbarListener, while share
 * clicks first check real-name status when the share info requires it. Titles set by the page are
 * cached per URL without its fragment, so a title the view reports later can be swapped for the
 * one the page set. setTheme and setTitleBarColor restyle the bar.
 */
package com.dalvonor.kuaiqian.ui.base;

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

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.jsBridge.listener.CanCloseListener;
import com.dalvonor.kuaiqian.jsBridge.listener.TitleChangedListener;
import com.dalvonor.kuaiqian.model.ShareInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.ShareHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.animation.evaluator.ColorEvaluators;

import java.util.LinkedHashMap;
import java.util.Map;

public class WebViewToolbar extends RelativeLayout implements BridgeWebView.HistoryClearedListener {

    private static final String TAG = WebViewToolbar.class.getSimpleName();
    /**
     * 返回/显示箭头
     */
    public ImageView backButton;

    /**
     * 左边多项菜单
     */
    public ToolbarMenuView leftMenu;
    /**
     * 右边多项菜单
     */
    public ToolbarMenuView rightMenu;

    /**
     * 标题
     */
    private TextView titleView;

    /**
     * 关闭按钮,History为空时隐藏
     */
    private View closeButton;

    /**
     * 分享按钮
     */
    ImageView shareButton;

    /**
     * May be null, in which case back and close clicks are ignored.
     */
    ToolbarListener toolbarListener;

    private BridgeWebView webView;

    /**
     * Keyed by the web view's URL up to the first '#', holding the title last set while on that
     * URL. It is filled by setToolbarTitle(String) and read when the web view reports a title
     * change.
     */
    private Map<String, String> titleMap = new LinkedHashMap<>(50);

    /**
     * The last share info pushed by the page. doShare shows a default error toast while it is
     * null.
     */
    ShareInfo shareInfo;
    /**
     * 主题
     */
    private int theme = Theme.LIGHT;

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

    private void init(Context context) {
        View rootView = inflate(context, R.layout.view_webview_toolbar, this);
        backButton = (ImageView) rootView.findViewById(R.id.iv_back);
        closeButton = rootView.findViewById(R.id.iv_close);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        shareButton = (ImageView) rootView.findViewById(R.id.iv_share);
        leftMenu = (ToolbarMenuView) rootView.findViewById(R.id.tmv_left_menu);
        rightMenu = (ToolbarMenuView) rootView.findViewById(R.id.tmv_right_menu);
        //设置背景色
        this.setBackgroundColor(getResources().getColor(R.color.backcolor));
        // The back-reference lets each menu's navigate callback hide this toolbar's close button,
        // share button and both menus.
        leftMenu.setToolbar(this);
        rightMenu.setToolbar(this);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarListener != null) {
                    toolbarListener.onBack();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toolbarListener != null) {
                    toolbarListener.onClose();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });
    }

    private void doShare() {
        if (shareInfo != null) {
            ShareHelper.share(getContext(), shareInfo, new ShareHelper.ShareCallback() {
                @Override
                public void onShareSuccess() {
                    ToastUtils.show(R.string.wanda_card_share_success);
                }
            });
        } else {
            ToastUtils.show(IApplication.getAppContext().getString(R.string.response_default_error));
        }
    }

    /**
     * 显示关闭按钮
     */
    public final void showCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏关闭按钮
     */
    public final void hideCloseButton() {
        if (closeButton != null) {
            closeButton.setVisibility(View.GONE);
        }
    }

    final void onShareClick() {
        LogUtils.debug(TAG, "点击分享按钮");
        // The real-name check applies only when the share info asks for it. A user who is not
        // verified is sent into the real-name flow with a message and a source tag instead of
        // sharing. In every other case the share goes ahead directly.
        if (shareInfo != null && shareInfo.needRealName) {
            UserSession session = UserSession.getInstance();
            if (!session.isRealNameAuthed()) {
                RealNameNavigator.navigate(getContext(), R.string.wanda_card_realname_dialog_msg, "shimingrukou_share");
            } else {
                doShare();
            }
        } else {
            doShare();
        }
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    @Override
    public final void onHistoryCleared() {
        // Pairs with the can-close listener registered in setWebView, which shows the close button
        // again.
        hideCloseButton();
    }

    public void setTheme(int theme) {
        if (this.theme != theme) {
            this.theme = theme;
            // LIGHT selects the default images and black text; any other value selects the white
            // variants and white text. Both menus receive the same value.
            int backDrawable = this.theme == Theme.LIGHT ? R.drawable.title_back_image : R.drawable.ic_back_press_white;
            int closeDrawable = this.theme == Theme.LIGHT ? R.drawable.title_close_image : R.drawable.icon_titlebar_close_white;
            int shareDrawable = this.theme == Theme.LIGHT ? R.drawable.ic_share : R.drawable.ic_share_white;
            int color = getResources().getColor(this.theme == Theme.LIGHT ? R.color.black : R.color.white);
            this.leftMenu.setTheme(theme);
            this.rightMenu.setTheme(theme);
            this.titleView.setTextColor(color);
            this.backButton.setImageResource(backDrawable);
            this.shareButton.setImageResource(shareDrawable);
            ((ImageView) this.closeButton).setImageResource(closeDrawable);
        }
    }

    public void setTitleBarColor(int color) {
        // Animates from the current background color to the new one over 400 ms, using the
        // evaluator from ColorEvaluators rather than plain int steps. On Lollipop and later each
        // frame also colors the status bar, which requires the context to be an Activity.
        int oriColor = ((ColorDrawable) getBackground()).getColor();
        ValueAnimator animator = ValueAnimator.ofInt(oriColor, color).setDuration(400);
        animator.setEvaluator(ColorEvaluators.get());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((Activity) getContext()).getWindow().setStatusBarColor((int) animation.getAnimatedValue());
                }
                WebViewToolbar.this.setBackgroundColor((int) animation.getAnimatedValue());
            }
        });
        // Inside HomeGroupActivity, the target color is recorded for the current pager tab right
        // away, before the animation starts.
        if (getContext() instanceof HomeGroupActivity) {
            HomeGroupActivity homeGroupActivity = (HomeGroupActivity) getContext();
            homeGroupActivity.tabColorMap.put(homeGroupActivity.viewPager.getCurrentItem(), color);
        }
        animator.start();
    }

    public void setToolbarListener(ToolbarListener listener) {
        this.toolbarListener = listener;
    }

    public void setToolbarTitle(int resId) {
        this.titleView.setText(resId);
    }

    public void setToolbarTitle(String title) {
        // Requires setWebView to have been called. The title is shown and cached only when the URL
        // is non-blank and its part before '#' is shorter than 2048 characters; otherwise the
        // displayed text stays unchanged.
        if (LoginUtils.InputValidator.isNotBlank(webView.getUrl())) {
            String[] urlSpilt = webView.getUrl().split("#");
            if (urlSpilt != null && urlSpilt.length > 0 && urlSpilt[0] != null && urlSpilt[0].length() < 2048) {
                titleMap.put(urlSpilt[0], title);
                this.titleView.setText(title);
            }
        }
    }

    public void setWebView(BridgeWebView webView) {
        this.webView = webView;
        this.leftMenu.setWebView(webView);
        this.rightMenu.setWebView(webView);
        // The listener stores whatever info arrives but acts only when shareContent is set. With
        // showButtonOnly the share button is revealed for the user to press; otherwise the share
        // flow starts immediately.
        this.webView.setWebShareListener(new BridgeWebView.ShareListener() {
            @Override
            public void onShare(ShareInfo shareInfo) {
                LogUtils.debug(TAG, "share获取分享信息");
                WebViewToolbar.this.shareInfo = shareInfo;
                if (WebViewToolbar.this.shareInfo != null && WebViewToolbar.this.shareInfo.shareContent != null) {
                    if (WebViewToolbar.this.shareInfo.showButtonOnly) {
                        if (shareButton != null) {
                            shareButton.setVisibility(View.VISIBLE);
                        }
                    } else {
                        onShareClick();
                    }
                }
            }
        });
        this.webView.setOnTitleChangedListener(new TitleChangedListener() {
            @Override
            public void onTitleChanged(String title) {
                // The reported value is looked up as a URL, first whole and then without its
                // fragment. For example, if the page set "Pay" while on "p#1", then titleMap["p"]
                // is "Pay", and a later report of "p#2" shows "Pay". A blank reported value is
                // ignored.
                if (!LoginUtils.InputValidator.isBlank(title)) {
                    String cacheTitle = titleMap.get(title);
                    if (LoginUtils.InputValidator.isBlank(cacheTitle)) {
                        String[] urlSpilt = title.split("#");
                        if (urlSpilt != null && urlSpilt.length > 0) {
                            cacheTitle = titleMap.get(urlSpilt[0]);
                        }
                    }
                    // A cached title that already appears inside the reported value is dropped.
                    // The toolbar then shows the reported value, which is also cached for the current URL.
                    if (LoginUtils.InputValidator.isNotBlank(cacheTitle) && title.contains(cacheTitle)) {
                        cacheTitle = null;
                    }
                    setToolbarTitle(LoginUtils.InputValidator.isBlank(cacheTitle) ? title : cacheTitle);
                }
            }
        });
        this.webView.setCanOnCloseListener(new CanCloseListener() {
            @Override
            public void onCanClose() {
                showCloseButton();
            }
        });
        // The close button stays shown until the web view reports its history as cleared.
        this.webView.setOnHistoryClearedListener(this);
    }

    /**
     * Theme values for both setTheme methods. The toolbar and its menus start at LIGHT.
     */
    public static final class Theme {
        public static final int DARK = 1;

        public static final int LIGHT = 2;

        private static final int[] VALUES = {DARK, LIGHT};

        protected Theme() {
        }
    }

    public interface ToolbarListener {

        void onBack();

        void onClose();
    }
}
