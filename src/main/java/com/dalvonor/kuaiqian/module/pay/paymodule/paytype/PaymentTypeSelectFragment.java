/*
 * Shows the order's payment types in two lists, selectable ones and unavailable ones, built from
 * PayOrderManager's current detail when the view is created. Taps on the upper list go to
 * PaymentTypeSelectFragment$3, which stores the chosen type on that shared detail and then asks
 * the host activity captured in onAttach to go back. The order's type string decides whether an
 * entry for another payment method is shown, and that entry's click handler reads the voucherType
 * set here. The adapter marks the row that matches the detail's current payment type.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.MultiListView;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 付款类型选择页面
 */
public class PaymentTypeSelectFragment extends BaseFragment {

	private View rootView;

	/** 返回按钮 */
	private ImageView backIcon;

	/** 可用付款类型数据容器 */
	private ArrayList<PaymentType> availablePayTypes;

	/** 不可用付款类型数据容器 */
	private ArrayList<PaymentType> unavailablePayTypes;

	/** 付款类型列表控件 */
	private MultiListView payTypeListView;

	/** 无效付款类型列表控件 */
	private MultiListView unavailableListView;

	/** 付款页面信息实体 */
	PayOrderDetail payOrderDetail;

	/** 当前Activity回调接口 */
	PayActivityListener callback;

	/** 不可用付款类型的顶部视图 */
	private View topView;

	/** 另一种付款方式入口 */
	private RelativeLayout anotherPayTypeLayout;

	/**
	 * Set by updateAnotherPayVisibility and read by the entry's click handler; it stays null
	 * unless exactly one of "1" and "5" is in the order's type list.
	 */
	String voucherType = null;

