/*
 * Lists the coupons passed in through intent extras and lets the user pick or unpick one, sending
 * the choice back to the caller. onCreate reads the coupon response and any earlier selection, and
 * builds the screen only when extras are present. Tapping a coupon with a positive amount toggles
 * the selection, writes it into the same extras, and finishes with RESULT_OK and the launching
 * intent.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.Coupon;
import com.dalvonor.kuaiqian.model.response.CouponsResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.CouponAdapter;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;

import java.util.ArrayList;

/**
 * 理财优惠券列表
 */
public class FinancialCouponsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private ListView couponListView;


	private CouponsResponse couponsResponse;
	private ArrayList<Coupon> coupons;
	private Coupon selectedCoupon;
	private CouponAdapter couponAdapter;

	TextView titleView;
	private ImageView backButton;

	private TextView emptyView;

	private Bundle extras;

	@Override
	public final void initViews() {
		this.titleView = (TextView) findViewById(R.id.centerTitleId);

		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		this.backButton = (ImageView) findViewById(R.id.leftButtonId);

		this.emptyView = (TextView) findViewById(R.id.tv_TipNoData);
		this.couponListView = (ListView) findViewById(R.id.lv_financial_coupons_products);
	}

	@Override
	public final void initListeners() {
		this.backButton.setOnClickListener(this);
		this.couponListView.setOnItemClickListener(this);
	}

	@Override
	public final void refreshData() {
		this.titleView.setText(getString(R.string.coupons));

		// For a missing or empty list, the hint is shown and the list hidden; no adapter is
		// created, so item taps do nothing.
		if (coupons != null && coupons.size() > 0) {
			emptyView.setVisibility(View.GONE);
			couponAdapter = new CouponAdapter(this, coupons, selectedCoupon);
			couponListView.setAdapter(couponAdapter);
			couponAdapter.notifyDataSetChanged();
		} else {
			emptyView.setVisibility(View.VISIBLE);
			couponListView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.leftButtonId:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_financial_coupons);
		extras = getIntent().getExtras();
		// With no extras, none of the view setup, data binding or listener wiring runs.
		if (extras != null) {
			couponsResponse = (CouponsResponse) extras.getSerializable("M234_RESPONSE");
			selectedCoupon = (Coupon) extras.getSerializable("SelectedCouponsInfo");
			if (couponsResponse != null && couponsResponse.couponList != null) {
				coupons = couponsResponse.couponList;
			}

			// Views must be found before refreshData uses titleView and the list, and before
			// listeners are attached to them.
			initViews();
			refreshData();
			initListeners();
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (couponAdapter != null && couponAdapter.getCount() > 0) {
			if (coupons == null || coupons.size() <= 0) {
				return;
			}
			// The position indexes coupons directly, because the adapter was built from this same
			// list.
			Coupon coupon = coupons.get(position);
			double amount = LoginUtils.InputValidator.parseAmount(coupon.amount);
			// Coupons with a zero or negative amount are ignored and the screen stays open.
			if (amount > 0) {

				if (selectedCoupon != null) {

					// Tapping the already selected coupon clears the choice; e.g. with coupon A
					// selected, tapping A returns null, while tapping B returns B.
					if (selectedCoupon.couponId.equals(coupon.couponId)) {
						selectedCoupon = null;

					} else {
						selectedCoupon = coupon;
					}
				} else {
					selectedCoupon = coupon;
				}

				// A null selection is still written, so the caller sees the cleared choice under
				// the same key.
				extras.putSerializable("SelectedCouponsInfo", selectedCoupon);
				getIntent().putExtras(extras);
				setResult(RESULT_OK, getIntent());
				finish();
			} else {
				return;
			}
		}

	}
}
