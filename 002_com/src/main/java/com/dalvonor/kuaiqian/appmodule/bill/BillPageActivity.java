/*
 * Bill page screen built on BaseActivity that acts as the view side of BillPageContract. It builds
 * its presenter at construction with itself as the view. It keeps fragments in a sparse array
 * keyed by int, along with a PopupButton and its search condition adapter. The presenter is made
 * reachable to other classes in the package through a static accessor.
 */
package com.dalvonor.kuaiqian.appmodule.bill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.appmodule.coupon.view.PopupButton;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.List;

public class BillPageActivity extends BaseActivity implements BillPageContract.PatternView {
	/**
	 * Created with the field initializer, so the presenter exists before onCreate runs.
	 */
	private BillPageContract.PatternPresenterImpl presenter = new BillPagePresenter(this);
	private PopupButton popupButton;
	/**
	 * The capacity of 7 is only an initial size; more fragments can still be stored.
	 */
	private SparseArray<Fragment> fragments = new SparseArray<Fragment>(7);
	private PopupButton.SearchConditionAdapter listener;

	static {
		ELibrary.getLibrary().i1("ODQw");
	}

	/**
	 * A static package-level accessor for the private presenter field, taking the activity
	 * instance explicitly.
	 */
	static BillPageContract.PatternPresenterImpl access$3400(BillPageActivity activity) {
		return activity.presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void setTabTitle(int i, int unreadPay, String string) {
	}

	@Override
	public final void setTitle(String title) {
	}

	@Override
	public final void setTabTitles(List<String> titles) {
	}

	@Override
	public final void initFragments() {
	}

	@Override
	public final void setupPopup() {
	}

	@Override
	public final void initPopup() {
	}

	@Override
	public final void hidePopup() {
	}

	@Override
	public final void showPopup() {
	}

	@Override
	public void onBackPressed() {
	}

}
