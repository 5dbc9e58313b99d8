package com.dalvonor.kuaiqian.appmodule.bill;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.GeneralOrderFragment;
import com.dalvonor.kuaiqian.appmodule.bill.invest.InvestmentFragment;
import com.dalvonor.kuaiqian.appmodule.bill.tradebill.TradeBillFragment;

import com.dalvonor.kuaiqian.appmodule.coupon.view.PopupButton;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.List;

/**
 * Bill page with tabbed fragments and a search-condition popup, driven by its presenter.
 */
public class BillPageActivity extends BaseActivity implements BillPageContract.PatternView {
	/**
	 * Created in a field initializer, so the presenter gets this activity before onCreate runs.
	 * Its constructor therefore must not touch views.
	 */
	private BillPageContract.PatternPresenterImpl presenter = new BillPagePresenter(this);
	private PopupButton popupButton;
	/**
	 * Initial capacity 7, the same as the presenter's order collections.
	 */
	private SparseArray<Fragment> fragments = new SparseArray<Fragment>(7);
	private PopupButton.SearchConditionAdapter listener;
	LinearLayout tabs;
	ViewPager pager;

	static {
		ELibrary.getLibrary().i1("ODQw");
	}

	/**
	 * Gives code in this package access to the private presenter field.
	 */
	static BillPageContract.PatternPresenterImpl access$3400(BillPageActivity activity) {
		return activity.presenter;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bill_page);
		tabs = (LinearLayout) findViewById(R.id.ll_tabs);
		pager = (ViewPager) findViewById(R.id.vp_bill);
		presenter.onCreate();
	}

	@Override
	public final void setTabTitle(int i, int unreadPay, String string) {
		TextView tab = (TextView) tabs.getChildAt(i);
		tab.setText(unreadPay > 0 ? string + "(" + unreadPay + ")" : string);
	}

	@Override
	public final void setTitle(String title) {
		super.setTitle(title);
	}

	@Override
	public final void setTabTitles(List<String> titles) {
		tabs.removeAllViews();
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_bill_tab, tabs, false);
			tab.setText(titles.get(i));
			tab.setTag(i);
			tab.setOnClickListener(new BillPageActivity$1(this));
			tabs.addView(tab);
		}
	}

	@Override
	public final void initFragments() {
		fragments.put(0, new TradeBillFragment());
		fragments.put(1, GeneralOrderFragment.newInstance(""));
		fragments.put(2, new InvestmentFragment());
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}

			@Override
			public int getCount() {
				return fragments.size();
			}
		});
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				for (int i = 0; i < tabs.getChildCount(); i++) {
					tabs.getChildAt(i).setSelected(i == position);
				}
				presenter.onPageSelected(position);
			}
		});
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
		super.onBackPressed();
	}

}
