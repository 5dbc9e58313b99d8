/*
 * Shows the items a web page sets on one side of the web toolbar. An empty list hides everything,
 * one item is shown as text or as an icon, and several items go behind a "more" image that opens a
 * LoadingDialog2 popup menu. init inflates the views. setToolbar and setWebView supply the owning
 * toolbar and the web view, and setWebView builds the menu helper whose navigate callback loads
 * the chosen URL and clears the toolbar, so both must be called before a multi-item list is set or
 * any item is clicked. setTheme recolors the text and the more image.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.jsBridge.BridgeWebView;
import com.dalvonor.kuaiqian.jsBridge.listener.NavigateListener;
import com.dalvonor.kuaiqian.model.NavigatorItem;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.widget.LoadingDialog2;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView上方Toolbar的菜单项
 */
public class ToolbarMenuView extends FrameLayout {

	/**
	 * 图标样式
	 */
	private ImageView iconView;

	/**
	 * 文本样式
	 */
	private TextView textView;

	/**
	 * 收纳菜单图片
	 */
	private ImageView moreView;

	/**
	 * 由布局属性 ToolbarMenu 决定，弹出菜单时传入
	 */
	private boolean showIconMenu;

	/**
	 * Created only in setWebView, and only when the context is a BaseActivity and the web view is
	 * non-null. The click listeners check it for null before use.
	 */
	private LoadingDialog2 menuHelper;

	/**
	 * Owning toolbar, which the navigate callback uses to hide its close button, its share button
	 * and both menus.
	 */
	private WebViewToolbar toolbar;

	/**
	 * Receives the URLs chosen from the popup menu.
	 */
	private BridgeWebView webView;

	/**
	 * 主题
	 */
	private int theme = WebViewToolbar.Theme.LIGHT;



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

