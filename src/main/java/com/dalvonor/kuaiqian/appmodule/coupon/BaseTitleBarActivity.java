/*
 * Base activity that, when shouldShowTitleBar returns true, wraps the subclass layout inside a
 * TitleHeaderBar and wires the bar's left image to onBackPressed. After each setContentView call
 * it runs the initViews, initData and initListeners hooks in that order. Subclasses supply the
 * back handling and the choice of title bar.
 */
package com.dalvonor.kuaiqian.appmodule.coupon;

import android.view.LayoutInflater;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.coupon.view.TitleHeaderBar;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.ui.LoadingDialog;
import com.edog.ELibrary;

@Deprecated
public abstract class BaseTitleBarActivity extends BaseActivity {

	protected TitleHeaderBar titleHeaderBar;
	public LoadingDialog dialog;

	static {
		ELibrary.getLibrary().i1("ODA4");
	}

	@Override
	public void setContentView(int layoutResID) {
		if (shouldShowTitleBar()) {
			// Inflated with a null parent, so the root layout attributes in the XML are not
			// applied.
			View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.base_title_header_bar, null);
			super.setContentView(view);
			// findViewById works here only because the wrapper view was set as content on the line
			// above.
			titleHeaderBar = (TitleHeaderBar) findViewById(R.id.title_header_bar);
			titleHeaderBar.getLeftImageView().setOnClickListener(new BaseTitleBarActivity$1(this));
			View contentView = LayoutInflater.from(getBaseContext()).inflate(layoutResID, null);
			titleHeaderBar.addView(contentView);
		} else {
			super.setContentView(layoutResID);
		}

		// The hooks run after the content view is attached, so lookups inside them can find views;
		// a second setContentView call runs them again.
		initViews();
		initData();
		initListeners();
	}

	@Override
	public abstract void onBackPressed();

	/**
	 * 是否展示TitleBar
	 */
	protected abstract boolean shouldShowTitleBar();

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initListeners() {
	}

	/**
	 * 设置标题
	 *
	 * @param titleText 标题文字
	 */
	public final void setTitleText(String titleText) {
		// titleHeaderBar is null when the bar is not shown or setContentView has not run yet, and
		// in that case the call does nothing.
		if (titleHeaderBar != null) {
			titleHeaderBar.getTitleTextView().setText(titleText);
		}
	}
}
