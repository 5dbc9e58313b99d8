/*
 * Shows the menu a page supplies for one side of the web toolbar as a text label, a single icon or
 * a "more" icon, and hides the other two. setToolbarNavigators picks the form from the number of
 * menus. Every click opens the ActionMenuPopup held in navigator, which only setWebView creates,
 * and only for a BaseActivity context. That popup's load callback loads the URL into the web view
 * and hides the owning WebViewToolbar's close, share and menu views. So setToolbar and setWebView
 * must both run before menus are set or clicked.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.JsBridgeCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.JsMenuModel;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;

import java.util.List;

public class ToolbarMenuView extends FrameLayout {
    private ImageView iconView;
    private TextView textView;
    private ImageView moreView;
    /**
     * Starts as LIGHT, so a first setTheme(LIGHT) changes nothing.
     */
    private int theme = WebViewToolbar.Theme.LIGHT;
    private BridgeWebView webView;
    /**
     * Created by setWebView. setMultiNavigator calls addItems on it without a null check, so
     * setWebView must come first for lists of two or more menus.
     */
    private ActionMenuPopup navigator;
	private WebViewToolbar toolbar;

	/**
	 * True when the XML position attribute is 0 or not given. It stays false for views built in
	 * code without attributes. Passed to the popup to choose its alignment.
	 */
	private boolean leftAligned;

    public ToolbarMenuView(final Context context) {
        super(context);
        initView(context, null);
    }

    public ToolbarMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ToolbarMenuView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(final Context context, final AttributeSet attrs) {
	    if (attrs != null) {
		    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ToolbarMenu);
		    this.leftAligned = attributes.getInt(R.styleable.ToolbarMenu_position, 0) == 0;
		    attributes.recycle();
	    }

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so inflate returns this view itself, and the lookups below find
        // the inflated children under it.
        final View layout = inflater.inflate(R.layout.view_toolbar_menu, this, true);
        iconView = (ImageView) layout.findViewById(R.id.iv_icon);
        textView = (TextView) layout.findViewById(R.id.tv_text);
        moreView = (ImageView) layout.findViewById(R.id.iv_more);
    }

    private void setMultiNavigator(final List<JsMenuModel> menus) {
        if (menus != null) {
            int moreResId = R.drawable.ic_more;
            // Any theme other than DARK keeps the default more icon.
            if (theme == WebViewToolbar.Theme.DARK) {
                moreResId = R.drawable.ic_more_white;
            }
            // Clears the text and icon first, so the more icon is the only one left visible.
            hideAll();
            if (moreView != null) {
                moreView.setImageResource(moreResId);
                moreView.setVisibility(VISIBLE);
            }

            navigator.addItems(menus);
            // Both anchors open the same full item list; the anchor only decides where the popup
            // appears.
            iconView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (navigator != null) {
                        navigator.showAt(iconView, leftAligned);
                    }
                }
            });
            moreView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (navigator != null) {
						navigator.showAt(moreView, leftAligned);
                    }
                }
            });
        }
    }

    private void setSingleIconNavigator(final JsMenuModel menu) {
        final String iconUrl = menu.iconUrl;
        hideAll();
        if (iconView != null) {
            ImageUtils.loadImageDefault(iconUrl, iconView);
            iconView.setVisibility(VISIBLE);
        }
        // A single item opens its own action sheet rather than the list popup.
        iconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (navigator != null) {
                    navigator.showActionSheet(menu);
                }
            }
        });
    }

    private void setSingleNavigator(final JsMenuModel menu) {
        if (menu != null) {
            // A null or empty iconUrl falls back to the text label. For example, a menu named
            // "Help" with no icon shows the text Help.
            if (TextUtils.isEmpty(menu.iconUrl)) {
                setSingleTextNavigator(menu);
            } else {
                setSingleIconNavigator(menu);
            }
        }
    }

    private void setSingleTextNavigator(final JsMenuModel menu) {
        final String text = menu.name;
        hideAll();
        if (textView != null) {
            textView.setVisibility(VISIBLE);
            textView.setText(text);
        }
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (navigator != null) {
                    navigator.showActionSheet(menu);
                }
            }
        });
    }

    /**
     * Also called on both menus from the popup's load callback, so a newly loaded page starts with
     * no menu until it supplies one.
     */
    public final void hideAll() {
        if (textView != null) {
            textView.setVisibility(GONE);
        }
        if (iconView != null) {
            iconView.setVisibility(GONE);
        }
        if (moreView != null) {
            moreView.setVisibility(GONE);
        }
    }

    public void setTheme(final int newTheme) {
        // Applied only on a change. DARK gives white text and the white more icon; any other value
        // gives black text and the default icon.
        if (this.theme != newTheme) {
            this.theme = newTheme;
            final int fontColor = getResources().getColor(this.theme == WebViewToolbar.Theme.DARK ?
                    R.color.white : R.color.black);
            final int moreIcon = this.theme == WebViewToolbar.Theme.DARK ?
                    R.drawable.ic_more_white : R.drawable.ic_more;
            textView.setTextColor(fontColor);
            moreView.setImageResource(moreIcon);
        }
    }

    public void setToolbar(final WebViewToolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void setToolbarNavigators(final List<JsMenuModel> menuItems) {
        // Chooses the form by size: 0 hides everything, 1 uses the text-or-icon form, and 2 or
        // more uses the popup list. A null list reaches setMultiNavigator, which ignores it and
        // leaves the current views unchanged.
        if (menuItems != null && menuItems.size() == 0) {
            hideAll();
        } else if (menuItems != null && menuItems.size() == 1) {
            setSingleNavigator(menuItems.get(0));
        } else {
            setMultiNavigator(menuItems);
        }
    }

    public void setWebView(final BridgeWebView newWebView) {
        this.webView = newWebView;
        // If the context is not a BaseActivity or newWebView is null, navigator keeps whatever
        // popup it already had.
        if (getContext() instanceof BaseActivity) {
            if (this.webView != null) {
                this.navigator = new ActionMenuPopup((BaseActivity) getContext(), new
                        JsBridgeCallback() {
                            @Override
                            public void onLoadUrl(final String url) {
                                // Reads the webView field when the callback fires, so a later
                                // setWebView changes which view loads the URL.
                                webView.loadUrl(url);
								// toolbar must already be set through setToolbar, which
								// WebViewToolbar does in its initView.
								toolbar.hideCloseButton();
								if (toolbar.shareButton != null) {
									toolbar.shareButton.setVisibility(GONE);
								}
								toolbar.leftMenu.hideAll();
								toolbar.rightMenu.hideAll();
                            }
                        },
                        webView);
            }
        }
    }

}