	private void init(Context context, AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarMenu);
			// Reads attribute index 0 of ToolbarMenu. A value of 0, or no value (the default is
			// 0), selects the icon menu; any other value gives false.
			this.showIconMenu = typedArray.getInt(0, 0) == 0;
			typedArray.recycle();
		}
		// Passing this with attachToRoot true makes rootView this FrameLayout, so the lookups
		// below search the inflated children.
		View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_toolbar_menu, this, true);
		iconView = (ImageView) rootView.findViewById(R.id.iv_icon);
		textView = (TextView) rootView.findViewById(R.id.tv_text);
		moreView = (ImageView) rootView.findViewById(R.id.iv_more);
	}

	private void setMultiNavigator(List<NavigatorItem> items) {
		if (items != null && items.size() >= 0) {
			//多item加载更多图片
			int resId = this.theme == WebViewToolbar.Theme.DARK ? R.drawable.ic_more_white : R.drawable.ic_more;
			// Hiding every view first stops a text or icon left over from an earlier single-item
			// list from staying visible beside the more image.
			hideNavigators();
			if (moreView != null) {
				moreView.setImageResource(resId);
				moreView.setVisibility(View.VISIBLE);
			}
			// The dialog's item list is rebuilt from scratch. Each NavigatorItem is copied into a
			// MenuItem with its icon and text and a listener bound to this dialog and to that
			// item.
			LoadingDialog2 dialog = this.menuHelper;
			dialog.items = null;
			if (items != null) {
				dialog.items = new ArrayList<>(items.size());
				for (NavigatorItem item : items) {
					LoadingDialog2.MenuItem menuItem = new LoadingDialog2.MenuItem();
					menuItem.icon = item.icon;
					menuItem.text = item.text;
					menuItem.listener = new LoadingDialog2.MenuItemListener(dialog, item);
					dialog.items.add(menuItem);
				}
			}
			// runOnUiThread runs the task at once when already on the UI thread and otherwise
			// posts it there.
			dialog.activity.runOnUiThread(new LoadingDialog2.MenuShowTask(dialog));
			// Both the icon view and the more image open the same popup, anchored at the clicked
			// view. Only the more image is made visible on this path.
			iconView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (menuHelper != null) {
						menuHelper.showMenu(iconView, showIconMenu);
					}
				}
			});

			moreView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (menuHelper != null) {
						menuHelper.showMenu(moreView, showIconMenu);
					}
				}
			});
		}
	}

	private void setSingleIconNavigator(final NavigatorItem navigator) {
		String iconUrl = navigator.icon;
		hideNavigators();
		if (iconView != null) {
			ImageLoader.load(iconView, iconUrl);
			iconView.setVisibility(View.VISIBLE);
		}
		// A click passes the item itself to the helper. It does nothing if setWebView did not
		// create a helper.
		iconView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuHelper != null) {
					menuHelper.onItemSelected(navigator);
				}
			}
		});
	}

	/**
	 * 只有一个项目,通过icon来判断是加载文本还是图标
	 */
	private void setSingleNavigator(final NavigatorItem item) {
		if (item != null) {
			// An empty or null icon selects text. For example, icon "" with text "Help" shows the
			// text view, and any non-empty icon string is loaded as an image instead.
			if (TextUtils.isEmpty(item.icon)) {
				setSingleTextNavigator(item);
			} else {
				setSingleIconNavigator(item);
			}
		}
	}

	private void setSingleTextNavigator(final NavigatorItem navigator) {
		String text = navigator.text;
		hideNavigators();
		if (textView != null) {
			textView.setVisibility(View.VISIBLE);
			textView.setText(text);
		}
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (menuHelper != null) {
					menuHelper.onItemSelected(navigator);
				}
			}
		});
	}
	/**
	 * 隐藏所有菜单项视图
	 */
	public final void hideNavigators() {
		if (textView != null) {
			textView.setVisibility(View.GONE);
		}
		if (iconView != null) {
			iconView.setVisibility(View.GONE);
		}
		if (moreView != null) {
			moreView.setVisibility(View.GONE);
		}
	}

	public void setTheme(int theme) {
		if(this.theme != theme){
			this.theme = theme;
			// Acts only when the value changes. DARK gives white text and the white more image;
			// any other value gives black text and the default image.
			this.textView.setTextColor(getResources().getColor(this.theme == WebViewToolbar.Theme.DARK ? R.color.white : R.color.black));
			this.moreView.setImageResource(this.theme == WebViewToolbar.Theme.DARK ? R.drawable.ic_more_white : R.drawable.ic_more);
		}
	}

	public void setToolbar(WebViewToolbar toolbar){
		this.toolbar = toolbar;
	}

	/**
	 * 设置文字或图片 菜单投项
	 */
	public void setToolbarNavigators(List<NavigatorItem> items) {
		// Examples: 0 items hides all views, 1 item shows it directly, and 3 items shows the more
		// image. A null list falls through to setMultiNavigator, which leaves the views as they
		// are.
		if (items != null && items.size() == 0) {
			//0个的情况下
			hideNavigators();
		} else if (items != null && items.size() == 1) {
			setSingleNavigator(items.get(0));
		} else {
			setMultiNavigator(items);
		}
	}

	public void setWebView(BridgeWebView webView){
		this.webView = webView;
		// With any other context, or a null web view, menuHelper keeps its previous value, which
		// starts as null.
		if(getContext() instanceof BaseActivity && this.webView != null){
			BaseActivity baseActivity = (BaseActivity)getContext();
			this.menuHelper = new LoadingDialog2(baseActivity, new NavigateListener() {
				@Override
				public void onNavigate(String url) {
					// After loading the URL, the toolbar's close and share buttons and both menus
					// are hidden, clearing everything the previous page had shown.
					ToolbarMenuView.this.webView.loadUrl(url);
					toolbar.hideCloseButton();
					if (toolbar.shareButton != null) {
						toolbar.shareButton.setVisibility(View.GONE);
					}
					toolbar.leftMenu.hideNavigators();
					toolbar.rightMenu.hideNavigators();
				}
			}, this.webView);
		}
	}

}
