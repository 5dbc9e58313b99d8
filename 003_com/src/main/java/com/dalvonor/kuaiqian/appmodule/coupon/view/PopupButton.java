/*
 * Button-like frame layout that inflates one of two layouts, styles its text from XML attributes,
 * and records its padding and the screen size; it also receives PopupWindow dismissal callbacks.
 * All three constructors chain into the three-argument one. That constructor reads the PopupButton
 * attributes and recycles them, picks the left-to-right or default layout from a boolean flag, and
 * finds the text and icon views. It then applies the text color, stores the padding, calls
 * initViews and finally reads the display metrics. The nested ConditionAdapter supplies string
 * rows and tracks a selected position.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.List;

public class PopupButton extends FrameLayout implements
		PopupWindow.OnDismissListener {
	private Context context;
	private TextView textView;
	ImageView iconView;
	private int screenWidth;
	private int screenHeight;
	private int textAppearanceResId;
	int iconResId;
	int arrowResId;
	private int backgroundResId;
	private SelectionListener listener;
	int paddingLeft;
	int paddingRight;
	int paddingTop;
	int paddingBottom;
	boolean popupShowing;
	public PopupWindow popupWindow;
	public ExpandedFilterFrameLayout frameLayout;

	static {
		// Runs once, when the class is first initialized, before any constructor runs.
		ELibrary.getLibrary().i1("NTE4");
	}

	public interface SelectionListener {
	
	}

	public void setFrameLayout(ExpandedFilterFrameLayout frameLayout) {
		
	}

	public void setListener(SelectionListener listener) {
	
	}

	public SelectionListener getListener() {
		
		return null;
	}

	public void setPopupWindowView(View popupWindowView) {
		
	}

	public PopupButton(Context paramContext) {
		this(paramContext, null);
	}

	public PopupButton(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public PopupButton(Context paramContext, AttributeSet paramAttributeSet,
			int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		TypedArray localTypedArray = paramContext.obtainStyledAttributes(
				paramAttributeSet, R.styleable.PopupButton);
		// Attributes are read by index in styleable order: 0 text appearance, 1 icon, 2
		// background, 3 arrow, 4 text color and 5 the left-to-right flag; a resource attribute
		// that is missing yields -1.
		textAppearanceResId = localTypedArray.getResourceId(0, -1);
		iconResId = localTypedArray.getResourceId(1, -1);
		backgroundResId = localTypedArray.getResourceId(2, -1);
		arrowResId = localTypedArray.getResourceId(3, -1);
		int textColor = localTypedArray.getColor(4, -1);
		// hasValue is needed because the fallback -1 that getColor returns is the same int as
		// opaque white (0xFFFFFFFF), so the color value alone cannot show whether the attribute
		// was set.
		boolean hasTextColor = localTypedArray.hasValue(4);
		boolean isLtr = localTypedArray.getBoolean(5, false);
		
		// Every value needed has been copied out by this point, and no getter is called on the
		// TypedArray after recycle.
		localTypedArray.recycle();
		if (isLtr) {
			LayoutInflater.from(paramContext).inflate(
					R.layout.layout_popup_button_ltr, this);
		}
		else {
			LayoutInflater.from(paramContext).inflate(
					R.layout.layout_popup_button, this);
		}
		
		// These lookups must follow inflation, because the views only become children of this
		// button once inflate attaches them; both layouts need tv_text, or textView stays null and
		// the setTextColor call below throws.
		textView = (TextView) findViewById(R.id.tv_text);
		iconView = (ImageView) findViewById(R.id.iv_icon);
		this.context = paramContext;
		// When no color was given, black is used. Any given color, opaque white included, is
		// applied as is.
		if (hasTextColor) {
			textView.setTextColor(textColor);
		} else {
			textView.setTextColor(getResources().getColor(R.color.black));
		}
		// Stores the padding as it stands after the superclass constructor applied the XML
		// attributes.
		paddingBottom = getPaddingBottom();
		paddingTop = getPaddingTop();
		paddingLeft = getPaddingLeft();
		paddingRight = getPaddingRight();
		initViews();
		// "window" is the value of Context.WINDOW_SERVICE; width and height are the default
		// display's size in pixels.
		WindowManager localWindowManager = (WindowManager) paramContext
				.getSystemService("window");
		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		localWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);
		screenWidth = localDisplayMetrics.widthPixels;
		screenHeight = localDisplayMetrics.heightPixels;
		
	}

	private void initViews() {
		
	}

	/**
	 * Static nested adapter over a list of strings, with one ViewHolder per row that keeps the
	 * row's title view.
	 */
	public static final class ConditionAdapter extends ArrayAdapter<String> {

		static final class ViewHolder {
			TextView titleView;
		}

		/**
		 * Row layout and text view id used for each condition item.
		 */
		private int itemLayoutResId = R.layout.item_search_condition;
		private int textViewResId = R.id.tv_search_condition;
		/**
		 * Starts at -1, which is below every valid list position.
		 */
		public int selectedPosition = -1;

		static {
			ELibrary.getLibrary().i1("NTE3");
		}

		public ConditionAdapter(Context paramContext, List<String> strings) {
			// The superclass receives the same item layout that itemLayoutResId holds.
			super(paramContext, R.layout.item_search_condition,
					strings);
		}

		@Override
		public final View getView(int position, View convertView,
				ViewGroup parent

		) {
		
			return null;
		}
	}
	
	@Override
	public void onDismiss() {
	}
	
	public void setTitle(String title){
	}
	
	@Override
	public boolean isPressed(){
	
		return false;
	}
}
