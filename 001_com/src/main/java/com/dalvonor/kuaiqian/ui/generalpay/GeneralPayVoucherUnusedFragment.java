/*
 * Shows the screen for when no voucher can be used, with a back icon and a link that opens the
 * full voucher list. The link text is a string resource whose last four characters become a
 * clickable span; tapping it asks the host activity to swap in GeneralPayVoucherListFragment. Both
 * click handlers act through mainActivity, which is set in onAttach and cleared in onDestroy, so
 * they do nothing while it is null.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.Voucher;

import java.util.ArrayList;

/**
 * 没有可用红包或则优惠券
 */
public class GeneralPayVoucherUnusedFragment extends BaseFragment {
	/**
	 * Stays null unless the attaching activity is both a GeneralPayFragmentHost and a
	 * GeneralPayFirstMainActivity.
	 */
	GeneralPayFirstMainActivity mainActivity;

	private TextView voucherLink = null;

	@Override
	public final String getPageName() {
		return null;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof GeneralPayFragmentHost
				&& activity instanceof GeneralPayFirstMainActivity) {
			mainActivity = (GeneralPayFirstMainActivity) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View ret = inflater.inflate(
				R.layout.fragment_general_pay_without_voucher_list, null);
		voucherLink = (TextView) ret.findViewById(R.id.check_other_voucher_list);
		String string = getStringRes(R.string.pay_without_voucher_load_other);
		SpannableStringBuilder style = new SpannableStringBuilder(string);
		// The span covers only the last four characters: for a 12-character string it runs from
		// index 8 to 12.
		style.setSpan(new ClickableSpan() {
			public void onClick(View view) {
				if (null != mainActivity) {
					mainActivity.replaceFragment(null, new GeneralPayVoucherListFragment());
				}
			}

			public void updateDrawState(TextPaint ds) {
				ds.setColor(getColorRes(R.color.link_color));
				// Keeps the link colour but drops the default underline that ClickableSpan would
				// draw.
				ds.setUnderlineText(false);
			}
		}, string.length() - 4, string.length(),
				SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
		voucherLink.setText(style);
		// Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
		voucherLink.setMovementMethod(LinkMovementMethod.getInstance());
		ArrayList<Voucher> all = GeneralPayManager.getInstance().vouchers;
		// The link shows only when the shared manager holds at least one voucher; a null or empty
		// list hides it.
		if (null != all && all.size() > 0) {
			voucherLink.setVisibility(View.VISIBLE);
		} else {
			voucherLink.setVisibility(View.GONE);
		}
		ret.findViewById(R.id.img_back_icon).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (null != mainActivity) {
							mainActivity.onBackPressed();
						}
					}
				});
		return ret;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		voucherLink = null;
		mainActivity = null;
	}

}
