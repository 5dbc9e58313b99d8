/*
 * Lists the vouchers of PayOrderManager's current order detail, eight at a time. When the detail's
 * current payment type has a methodId with a non-empty entry in the voucher map, that list is
 * shown and its rows can be picked. Otherwise the general voucher list is shown, drawn grey and
 * not selectable. VoucherListFragment$2 extends the shown prefix, VoucherListFragment$3 writes the
 * chosen voucher and pay amount back to the detail, and both read the fields set in onCreateView.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.model.VoucherInfo;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 *  抵用券列表页
 */
public class VoucherListFragment extends BaseFragment {
	private ListView listView;
	/**
	 * Created only when onCreateView fills displayedVouchers; VoucherListFragment$2 calls
	 * notifyDataSetChanged on it.
	 */
	VoucherAdapter adapter;

    /** 当前选中的抵用券 */
    VoucherInfo currentVoucher;
    /**
     * The full list chosen in onCreateView, from either the voucher map or the general list;
     * displayedVouchers holds its first rows in the same order.
     */
    ArrayList<VoucherInfo> vouchers;
    ArrayList<VoucherInfo> displayedVouchers;

    PayOrderDetail orderDetail;
    /**
     * Set in onAttach only when the host implements PayActivityListener; every handler checks it
     * for null.
     */
    PayActivityListener callback;
	/**
	 * True when the general list is shown; taps are then ignored and every row is drawn grey.
	 */
	boolean isGeneralList;

    /** 返回按钮 */
    private ImageView backIcon;

    /** 加载更多 */
    TextView loadMoreView;

	@Override
	public final String getPageName() {
		return null;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof PayActivityListener) {
			callback = (PayActivityListener) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_pay_voucher_list, null);
		listView = (ListView) root.findViewById(R.id.lv_voucher);
		backIcon = (ImageView) root.findViewById(R.id.iv_back_icon);
		loadMoreView = (TextView) root.findViewById(R.id.tv_voucher_list_load_more);
		// Without an order detail nothing is listed, and only load-more visibility and the
		// listeners are set up.
		orderDetail = PayOrderManager.getInstance().detail;
		if (orderDetail != null) {
			currentVoucher = orderDetail.getCurrentVoucherInfo();

			// 根据当前付款方式显示券列表，没有对应的券时显示通用列表
			PaymentType selectedPayType = orderDetail.getCurrentPayType();
			// Starts true and is cleared only when the map yields a non-empty list for the current
			// methodId.
			boolean generalListVisibility = true;
			if (selectedPayType != null && !TextUtils.isEmpty(selectedPayType.methodId)) {
				HashMap<String, ArrayList<VoucherInfo>> infoMap = orderDetail.getVoucherInfoMap();
				if (infoMap != null && infoMap.containsKey(selectedPayType.methodId)) {
					ArrayList<VoucherInfo> voucherInfo = infoMap.get(selectedPayType.methodId);
					if (voucherInfo != null && voucherInfo.size() > 0) {
						vouchers = voucherInfo;
						generalListVisibility = false;
					}
				}
			}
			if (generalListVisibility) {
				vouchers = orderDetail.getVoucherInfoList();
				generalListVisibility = true;
			}
			isGeneralList = generalListVisibility;
			if (vouchers != null && vouchers.size() > 0) {
				displayedVouchers = new ArrayList<VoucherInfo>();
				// Example: 5 vouchers or 8 vouchers are all shown, while 9 or more show the first
				// 8 and leave load more visible.
				if (vouchers.size() < 9) {
					displayedVouchers.addAll(vouchers);

				} else {
					for (int index=0; index < 8; index++) {
						displayedVouchers.add(vouchers.get(index));
					}
				}
			}

			// With no vouchers no adapter is set, so the list stays empty.
			if (displayedVouchers != null && !isDetached() ) {
				adapter = new VoucherAdapter();
				listView.setAdapter(adapter);
			}
		}

		// Runs even when orderDetail is null; load more is then hidden because displayedVouchers
		// is null.
		updateLoadMoreVisibility();

		backIcon.setOnClickListener(new VoucherListFragment$1(this));
		loadMoreView.setOnClickListener(new VoucherListFragment$2(this));
		listView.setOnItemClickListener(new VoucherListFragment$3(this));

