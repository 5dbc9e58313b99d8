/*
 * Lists the vouchers for the current payment type and lets the user pick one, which updates the
 * shared `GeneralPayManager`. The full list (`sourceList`) is chosen in `onCreateView`: the valid
 * vouchers keyed by the payment type's id when that list is non-empty, otherwise the manager's
 * invalid vouchers. Only a prefix of it, `displayList`, is shown, starting with eight items and
 * growing by eight on each "load more" click. Choosing a usable voucher sets or clears
 * `selectedVoucher` and `payAmount` on the manager, then returns to the previous screen through
 * the host activity. In the invalid list, clicks are ignored.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.model.Voucher;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import java.util.ArrayList;
import java.util.HashMap;

public class GeneralPayVoucherListFragment extends BaseFragment {
	private ListView voucherList;
	private ImageView backIcon;
	private TextView loadMoreView;
	/**
	 * `displayList` is always a leading slice of `sourceList` in the same order, which lets a list
	 * position index either one.
	 */
	ArrayList<Voucher> displayList;
	/**
	 * Assigned the manager's own list object, so it reflects that list rather than a snapshot.
	 */
	ArrayList<Voucher> sourceList;
	VoucherAdapter voucherAdapter;
	GeneralPayFirstMainActivity mainActivity;
	Voucher selectedVoucher;
	GeneralPayManager paymentState;
	/**
	 * True when the invalid vouchers are shown; rows are then all greyed and item clicks do
	 * nothing.
	 */
	boolean showingInvalid;
	
	@Override
	public String getPageName() {
		return null;
	}

	@Override public void onAttach ( Activity activity ) {
		super.onAttach(activity);
		if(activity instanceof GeneralPayFragmentHost){
			if(activity instanceof GeneralPayFirstMainActivity){
				mainActivity = (GeneralPayFirstMainActivity)activity;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//界面UI控件布局
		View rootView = inflater.inflate(R.layout.fragment_general_pay_voucher_list, null);
		voucherList = (ListView) rootView.findViewById(R.id.listview_voucher);
		backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
		loadMoreView = (TextView) rootView.findViewById(R.id.voucher_list_load_more);
		//主控器
		paymentState = GeneralPayManager.getInstance();
		if (paymentState != null) {
			selectedVoucher = paymentState.selectedVoucher;
			PaymentType payment = paymentState.paymentType;
			/**
			 * 处理不同数据源
			 */
			HashMap<String, ArrayList<Voucher>> vouchersByPayType;
			ArrayList<Voucher> valid;
			// The valid list is used only if the payment id is non-empty, the map has that key,
			// and its list is non-null and non-empty. For example, an id mapped to an empty list
			// falls back to the invalid vouchers.
			if (payment != null && !TextUtils.isEmpty(payment.id) &&
					(vouchersByPayType = paymentState.vouchersByPayType) != null && vouchersByPayType.containsKey(payment.id)
					&& (valid = vouchersByPayType.get(payment.id)) != null && valid.size() > 0) {
				sourceList = valid;
				showingInvalid = false;
			} else {
				sourceList = GeneralPayManager.getInstance().invalidVouchers;
				showingInvalid = true;
			}
			//例表数据源
			if (sourceList != null && sourceList.size() > 0) {
				displayList = new ArrayList<Voucher>();
				// 先显示最多8张
				if (sourceList.size() < 9) {
					displayList.addAll(sourceList);
				} else {
					for (int i = 0; i < 8; i++) {
						displayList.add(sourceList.get(i));
					}
				}
			}
			//展示加载
			if (displayList != null) {
				voucherAdapter = new VoucherAdapter();
				voucherList.setAdapter(voucherAdapter);
			}
		}
		// Runs even when the manager is null, since the visibility check handles null lists by
		// hiding the view.
		updateLoadMoreVisibility();
		backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mainActivity != null)
					mainActivity.onBackPressed();
			}
		});
		loadMoreView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//实则是，每点击一次，list长度增加8项
				int current = displayList.size();
				// With 20 vouchers, the first click grows the list from 8 to 16 (16 < 20). The
				// next click sees 16 + 8 >= 20 and adds only the last 4, reaching 20.
				int len = sourceList.size();

				if (len > current) {
					if (current + 8 >= len) {
						for (int i = current; i < len; i++) {
							displayList.add(sourceList.get(i));
						}
					} else {
						for (int i = current; i < current + 8; i++) {
							displayList.add(sourceList.get(i));
						}
					}
					voucherAdapter.notifyDataSetChanged();
				}
				// Visibility is recomputed after each click, so the view hides once every item is
				// shown.
				if(loadMoreView.isShown()){
					updateLoadMoreVisibility();
				}
			}
		});
		voucherList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(!showingInvalid) { 
					// `sourceList` is safe to index by the clicked position because the displayed
					// rows are its leading items in order.
					Voucher voucher = sourceList.get(position);
					// A voucher with status "0" is drawn greyed and cannot be selected.
					if (voucher != null && !"0".equals(voucher.status)) {
						// The current selection is re-read from the manager so the toggle compares
						// against the shared state.
						selectedVoucher = paymentState.selectedVoucher;
						// 再次点击已选中的券则取消选择
						if (selectedVoucher != null && !TextUtils.isEmpty(voucher.id) && !TextUtils.isEmpty(selectedVoucher.id) &&
								voucher.id.equals(selectedVoucher.id)) {
							// Tapping the already selected voucher deselects it and, when order
							// info exists, restores `payAmount` to the order amount.
							paymentState.selectedVoucher = null;
							if (paymentState.orderInfo != null)
								paymentState.payAmount = paymentState.orderInfo.amount;
						} else {
							paymentState.selectedVoucher = voucher;
							// Selecting a different voucher replaces the selection and takes that
							// voucher's `payAmount`.
							paymentState.payAmount = voucher.payAmount;
						}
						//点后便返回上一级
						if (mainActivity != null)
							mainActivity.onBackPressed();
					}
				}
			}
		});
		return rootView;
	}

	@Override public void onDestroy ( ) {
		super.onDestroy();
		// All references are dropped on destroy, so no click handler may run after this point.
		selectedVoucher = null;
		voucherList = null;
		displayList = null;
		sourceList = null;
		paymentState = null;
		mainActivity = null;
	}

	private void updateLoadMoreVisibility() {
		// "Load more" shows only while some source items are still hidden.
		if (sourceList != null && displayList != null && sourceList.size() > displayList.size()) {
			loadMoreView.setVisibility(View.VISIBLE);
		} else {
			loadMoreView.setVisibility(View.GONE);
		}
	}

	private static final class ViewHolder {
		ImageView iconView;
		TextView nameView;
		TextView titleView;
		TextView validDateView;
		ImageView selectIcon;
	}

	private final class VoucherAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return displayList.size();
		}

		@Override
		public Object getItem(int position) {
			return displayList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id comes from the voucher's `hashCode`, not from its position.
			return displayList.get(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if(convertView == null){
				convertView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_general_pay_voucher_list_itemview, null);
				holder = new ViewHolder();
				holder.iconView = (ImageView)convertView.findViewById(R.id.voucher_icon);
				holder.nameView = (TextView)convertView.findViewById(R.id.voucher_name);
				holder.titleView = (TextView)convertView.findViewById(R.id.voucher_title);
				holder.validDateView = (TextView)convertView.findViewById(R.id.voucher_valid_date);
				holder.selectIcon = (ImageView)convertView.findViewById(R.id.voucher_select_icon);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			Voucher voucher = displayList.get(position);
			
			// Every row in the invalid list gets the greyed icon and colour, whatever its status.
			if(showingInvalid){
				holder.iconView.setImageResource(R.drawable.pig_wuxiaoquan);
				holder.titleView.setTextColor(getColorRes(R.color.subsidiary_text_color));
			} else {
				// In the valid list, any status other than "0" gets the normal icon and colour, and
				// "0" gets the greyed ones.
				if(!"0".equals(voucher.status)) {
					holder.iconView.setImageResource(R.drawable.pig_youxiaoquan);
					holder.titleView.setTextColor(getColorRes(R.color.label));
				} else {
					holder.iconView.setImageResource(R.drawable.pig_wuxiaoquan);
					holder.titleView.setTextColor(getColorRes(R.color.subsidiary_text_color));
				} 
			}
			
			// Empty text is set explicitly because recycled rows would otherwise keep the previous
			// voucher's text.
			if(InputValidator.isNotEmpty(voucher.name)) holder.nameView.setText(voucher.name); else holder.nameView.setText("");
			if(InputValidator.isNotEmpty(voucher.title)) holder.titleView.setText(voucher.title); else holder.titleView.setText("");
			if(InputValidator.isNotEmpty(voucher.validDate)) holder.validDateView.setText(voucher.validDate); else holder.validDateView.setText("");
			
			// The check mark appears only for the voucher whose non-empty id equals the selected
			// voucher's id.
			if (selectedVoucher != null && !TextUtils.isEmpty(voucher.id) &&
					voucher.id.equals(selectedVoucher.id)) {
				holder.selectIcon.setVisibility(View.VISIBLE);
			} else {
				holder.selectIcon.setVisibility(View.GONE);
			}
			return convertView;
		}
	}
}
