/*
 * Builds a list menu of MenuItem2 entries inside a PopupWindow from an inflated layout. Callers
 * add items with addItem and may adjust the public fields (width ratio, top offset, colours,
 * drawables) before calling show. show sizes the list panel, attaches a fresh adapter and click
 * handler, then shows the popup centred on the Activity's decor view or near an anchor view.
 * Tapping an item notifies the listener and dismisses the popup; a click handled by the content
 * view itself also dismisses it.
 */
package com.dalvonor.kuaiqian.framework.widget.view.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.ArrayList;
import java.util.List;

public final class PopupMenu {
	public Context context;
	public PopupWindow popupWindow;
	private View contentView;
	private ListView listView;
	private LinearLayout listLayout;
	private LinearLayout rootLayout;
	public Drawable backgroundDrawable;
	public Drawable dividerDrawable;
	/**
	 * Converts widthRatio to pixels in show.
	 */
	private float scaledDensity;
	private WindowManager windowManager;
	private TextView headerTitle;
	/**
	 * Pixels subtracted from the screen height for both the popup and the list panel.
	 */
	public int topOffset = 0;// 顶部距离
	private int gravity = Gravity.CENTER;
	/**
	 * List width before scaling, e.g. 100 at scaledDensity 2.0 gives 200 px.
	 */
	public int widthRatio = 100;
	// -1 表示尚未设置，首次使用时取白色
	public int headerTextColor = -1;
	public List<MenuItem2> items;
	LayoutInflater inflater;
	public OnItemSelectedListener itemClickListener;

	public PopupMenu(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		windowManager.getDefaultDisplay().getMetrics(displayMetrics);
		scaledDensity = displayMetrics.scaledDensity;
		items = new ArrayList<MenuItem2>();
		popupWindow = new PopupWindow(context);
		contentView = inflater.inflate(R.layout.popup_menu, null);
		listView = (ListView) contentView.findViewById(R.id.items);
		listLayout = (LinearLayout) contentView
				.findViewById(R.id.pop_list_layout);
		headerTitle = (TextView) contentView.findViewById(R.id.header_title);
		rootLayout = (LinearLayout) contentView.findViewById(R.id.root);
		popupWindow.setContentView(contentView);
		// Clicks that reach the content view itself dismiss the menu; list item clicks are wired
		// in show.
		popupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
	}

	/**
	 * Loads the default background once, on first use; a drawable assigned to the public field
	 * before show is used instead.
	 */
	private Drawable getBackgroundDrawable() {
		if (backgroundDrawable == null) {
			backgroundDrawable = context.getResources().getDrawable(
					R.drawable.bg_more);
		}
		return backgroundDrawable;
	}

	public MenuItem2 addItem(Drawable drawable, int itemId, int titleResId) {
		MenuItem2 item = new MenuItem2();
		item.icon = drawable;
		item.itemId = itemId;
		// The title is resolved from the resource id when the item is added.
		item.title = context.getString(titleResId);
		items.add(item);
		return item;
	}

	public interface OnItemSelectedListener {
		void onItemSelected(MenuItem2 item);
	}

	private final class MenuItemAdapter extends ArrayAdapter<MenuItem2> {
		public MenuItemAdapter(Context context, List<MenuItem2> mList) {
			super(context, 0, mList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = null;
			ItemViewHolder holder = null;
			// Text colour and divider are applied only when a row is inflated; recycled rows keep
			// what they had.
			if (convertView == null) {
				view = inflater.inflate(R.layout.menu_list_item, null);
				holder = new ItemViewHolder();
				holder.placeholder = view.findViewById(R.id.zhanwei);
				holder.iconView = (ImageView) view.findViewById(R.id.icon);
				holder.titleView = (TextView) view.findViewById(R.id.title);
				// An opaque white ARGB value also equals -1, so setting it explicitly is treated
				// as unset.
				if (headerTextColor == -1) {
					headerTextColor = context.getResources().getColor(R.color.white);
				}
				holder.titleView.setTextColor(headerTextColor);
				holder.lineView = (ImageView) view.findViewById(R.id.line);
				if (dividerDrawable == null) {
					dividerDrawable = context.getResources().getDrawable(R.color.credits_gray_black);
				}
				holder.lineView.setImageDrawable(dividerDrawable);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ItemViewHolder) view.getTag();
			}
			// Only the first row shows the placeholder, and only the last row hides the divider.
			if (position == 0) {
				holder.placeholder.setVisibility(View.VISIBLE);
			} else {
				holder.placeholder.setVisibility(View.GONE);
			}
			if (items.size() - 1 == position) {
				holder.lineView.setVisibility(View.GONE);
			} else {
				holder.lineView.setVisibility(View.VISIBLE);
				holder.lineView.setBackgroundResource(R.color.split_line);
			}
			final MenuItem2 item = (MenuItem2) getItem(position);
			if (item.icon != null) {
				holder.iconView.setImageDrawable(item.icon);
				holder.iconView.setVisibility(View.VISIBLE);
			} else {
				holder.iconView.setVisibility(View.GONE);
			}
			holder.titleView.setText(item.title);
			return view;
		}
	}