		return root;
	}

	/**
	 * Shows load more only while some vouchers are not yet displayed; with either list null it
	 * stays hidden.
	 */
	final void updateLoadMoreVisibility() {
		if (vouchers == null || displayedVouchers == null) {
			loadMoreView.setVisibility(View.GONE);
			return;
		}

		if (vouchers.size() > displayedVouchers.size()) {
			loadMoreView.setVisibility(View.VISIBLE);
		} else {
			loadMoreView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Once these are cleared, the adapter's null checks make it report no rows.
		currentVoucher = null;
		listView = null;
		displayedVouchers = null;
		vouchers = null;
		orderDetail = null;
	}

    final class VoucherAdapter extends BaseAdapter {

    	@Override
    	public final int getCount() {
    		return displayedVouchers == null ? 0 : displayedVouchers.size();
    	}

    	@Override
    	public final Object getItem(int position) {
    		return displayedVouchers == null ? null : displayedVouchers.get(position);
    	}

    	@Override
    	public final long getItemId(int position) {
    		return displayedVouchers == null ? 0 : displayedVouchers.get(position).hashCode();
    	}

    	@Override
    	public final View getView(int position, View convertView, ViewGroup parent) {
    		View view = convertView;
    		ViewHolder holder = null;
    		if (view == null) {
    			view = LayoutInflater.from(getActivity()).inflate(R.layout.item_pay_voucher_list, null);
    			holder = new ViewHolder();
    			holder.layout = (LinearLayout) view.findViewById(R.id.ll_item_layout);
    			holder.nameText = (TextView) view.findViewById(R.id.tv_voucher_name);
    			holder.titleText = (TextView) view.findViewById(R.id.tv_voucher_title);
    			holder.infoText = (TextView) view.findViewById(R.id.tv_voucher_info);
    			holder.validDateText = (TextView) view.findViewById(R.id.tv_voucher_valid_date);
    			holder.selectIcon = (ImageView) view.findViewById(R.id.iv_voucher_select_icon);

    			view.setTag(holder);
    		} else {
    			holder = (ViewHolder) view.getTag();
    		}

    		final VoucherInfo voucherInfo = displayedVouchers.get(position);
    		// General-list rows always use the grey style. Specific-list rows are grey for status
    		// "0" and red for any other status, the ones a tap can pick.
    		if (isGeneralList) {
    			holder.layout.setBackgroundResource(R.drawable.ic_coupon_gred);
    			holder.nameText.setTextColor(getResources().getColor(R.color.guide));
    		} else {
    			//可用券
    			if (!"0".equals(voucherInfo.status)){
    				holder.layout.setBackgroundResource(R.drawable.ic_coupon_red);
    				holder.nameText.setTextColor(getResources().getColor(R.color.red));
    			} else {
    				//不可用
    				holder.layout.setBackgroundResource(R.drawable.ic_coupon_gred);
    				holder.nameText.setTextColor(getResources().getColor(R.color.guide));
    			}
    		}

    		if (StringUtil.isNotEmpty(voucherInfo.amount)) {
    			String amountText = voucherInfo.amount;
    			int length = amountText.length();
    			Spannable sb = new SpannableString(amountText);
    			// Every character but the last is drawn at sp_22 and the last at sp_13, so a
    			// 3-character amount gets two large characters and one small one, and a
    			// 1-character amount is drawn all small.
    			sb.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.sp_22)), 0, length-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    			sb.setSpan(new AbsoluteSizeSpan((int)getResources().getDimension(R.dimen.sp_13)), length-1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    			holder.nameText.setText(sb);
    		} else {
    			holder.nameText.setText("");
    		}

    		if (StringUtil.isNotEmpty(voucherInfo.title)) {
				holder.titleText.setText(voucherInfo.title);
			} else {
				holder.titleText.setText("");
			}
    		// the voucher's condition (满20元可用，限余额支付) as the order's answer carries it
    		holder.infoText.setText(voucherInfo.voucherInfo);
    		if (StringUtil.isNotEmpty(voucherInfo.validDate)) {
    			holder.validDateText.setText(voucherInfo.validDate);
    		} else {
    			holder.validDateText.setText("");
    		}

    		// The check icon marks the row whose voucherId equals that of the voucher selected
    		// when the view was created; a row with no voucherId never shows it.
    		if (currentVoucher != null && !TextUtils.isEmpty(voucherInfo.voucherId)
    				&& voucherInfo.voucherId.equals(currentVoucher.voucherId)) {
    			holder.selectIcon.setVisibility(View.VISIBLE);
    		} else {
    			holder.selectIcon.setVisibility(View.GONE);
    		}

    		return view;
    	}
    }

    /**
     * Caches each row's child views in the view tag so that recycled rows are rebound without
     * findViewById.
     */
    private static final class ViewHolder {
    	LinearLayout layout;
    	TextView nameText;
    	TextView titleText;
    	TextView infoText;
    	TextView validDateText;
    	ImageView selectIcon;
    }

}
