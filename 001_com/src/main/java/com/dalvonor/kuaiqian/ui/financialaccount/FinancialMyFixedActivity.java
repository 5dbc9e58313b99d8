/*
 * Shows the holding detail for a fixed-term product: amounts from the FinancialInfo extra, an arc
 * panel that folds the amount block, and a three-tab pager of hold, subscribing and transfer
 * fragments. onCreate runs initViews, then refreshData, then initListeners, so every view is
 * looked up before data or listeners touch it. A tap on the animator layout disables further taps
 * and starts a chain in which the arc view and the amount-layout animation report back through
 * onArcStateChanged and onArcToggled, which re-enable taps when they finish.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.FinancialInfo;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.MyHoldFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.MySubscribFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.MyTransferFragment;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ExpandCollapseAnimation;
import com.dalvonor.kuaiqian.widget.FinancialArcAnimatorView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.math.BigDecimal;

/**
 * 定期持仓详情
 */
public class FinancialMyFixedActivity extends BaseActivity implements View.OnClickListener,
		ExpandCollapseAnimation.Callback, FinancialArcAnimatorView.OnToggleListener {
	private static final String TAG = FinancialMyFixedActivity.class.getSimpleName();
	public CoordinatorLayout coordinatorLayout;
	private ImageView drawIcon;
	private RelativeLayout animatorLayout;
	private FinancialArcAnimatorView arcView;
	private LinearLayout amountLayout;
	// Title Bar
	private TextView titleView;
	// UI Reference
	private ViewPagerAdapter pagerAdapter;
	public ViewPager viewPager;
	private TabLayout tabLayout;
	private TextView totalProductValue, profitValue, holdAmountView, subscribAmountView;
	private Bundle intentExtras;

	@Override
	public void onArcStateChanged(boolean expand) {
		if (expand) {
			animatorLayout.setClickable(true);
		} else {
			arcView.toggle();
		}
	}

	@Override
	public void onArcToggled(boolean expand) {
		if (expand) {
			animateAmountLayout(expand);
		} else {
			animatorLayout.setClickable(true);
		}
	}

	// animate to hide/show the totalamount layout
	private void animateAmountLayout(boolean expand) {
		// The animation gets this activity as its callback, so the end of the animation is
		// reported back to this class.
		ExpandCollapseAnimation animation = new ExpandCollapseAnimation(amountLayout, this,
				expand);
		amountLayout.startAnimation(animation);
	}

	@Override
	public void initViews() {
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		totalProductValue = (TextView) findViewById(R.id.tv_totalproduct_value);
		profitValue = (TextView) findViewById(R.id.tv_profit_value);
		drawIcon = (ImageView) findViewById(R.id.iv_draw);
		arcView = (FinancialArcAnimatorView) findViewById(R.id.arc_view);
		arcView.listener = this;
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// With only three pages, a limit of five keeps every fragment alive instead of recreating
		// it on each swipe.
		viewPager.setOffscreenPageLimit(5);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		animatorLayout = (RelativeLayout) findViewById(R.id.rl_animator);
		amountLayout = (LinearLayout) findViewById(R.id.ll_amount);
		holdAmountView = (TextView) findViewById(R.id.tv_holdamt);
		subscribAmountView = (TextView) findViewById(R.id.tv_subcribamt);
		coordinatorLayout = (CoordinatorLayout) findViewById(R.id.content);
	}

	@Override
	public void initListeners() {
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		animatorLayout.setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		titleView.setText(getString(R.string.fixed_period_product_title));
		// The extras are kept in a field because the tab index is read from them again at the end
		// of this method.
		intentExtras = getIntent().getExtras();
		FinancialInfo acctDetail = null;
		if (intentExtras != null) {
			acctDetail = (FinancialInfo) intentExtras.get("financialInfo");
		}
		// Without a FinancialInfo extra, the amount views keep their layout text, but the tabs are
		// still built.
		if (acctDetail != null) {
			String holdAmt = InputValidator.formatAmount(acctDetail.holdAmount, 2);
			String subcribAmt = InputValidator.formatAmount(acctDetail.subscribeAmount, 2);
			String profit = InputValidator.formatAmount(acctDetail.profit, 2);
			// The total is holdAmount plus subscribeAmount: each is parsed, the two are summed as
			// BigDecimal, and the sum is turned back into a double before formatting to two
			// places. For example, 100.50 and 20.25 give 120.75.
			String totalproduct = InputValidator
					.formatAmount(
							""
									+ (new BigDecimal(InputValidator.parseAmount(acctDetail.holdAmount).doubleValue())
											.add(new BigDecimal(InputValidator.parseAmount(
													acctDetail.subscribeAmount).doubleValue()))).doubleValue(), 2);
			totalProductValue.setText(totalproduct);
			profitValue.setText(profit);
			holdAmountView.setText(holdAmt);
			subscribAmountView.setText(subscribAmt);
		}

		MyHoldFragment holdfragment = new MyHoldFragment();
		MySubscribFragment subfragment = new MySubscribFragment();
		MyTransferFragment transferFragment = new MyTransferFragment();
		// Fragments are added in the same order as the titles array below, so each title labels
		// the page at its index.
		pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
		pagerAdapter.addFragment(holdfragment);
		pagerAdapter.addFragment(subfragment);
		pagerAdapter.addFragment(transferFragment);
		pagerAdapter.titles = new String[] { getResources().getString(R.string.current_hold_projects),
				getResources().getString(R.string.subscribing_title),
				getResources().getString(R.string.transfer_recore) };

		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
		if (intentExtras != null) {
			// current_item picks the starting tab and defaults to 0, the hold tab; a value of 2
			// opens the transfer record tab.
			int index = intentExtras.getInt("current_item", 0);
			viewPager.setCurrentItem(index);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A RESULT_OK answer to request code 101 closes this screen as well; other codes and
		// results are ignored.
		switch (requestCode) {
		case 101:
			if (resultCode == Activity.RESULT_OK) {
				finish();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			finish();
			break;
		case R.id.rl_animator:
			// Disabling the layout blocks repeated taps while animations run; the arc callbacks
			// re-enable it.
			animatorLayout.setClickable(false);
			// An expanded arc is collapsed first; otherwise the amount layout is animated with the
			// arc's current state, which is false.
			if (arcView.expanded) {
				arcView.toggle();
			} else {
				animateAmountLayout(arcView.expanded);
			}
			// The arrow icon flips 180 degrees about the X axis over one second. Its direction
			// comes from the arc state read after the toggle call above.
			if (arcView.expanded) {
				ObjectAnimator.ofFloat(drawIcon, "rotationX", 0.0f, 180.0f).setDuration(1000)
						.start();
			} else {
				ObjectAnimator.ofFloat(drawIcon, "rotationX", 180.0f, 0.0f).setDuration(1000)
						.start();
			}
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_hold_detail);
		initViews();
		refreshData();
		initListeners();
	}
}