	static final class ItemViewHolder {
		View placeholder;
		ImageView lineView;
		ImageView iconView;
		TextView titleView;
	}

	public void show(View tabItem) {
		// show needs at least one item added.
		if (items.size() == 0) {
			throw new IllegalStateException(
					"PopupMenu#add was not called with a menu item to display.");
		}
		int width_ = (int) (this.widthRatio * this.scaledDensity);
		// The popup fills the width, and its height is the screen height minus topOffset, e.g.
		// 1920 - 100 = 1820.
		popupWindow.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		popupWindow.setHeight(DisplayUtil.getScreenHeight(context)
				- this.topOffset);

		LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) listLayout
				.getLayoutParams();
		params.width = width_;
		params.height = DisplayUtil.getScreenHeight(context) - this.topOffset;
		listLayout.setLayoutParams(params);

		popupWindow.setTouchable(true);
		// 设置设置可以获取焦点，否则弹出菜单中的EditText是无法获取输入的
		popupWindow.setFocusable(true);
		// 设置外面可点击
		popupWindow.setOutsideTouchable(true);
		popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

		// setBackground needs API 16; older versions use setBackgroundDrawable.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			listView.setBackgroundDrawable(getBackgroundDrawable());
		} else {
			listView.setBackground(getBackgroundDrawable());
		}
		popupWindow.setBackgroundDrawable(context.getResources().getDrawable(
				R.drawable.bg_pop_menu));
		// The adapter wraps the items list itself, so the row position is also the index into
		// items.
		MenuItemAdapter adapter = new MenuItemAdapter(context, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemClickListener != null) {
					itemClickListener.onItemSelected(items.get(position));
				}
				popupWindow.dismiss();
			}
		});
		if (tabItem == null) {
			// With no anchor, the context must be an Activity, or this cast throws.
			View parentView = ((Activity) context).getWindow().getDecorView();
			popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
		} else {
			int xoffest = 40;
			int yoffest = 10;
			int[] location = new int[2];
			tabItem.getLocationOnScreen(location);
			Rect anchorRect = new Rect(location[0], location[1], location[0]
					+ tabItem.getWidth(), location[0] + tabItem.getHeight());

			contentView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			contentView
					.measure(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT);

			int menuHeight = contentView.getMeasuredHeight();

			int screenHeight = windowManager.getDefaultDisplay().getHeight();

			// getWidth returns the FILL_PARENT value -1 set above, and -1 / 2 is 0 in integer
			// division, so an anchor at x = 300 gives 300 - 0 - 40 = 260.
			int popupX = location[0] - popupWindow.getWidth() / 2 - xoffest;
			int showUp = anchorRect.centerX() - popupWindow.getWidth();
			int anchorTop = anchorRect.top;
			int showDown = anchorRect.bottom;
			int popupY = 0;
			if (anchorTop > screenHeight + menuHeight) {
				popupY = anchorRect.top;
			} else if (showDown > anchorTop) {
				popupY = anchorRect.bottom;
			} else {
				popupY = anchorRect.top;
			}

			// NO_GRAVITY places the popup at absolute coordinates: 10 px below the anchor's bottom
			// edge, e.g. top 200 and height 96 give y = 306.
			popupWindow.showAtLocation(tabItem, Gravity.NO_GRAVITY, popupX,
					location[1] + tabItem.getHeight() + yoffest);
		}
	}
}
