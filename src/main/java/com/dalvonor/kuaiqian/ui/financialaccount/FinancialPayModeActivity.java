/*
 * Lists the available payment methods and hands the user's pick back through GeneralPayManager.
 * initViews reuses the manager's cached paymentTypes when present. Otherwise it sends a bank-list
 * request, and onTaskSuccess maps each returned BankInfo to a PaymentType, caches the list in the
 * manager, preselects the first entry and fills the list. Tapping a row stores it as
 * selectedPaymentType and finishes with RESULT_OK and the original intent, so callers read the
 * choice from the manager. PayTypeAdapter draws each row with an icon, an optional limit or hint
 * line, and a mark on the selected entry.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo4;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BankListResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

/**
 * 支付方式对话框
 */
public class FinancialPayModeActivity extends BaseToolBarActivity implements View.OnClickListener {

	private ListView payTypeListView;
	private GeneralPayManager generalPayManager;
	private ApiRequest requestTask;
	private RelativeLayout cardReaderLayout;
	private TextView deviceTipsView;
	// 快利财Hint
	private String daeLicaiHint;
	// 账户理财Hint
	private String managedMoneyHint;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_paymode;
	}

	@Override
	public void initViews() {
		cardReaderLayout = (RelativeLayout) findViewById(R.id.rl_shuakaqi);
		deviceTipsView = (TextView) findViewById(R.id.tv_get_device_tips);
		payTypeListView = (ListView) findViewById(R.id.list_view_pay_type);
		generalPayManager = GeneralPayManager.getInstance();
		// With no cached list the request path runs, and the list view stays empty until
		// onTaskSuccess fills it.
		if (generalPayManager == null || generalPayManager.paymentTypes == null) {
			requestTask = RequestFactory.createBankListRequest("150001", "");
			// The response comes back to this activity's onTaskSuccess, which checks it against
			// requestTask.
			sendRequestQuietly(requestTask, this);
		} else {
			PayTypeAdapter adapter = new PayTypeAdapter(this, generalPayManager.paymentTypes);
			payTypeListView.setAdapter(adapter);
		}
	}

	@Override
	public void initListeners() {
		deviceTipsView.setOnClickListener(this);
		payTypeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// A null item is ignored and the screen stays open.
				PaymentType paytypes = (PaymentType) parent.getItemAtPosition(position);
				if (paytypes != null) {
					generalPayManager.selectedPaymentType = paytypes;
					// The caller's own intent is returned unchanged; the choice travels only
					// through the manager's selectedPaymentType.
					setResult(Activity.RESULT_OK, getIntent());
					finish();
				}
			}
		});
	}

	@Override
	public void refreshData() {
		setFeatures(1);
		setTitle(getString(R.string.pay_type_title));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_get_device_tips:
			// Opens a help web page about the card reader in WebViewPageActivity.
			startActivity(WebViewPageActivity.newIntent(FinancialPayModeActivity.this, "如何获取和使用刷卡器",
					"https://www.pay-service.example/mobsup/skbz/skbz-me015.html", true));
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		// Only the response to the stored requestTask is handled here; any other response gets
		// only the base-class handling above.
		if (matchesRequest(requestTask, response)) {
			if (response instanceof BankListResponse) {
				// 理财可用渠道
				ArrayList<BankInfo> channelBank = ((BankListResponse) response).bankList;
				// An empty or missing list returns early, which leaves the list view without an
				// adapter and the manager's cache untouched.
				if (channelBank == null || channelBank.isEmpty()) {
					return;
				}
				ArrayList<PaymentType> pyTypes = new ArrayList<PaymentType>();
				for (BankInfo bankInfo : channelBank) {
					PaymentType paytype = new PaymentType();
					paytype.bankId = bankInfo.bankId;
					paytype.cardNo = bankInfo.cardNumber;
					paytype.bankCode = bankInfo.bankCode;
					paytype.bankName = bankInfo.bankName;
					paytype.balance = bankInfo.balance;
					paytype.displayName = paytype.bankName;
					String type = bankInfo.cardType;
					String id = bankInfo.payType;
					// BankInfo.payType picks the channel code. "1" is a bank card, mapped to
					// "0002" for a credit card (cardType "2") or "0001" for a debit card (cardType
					// "1"). "2" maps to "1000", "3" to "3000", "4" to "2000", "5" to "0001" and
					// "6" to "4000". Any other value leaves payType unset and the display name as
					// the bank name.
					if ("1".equals(id)) {
						if ("2".equals(type)) {
							// 信用卡
							paytype.payType = "0002";
						} else if ("1".equals(type)) {
							// 借记卡
							paytype.payType = "0001";
						}
						// Card rows show the bank name with the card's last four digits; a card
						// number ending in 6789 gives "name (6789)".
						paytype.displayName = paytype.bankName + " ("
								+ paytype.cardNo.substring(paytype.cardNo.length() - 4) + ")";
					} else if ("2".equals(id)) {
						// 用户钱包余额
						paytype.payType = "1000";
						paytype.displayName = "账户余额" + paytype.balance;
					} else if ("3".equals(id)) {
						// 账户理财余额
						paytype.payType = "3000";
						paytype.displayName = getString(R.string.paymode_kll_balance, paytype.balance);
					} else if ("4".equals(id)) {
						paytype.payType = "2000";
					} else if ("5".equals(id)) {
						paytype.payType = "0001";
					} else if ("6".equals(id)) {
						paytype.payType = "4000";
						paytype.displayName = MessageCatalog.getMessage("BC000T000017");
					}
					if (InputValidator.isEmpty(bankInfo.balance)) {
						paytype.balance = bankInfo.balance;
					}
					pyTypes.add(paytype);
				}
				// The new list replaces the cache, and its first entry becomes the selection,
				// overwriting any earlier selectedPaymentType.
				generalPayManager.paymentTypes = pyTypes;
				if (!pyTypes.isEmpty()) {
					generalPayManager.selectedPaymentType = pyTypes.get(0);
				}
				PayTypeAdapter adapter = new PayTypeAdapter(this, generalPayManager.paymentTypes);
				payTypeListView.setAdapter(adapter);
			}
		}
	}

	/**
	 * Binds PaymentType rows, reading items straight from the list it was given, which is the
	 * manager's paymentTypes.
	 */
	private final class PayTypeAdapter extends BaseAdapter {
		private Context context;
		private ArrayList<PaymentType> payTypes;

		public PayTypeAdapter(Context context, ArrayList<PaymentType> payTypes) {
			this.context = context;
			this.payTypes = payTypes;
		}

		@Override
		public int getCount() {
			return payTypes.size();
		}

		@Override
		public Object getItem(int position) {
			return payTypes.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The id is the item's hashCode rather than its position.
			return payTypes.get(position).hashCode();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PayTypeViewHolder holder;
			// Row views are inflated once and their children are cached in a PayTypeViewHolder
			// stored as the tag, so recycled rows skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.fragment_general_pay_paytype_listview_item, null);
				holder = new PayTypeViewHolder();
				holder.iconView = (NetworkImageView) convertView
						.findViewById(R.id.img_paytype_icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.tv_paytype_name);
				holder.amountView = (TextView) convertView.findViewById(R.id.tv_paytype_amount);
				holder.selectView = (ImageView) convertView.findViewById(R.id.tv_paytype_select);
				convertView.setTag(holder);
			} else {
				holder = (PayTypeViewHolder) convertView.getTag();
			}
			PaymentType pt = payTypes.get(position);
			if (pt == null) {
				return null;
			}
			// 银行信息
			if (!TextUtils.isEmpty(pt.displayName)) {
				holder.nameView.setText(pt.displayName);
			} else {
				holder.nameView.setText("");
			}
			// A recycled row may carry a visible amount line from an earlier item, so the line is
			// hidden first and shown again only by the branches below.
			holder.amountView.setVisibility(View.GONE);
			String payChannel = pt.payType;
			boolean isbank = InputValidator.isNotEmpty(pt.bankCode);
			// Rows with a bank code load a remote icon whose file name is built from the
			// lower-cased bank code.
			if (isbank) {
				ImageLoader.display(holder.iconView, ("https://www.pay-service.example/mobsup/static/bank/bank-icon/images/bank_"
						+ pt.bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));
				// The limit line appears when an account in the manager has this row's bank code,
				// the same pay type and bizType Kqqb_KDY; the loop stops at the first such
				// account.
				if (!CollectionUtils.isEmpty(generalPayManager.accounts)
						&& !InputValidator.isEmpty(pt.bankCode)
						&& !InputValidator.isEmpty(payChannel)) {
					for (AccountInfo4 mg : generalPayManager.accounts) {
						if (pt.bankCode.equals(mg.bankCode) && payChannel.equals(mg.getPayType())
								&& "Kqqb_KDY".equals(mg.bizType)) {
							holder.amountView.setVisibility(View.VISIBLE);
							holder.amountView.setText(InputValidator.getLimitText(mg));
							break;
						}
					}
				}
			} else if (InputValidator.isNotEmpty(payChannel)) {
				// 显示钱包图标
				if ("1000".equals(payChannel)) {
					holder.iconView.setLocalImageResource(R.drawable.ic_my_wallet_pay);
					// 显示信用卡的logo
				} else if ("2000".equals(payChannel)) {
					holder.iconView.setLocalImageResource(R.drawable.my_cridict);
				} else if ("3000".equals(payChannel)) {
					holder.iconView.setLocalImageResource(R.drawable.ic_my_managemoney);
					if (TextUtils.isEmpty(managedMoneyHint)) {
						managedMoneyHint = MessageCatalog.getMessage("BC000T000016");
					}
					holder.amountView.setText(managedMoneyHint);
					holder.amountView.setVisibility(View.VISIBLE);
				} else if ("4000".equals(payChannel)) {
					holder.iconView.setLocalImageResource(R.drawable.ic_daelicai);
					// 显示刷卡器
					if (cardReaderLayout != null) {
						cardReaderLayout.setVisibility(View.VISIBLE);
						if (TextUtils.isEmpty(daeLicaiHint)) {
							daeLicaiHint = MessageCatalog.getMessage("BC000T000015");
						}
						holder.amountView.setText(daeLicaiHint);
						holder.amountView.setVisibility(View.VISIBLE);
					}
				}
			}
			// 显示选中标记
			if (generalPayManager.selectedPaymentType != null) {
				if (!InputValidator.isEmpty(pt.payType)
						&& pt.payType.equals(generalPayManager.selectedPaymentType.payType)) {
					// 银行卡按卡号匹配
					if ("0001".equals(pt.payType)
							|| "0002".equals(pt.payType)) {
						if (TextUtils.equals(pt.cardNo, generalPayManager.selectedPaymentType.cardNo)) {
							holder.selectView.setVisibility(View.VISIBLE);
						} else {
							holder.selectView.setVisibility(View.GONE);
						}
					} else {
						holder.selectView.setVisibility(View.VISIBLE);
					}
				} else {
					holder.selectView.setVisibility(View.GONE);
				}
			}
			return convertView;
		}
	}

	/**
	 * Holds a row's child views so getView can rebind them without looking them up again.
	 */
	private static final class PayTypeViewHolder {
		NetworkImageView iconView;
		TextView nameView;
		TextView amountView;
		ImageView selectView;
	}
}
