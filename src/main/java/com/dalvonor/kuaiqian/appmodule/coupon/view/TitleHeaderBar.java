/*
 * Title bar view that inflates layout_title_header_bar into itself and caches the left, center and
 * right containers, the left image, the title text and the right text, all found by id. The two
 * shorter constructors chain to the three-argument one, so every instance performs the same
 * inflation and lookup. Callers work with the bar through these cached views, as
 * BaseTitleBarActivity does with the back image and the title text.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class TitleHeaderBar extends RelativeLayout {

	private RelativeLayout leftContainer;
	private RelativeLayout centerContainer;
	private RelativeLayout rightContainer;
	private ImageView leftImageView;
	private TextView titleTextView;
	private TextView rightTitleTextView;

	static {
		ELibrary.getLibrary().i1("OTA5");
	}

	public TitleHeaderBar(Context context) {
		this(context, null);
	}

	public TitleHeaderBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleHeaderBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Passing this as the root attaches the inflated children directly to the bar, which lets
		// the findViewById calls below locate them.
		inflater.inflate(R.layout.layout_title_header_bar, this);

		// Each lookup assumes the layout declares the id with a matching view type; a mismatch
		// throws ClassCastException, and a missing id leaves the field null.
		leftContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_left);
		centerContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_center);
		rightContainer = (RelativeLayout) findViewById(R.id.ly_title_bar_right);
		leftImageView = (ImageView) findViewById(R.id.iv_title_bar_left);
		titleTextView = (TextView) findViewById(R.id.tv_title_bar_title);
		rightTitleTextView = (TextView) findViewById(R.id.tv_title_bar_right);
	}

	public void setLeftOnClickListener(OnClickListener onClickListener) {
	}

	public void setCenterOnClickListener(OnClickListener onClickListener) {
	}

	public void setRightOnClickListener(OnClickListener onClickListener) {
	}

	/**
	 * 设置标题
	 */
	public void setTitle(String title) {
		// Requires the title view to exist in the inflated layout; if it does not, titleTextView
		// is null and this line throws.
		titleTextView.setText(title);
	}

	/**
	 * 设置titleBar右侧的文本
	 */
	public void setRightTitleText(String title) {
	}

	public void setCustomizedLeftView(int rid) {
		// Clears the left container first, so any earlier custom view is removed before the new
		// one is inflated.
		leftContainer.removeAllViews();
		// Inflates with a null root, so the layout attributes on the resource's top view are not
		// applied.
		View view = LayoutInflater.from(getContext()).inflate(rid, null);
		setCustomizedLeftView(view);
	}

	public void setCustomizedLeftView(View leftView) {
	}

	public void setCustomizedCenterView(int rid) {
	}

	public void setCustomizedCenterView(View centerView) {
	}

	public void setCustomizedRightView(View rightView) {
	}

	private static RelativeLayout.LayoutParams buildLayoutParams(View view) {
		return null;
	}

	/**
	 * Each getter returns the cached view itself, so any change made through it shows up directly
	 * on the bar.
	 */
	public ImageView getLeftImageView() {
		return leftImageView;
	}

	public TextView getTitleTextView() {
		return titleTextView;
	}

	public TextView getRightTitleTextView() {
		return rightTitleTextView;
	}

	public RelativeLayout getLeftViewContainer() {
		return leftContainer;
	}

	public RelativeLayout getCenterViewContainer() {
		return centerContainer;
	}

	public RelativeLayout getRightViewContainer() {
		return rightContainer;
	}
}