	/**
	 * 根据订单支持的类型列表决定是否显示另一种付款方式入口，并设置跳转时的参数
	 */
	private void updateAnotherPayVisibility() {
		// Without a detail or a type string, the entry's visibility is left as the layout sets it.
		if (payOrderDetail == null || !StringUtil.isNotEmpty(payOrderDetail.getType())) {
			return;
		}

		ArrayList<String> lists = null;
		String[] strings = payOrderDetail.getType().split(",");
		if (strings != null && strings.length > 0) {
			lists = new ArrayList<String>();
			for (String type : strings) {
				lists.add(type);
			}
		}

		if (lists == null || lists.size() <= 0) {
			anotherPayTypeLayout.setVisibility(View.GONE);
			return;
		}

		// Example: the type string "1,3" gives ["1","3"], so voucherType becomes "2" and the entry
		// shows. "5" alone gives "1", both give null with the entry still shown, and neither hides
		// the entry.
		if (lists.contains("1") && !lists.contains("5")) {
			voucherType = "2";
			anotherPayTypeLayout.setVisibility(View.VISIBLE);
		} else if (!lists.contains("1") && lists.contains("5")) {
			voucherType = "1";
			anotherPayTypeLayout.setVisibility(View.VISIBLE);
		} else if (lists.contains("1") && lists.contains("5")) {
			voucherType = null;
			anotherPayTypeLayout.setVisibility(View.VISIBLE);
		} else if (!lists.contains("1") && !lists.contains("5")) {
			anotherPayTypeLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public final String getPageName() {
		return null;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// callback stays null when the activity doesn't implement PayActivityListener, which is
		// why every handler checks it.
		if (activity instanceof PayActivityListener) {
			callback = (PayActivityListener) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
		rootView = layoutInflater.inflate(R.layout.fragment_pay_paytype_select, null);
		backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
		payTypeListView = (MultiListView) rootView.findViewById(R.id.list_view_pay_type);
		unavailableListView = (MultiListView) rootView.findViewById(R.id.list_view_unavailable_payment);
		anotherPayTypeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_another_pay_type);
		topView = rootView.findViewById(R.id.layout_top_view);
		// Listeners are set before the data checks, so the back button still works when the early
		// returns below leave the lists without adapters.
		backIcon.setOnClickListener(new PaymentTypeSelectFragment$1(this));
		anotherPayTypeLayout.setOnClickListener(new PaymentTypeSelectFragment$2(this));
		payTypeListView.setOnItemClickListener(new PaymentTypeSelectFragment$3(this));

		// payOrderDetail holds the same object as the manager's detail field, so the click
		// handlers write the selection into that shared detail.
		payOrderDetail = PayOrderManager.getInstance().detail;
		if (payOrderDetail == null) {
			return rootView;
		}

		ArrayList<PaymentType> payTypeList = payOrderDetail.getPayTypeList();
		if (payTypeList == null) {
			return rootView;
		}
		availablePayTypes = new ArrayList<PaymentType>();
		unavailablePayTypes = new ArrayList<PaymentType>();
		// Each type goes into exactly one list according to its available flag, and the original
		// order is kept within each list.
		for (PaymentType payType : payTypeList) {
			if (payType.available) {
				availablePayTypes.add(payType);
			} else {
				unavailablePayTypes.add(payType);
			}
		}
		// An empty partition gets no adapter; the unavailable list and its top view are made
		// visible only when that list has rows.
		if (availablePayTypes.size() > 0) {
			PaymentTypeAdapter adapter = new PaymentTypeAdapter(getActivity(), availablePayTypes);
			payTypeListView.setAdapter(adapter);
		}
		if (unavailablePayTypes.size() > 0) {
			PaymentTypeAdapter adapter = new PaymentTypeAdapter(getActivity(), unavailablePayTypes);
			unavailableListView.setVisibility(View.VISIBLE);
			topView.setVisibility(View.VISIBLE);
			unavailableListView.setAdapter(adapter);
		}

		// Reached only when both the detail and its payTypeList exist.
		updateAnotherPayVisibility();

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;
		backIcon = null;
		payTypeListView = null;
		unavailableListView = null;
		anotherPayTypeLayout = null;
		availablePayTypes = null;
		unavailablePayTypes = null;
		payOrderDetail = null;
	}

	/**
	 *	付款方式适配器
	 */
	private final class PaymentTypeAdapter extends BaseAdapter {

		private Context context;
		private ArrayList<PaymentType> items;
		/**
		 * Because onCreateView splits the types by available, the first row decides for the whole
		 * list: true for the selectable list and false for the unavailable one.
		 */
		private boolean showSelection = true;

		public PaymentTypeAdapter(Context context, ArrayList<PaymentType> payTypes) {
			this.context = context;
			items = payTypes;
			// 列表首项不可用时，不显示选中图标
			if(items != null && items.size()>0) {
				showSelection =  items.get(0).available;
			}
		}

		@Override
		public final int getCount() {
			return items.size();
		}

		@Override
		public final Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return items.get(position).hashCode();
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			PaymentType payType = items.get(position);
			if (payType == null) {
				return null;
			}
			View view = convertView;
			// A recycled view handed over while a MultiListView is measuring is returned without
			// rebinding; in every other case the row is bound from its PaymentType.
			if (view == null || !(parent instanceof MultiListView) || !((MultiListView) parent).inMeasure) {
				ViewHolder viewHolder = null;
				if (view == null) {
					view = LayoutInflater.from(context).inflate(R.layout.item_pay_paytype_list, null);
					viewHolder = new ViewHolder();
					viewHolder.icon = (ImageView) view.findViewById(R.id.img_paytype_icon);
					viewHolder.nameText = (TextView) view.findViewById(R.id.tv_paytype_name);
					viewHolder.amountText = (TextView) view.findViewById(R.id.tv_paytype_amount);
					viewHolder.selectedIcon = (ImageView) view.findViewById(R.id.tv_paytype_select);
					if(!showSelection) {
						viewHolder.selectedIcon.setVisibility(View.GONE);
					}
					view.setTag(viewHolder);
				} else {
					viewHolder = (ViewHolder) view.getTag();
				}
				viewHolder.nameText.setText(payType.displayName);
				if (StringUtil.isNotEmpty(payType.remainingSum)) {
					viewHolder.amountText.setVisibility(View.VISIBLE);
					viewHolder.amountText.setText(payType.remainingSum);
				} else {
					viewHolder.amountText.setVisibility(View.GONE);
				}

				// Cleared first so that a recycled row shows no old icon when no branch below sets
				// one, such as a payType other than "2", "3" or "4" with no bankId.
				viewHolder.icon.setImageResource(R.color.transparent);
				// 有银行编号时加载银行图标，否则按类型显示本地图标
				if (StringUtil.isNotEmpty(payType.bankId)) {
					// The icon address is built from the lowercased bankId; Locale.US keeps the
					// lowercasing independent of the device language.
					ImageLoader.loadImage(viewHolder.icon, ("https://www.paycompany.example/mobsup/static/bank/bank-icon/images/bank_" + payType.bankId.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
				} else {
					String paymentTypeId = payType.payType;
					if (StringUtil.isNotEmpty(paymentTypeId)) {
						if ("2".equals(paymentTypeId)) {
							viewHolder.icon.setImageResource(R.drawable.ic_my_wallet_pay );
						} else if ("4".equals(paymentTypeId)) {
							viewHolder.icon.setImageResource(R.drawable.ic_my_cridict );
						} else if ("3".equals(paymentTypeId)) {
							viewHolder.icon.setImageResource(R.drawable.ic_my_managemoney);
						}
					}
				}

				if(showSelection) {

					// With no current payment type, the icon keeps whatever visibility the
					// inflated or recycled view already had.
					if (payOrderDetail.getCurrentPayType() != null) {
						// 类型相同才显示选中；类型 1 和 5 还需比对账户
						if (!StringUtil.isEmpty(payType.payType) && payType.payType.equals(payOrderDetail.getCurrentPayType().payType)) {
							if ("5".equals(payType.payType) || "1".equals(payType.payType)){
								// Example: two rows of type "1" with different bankCard values;
								// only the row whose bankCard equals the current type's bankCard
								// shows the icon.
								if (payType.bankCard.equals(payOrderDetail.getCurrentPayType().bankCard)) {
									viewHolder.selectedIcon.setVisibility(View.VISIBLE);
								} else {
									viewHolder.selectedIcon.setVisibility(View.GONE);
								}
							} else {
								viewHolder.selectedIcon.setVisibility(View.VISIBLE);
							}
						} else {
							viewHolder.selectedIcon.setVisibility(View.GONE);
						}
					}
				}
			}

			return view;
		}

	}

	/**
	 * Caches a row's child views in the view tag so that recycled rows skip findViewById.
	 */
	private static final class ViewHolder {
		ImageView icon;
		TextView nameText;
		TextView amountText;
		ImageView selectedIcon;
	}
}
