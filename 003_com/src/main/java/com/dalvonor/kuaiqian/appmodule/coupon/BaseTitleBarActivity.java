/*
 * Abstract activity base, marked deprecated, that holds a title header bar and a page loader for
 * its subclasses. Each subclass must decide whether the title bar is visible and how the back key
 * is handled.
 */
package com.dalvonor.kuaiqian.appmodule.coupon;

import com.dalvonor.kuaiqian.appmodule.coupon.view.TitleHeaderBar;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.ui.PageLoader;
import com.edog.ELibrary;

/**
 * 带标题栏的Activity基类。
 *
 */
@Deprecated
public abstract class BaseTitleBarActivity extends BaseActivity{
	protected TitleHeaderBar titleHeaderBar;
	public PageLoader pageLoader;

	static {
		ELibrary.getLibrary().i1("NDAy");
	}

	@Override
	public void setContentView(int layoutResID) {
	}

	@Override
	public void onInit() {
	
	}

	public abstract boolean isTitleBarVisible();

	@Override
	public void onLoad() {
	
	}

	@Override
	public void onRefresh2() {
	
	}
	
	/**
	 * Final, so no subclass can change how a title is applied.
	 */
	public final void setTitleText(String title) {
	
	}
	
	@Override
	public abstract void onBackPressed();

}
