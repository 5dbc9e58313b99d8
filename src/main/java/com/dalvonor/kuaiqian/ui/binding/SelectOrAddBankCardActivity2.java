/*
 * Lets the user pick a bank card, the account balance or the demand balance as a funding source,
 * and hands that choice back to the calling activity. onCreate runs refreshData first to read the
 * caller's extras into fields and seed bankCards from UserSession. It then runs initViews and
 * initListeners, which build the screen from those fields. onStart requests the card list, plus
 * the demand status when fromWhere is 13, and onTaskSuccess refills bankCards and the adapter.
 * Picking a card or a balance row puts the shared bundle back on the launching intent, sets
 * RESULT_OK and finishes.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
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
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.model.response.DemandInfoResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

// 选择银行卡界面
public class SelectOrAddBankCardActivity2 extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	private final static String TAG = SelectOrAddBankCardActivity2.class
			.getSimpleName();
	private ImageView backButton;
	private View accountAmountLayout;
	private RelativeLayout demandAmountLayout;
	private TextView addBankCardText;
	/**
	 * Kept so matchesRequest can tell which reply in onTaskSuccess or onTaskError belongs to which
	 * request.
	 */
	private ApiRequest demandInfoRequest;
	private ImageView demandSelectedIcon;
	private TextView demandAmount;
	/**
	 * Raw value of the "operableBalance" extra, shown without formatting; empty when the caller
	 * sent none.
	 */
	private String demandBalance;
	/**
	 * Read with the key from AppConfig.getAccountBalanceKey() and passed through
	 * StringUtils.formatAmount before display.
	 */
	private String accountBalance;
	private TextView accountAmount;
	private ImageView accountSelectedIcon;
	private ListView cardListView;
	private View addBankCardView;
	/**
	 * Backing list for the adapter. When fromWhere is 19, refreshData's cast keeps the session's
	 * own bankCardList object here.
	 */
	private ArrayList<BankInfo2> bankCards;
	private ApiRequest cardListRequest;
	private BankCardAdapter adapter;
	/**
	 * Holds the caller's extras after refreshData, and the click handlers add result flags to it.
	 * The add-card click replaces it with a fresh Bundle, so a later balance pick returns that
	 * bundle's contents.
	 */
	private Bundle bundle;
	/**
	 * Value of the caller's "fromer" extra, 0 when absent. It picks the title, which rows are
	 * shown and which session list seeds the cards.
	 */
	private int fromWhere;
	/**
	 * Selection flags passed in by the caller; they decide which tick shows in onCreate and
	 * whether the list and add-card row start hidden.
	 */
	private boolean isAccountBalance;
	private boolean isAccount;
	private boolean isDemand;
	/**
	 * Card the caller marked as chosen; rows whose bankId equals its bankId get the tick.
	 */
	private BankInfo2 currentSelectBankInfo;

	// 请求列表
	private void requestCardList() {
		// Reassigned on each call, so only the latest request's reply is matched in the callbacks.
		cardListRequest = RequestFactory.createCardListRequest("");
		sendRequestWithMessage(cardListRequest, this,
				this.getString(R.string.request_data));
	}

	// 查询快利来状态
	private void showHijackWarning() {
		// Only fetches demand info; onTaskSuccess then shows or hides the demand row from the
		// reply's status.
		demandInfoRequest = RequestFactory.createDemandInfoRequest();
		sendRequestWithMessage(demandInfoRequest, this,
				this.getString(R.string.request_data));
	}

	// 绑卡页面返回后刷新列表
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 8091 is the code used when starting the add-card screen, so coming back from it reloads
		// the list whatever the result code.
		if (requestCode == 8091) {
			requestCardList();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.leftButtonId:
			finish();
			break;

		// 添加银行卡
		case R.id.rl_select_add_bank_card:
			Intent intent = new Intent(SelectOrAddBankCardActivity2.this,
					com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity.class);
			bundle = new Bundle();
			// The caller's fromer value is forwarded only when it is 7.
			if (fromWhere == 7) {
				bundle.putInt("fromer", 7);
			}
			bundle.putInt("businessType", 1);
			bundle.putBoolean("mobileCharge", true);
			intent.putExtras(bundle);
			// Uses 8091 so that onActivityResult knows to reload the card list.
			startActivityForResult(intent, 8091);
			break;

		case R.id.rl_account_left_amount:
			showHijackWarning();
			// For fromWhere 5 or 19 the choice is flagged through isAccountBalance, and for 13
			// through isAccount and isDemand. Any other value returns the bundle with no new
			// flags.
			if (fromWhere == 5 || fromWhere == 19) {
				bundle.putBoolean("isAccountBalance", true);
				// A null bankInfo clears any card that was carried in from the caller.
				bundle.putSerializable("bankInfo", null);
			} else if (fromWhere == 13) {
				bundle.putBoolean("isAccount", true);
				bundle.putBoolean("isDemand", false);
				bundle.putSerializable("bankInfo", null);
			}
			// putExtras merges the bundle into the launching intent, which is then sent back as
			// the result.
			getIntent().putExtras(bundle);
			setResult(Activity.RESULT_OK, getIntent());
			finish();
			break;

		// 选中快利来
		case R.id.rl_demand_left_amount:
			// A demand pick sets isDemand true and isAccount false whatever fromWhere is.
			bundle.putBoolean("isDemand", true);
			bundle.putBoolean("isAccount", false);
			bundle.putSerializable("bankInfo", null);
			getIntent().putExtras(bundle);
			setResult(Activity.RESULT_OK, getIntent());
			finish();
			break;

		default:
			break;
		}
	}

	// 获取视图控件
	@Override
	public final void initViews() {
		// title
		TextView titleView = (TextView) findViewById(R.id.centerTitleId);
		// Callers 7 and 6 share one title, 5 and 19 share another, and 8 and 13 a third; any other
		// value keeps the layout's title.
		if (fromWhere == 7) {
			titleView.setText(getString(R.string.title_select_bank_card));
		} else if (fromWhere == 6) {
			titleView.setText(getString(R.string.title_select_bank_card));
		} else if (fromWhere == 5) {
			titleView.setText(getString(R.string.title_select_pay_bank_card));
		} else if (fromWhere == 8 || fromWhere == 13) {
			titleView.setText(getString(R.string.title_deposit_channel_type));
		} else if (fromWhere == 19) {
			titleView.setText(getString(R.string.title_select_pay_bank_card));
		}

		findViewById(R.id.rightButtonId).setVisibility(View.GONE);

		backButton = (ImageView) findViewById(R.id.leftButtonId);
		accountAmountLayout = findViewById(R.id.rl_account_left_amount);
		demandAmountLayout = (RelativeLayout) findViewById(R.id.rl_demand_left_amount);
		demandAmount = (TextView) findViewById(R.id.tv_demand_left_amount);
		demandSelectedIcon = (ImageView) findViewById(R.id.img_demand_left_select);

		// The account row shows only for fromWhere 5, 13 or 19. The demand row's visibility is set
		// later by the demand info reply.
		if (fromWhere == 5 || fromWhere == 13 || fromWhere == 19) {
			accountAmountLayout.setVisibility(View.VISIBLE);
		} else {
			accountAmountLayout.setVisibility(View.GONE);
		}
		accountAmount = (TextView) findViewById(R.id.tv_account_left_amount);

		// 添加账户余额
		if (!TextUtils.isEmpty(accountBalance)) {
			final String amount = StringUtils.formatAmount(accountBalance);
			SpannableStringBuilder amtStyle = new SpannableStringBuilder(
					"账户余额 (" + amount + "元)");
			// Colours only the amount red. For an amount of "12.00" the prefix "账户余额 (" is 6
			// chars, so the span is [6, 11).
			amtStyle.setSpan(new CharacterStyle() {
				@Override
				public void updateDrawState(TextPaint paint) {
					paint.setColor(getResources().getColor(R.color.red));
				}
			}, "账户余额 (".length(), ("账户余额 (" + amount).length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			accountAmount.setText(amtStyle);
		}
		// 添加快利来
		if (!TextUtils.isEmpty(demandBalance)) {
			// The demand balance is shown as received, without formatAmount.
			final String amount = demandBalance;
			SpannableStringBuilder amtStyle = new SpannableStringBuilder(
					"快利来余额(" + amount + "元)");
			// Same red span over the amount. This prefix has no space, so it is also 6 chars long.
			amtStyle.setSpan(new CharacterStyle() {
				@Override
				public void updateDrawState(TextPaint paint) {
					paint.setColor(getResources().getColor(R.color.red));
				}
			}, "快利来余额(".length(), ("快利来余额(" + amount).length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			demandAmount.setText(amtStyle);
		}
		accountSelectedIcon = (ImageView) findViewById(R.id.img_account_left_amount_select);
		cardListView = (ListView) findViewById(R.id.listview_select_card_list);
		// adapter already exists here because refreshData ran earlier in onCreate.
		cardListView.setAdapter(adapter);

		addBankCardView = findViewById(R.id.rl_select_add_bank_card);
		addBankCardText = (TextView) findViewById(R.id.tv_select_add_card);
		if (fromWhere == 19) {
			addBankCardText.setText(getString(R.string.add_bank_card));
		} else {
			addBankCardText.setText(getString(R.string.creditcard_dialog_add_card));
		}

		// If the caller marked a balance as chosen, the list and add-card row are hidden. The
		// block below can show the add-card row again for fromWhere 19, 7 or 8.
		if (isAccount || isDemand) {
			cardListView.setVisibility(View.GONE);
			addBankCardView.setVisibility(View.GONE);
		}

		if (fromWhere == 19) {
			addBankCardView.setVisibility(View.VISIBLE);
		} else if (fromWhere == 7) {
			addBankCardView.setVisibility(View.VISIBLE);
		} else if (fromWhere == 8) {
			addBankCardView.setVisibility(View.VISIBLE);
		}
	}

	// 设置监听器
	@Override
	public final void initListeners() {
		// Must run after initViews, which assigns every view used here.
		backButton.setOnClickListener(this);
		accountAmountLayout.setOnClickListener(this);
		demandAmountLayout.setOnClickListener(this);
		cardListView.setOnItemClickListener(this);
		addBankCardView.setOnClickListener(this);
	}

	// 加载数据
	@Override
	public final void refreshData() {
		bundle = getIntent().getExtras();
		// With no extras there is no caller context to configure from, so the screen closes.
		if (bundle == null) {
			finish();
			return;
		}

		accountBalance = bundle.getString(AppConfig.getAccountBalanceKey(), "");
		demandBalance = bundle.getString("operableBalance", "");
		// getInt returns 0 when fromer is missing, which matches none of the special cases.
		fromWhere = bundle.getInt("fromer");
		currentSelectBankInfo = (BankInfo2) bundle
				.getSerializable("bankInfo");
		isAccountBalance = bundle.getBoolean(
				"isAccountBalance", false);
		isAccount = bundle.getBoolean(
				"isAccount", false);
		isDemand = bundle.getBoolean(
				"isDemand", false);

		// For fromWhere 19 the session's bankCardList field is read directly; every other caller
		// uses getBankCards().
		if (fromWhere == 19) {
			if (!CollectionUtils.isEmpty(UserSession.getInstance().bankCardList)) {
				bankCards = (ArrayList<BankInfo2>) UserSession.getInstance().bankCardList;
			}
		} else {
			if (!CollectionUtils.isEmpty(UserSession.getInstance()
					.getBankCards())) {
				bankCards = (ArrayList<BankInfo2>) UserSession.getInstance().getBankCards();
			}
		}

		// Falls back to an empty list so getCount and onItemClick work on a real list.
		if (bankCards == null) {
			bankCards = new ArrayList<BankInfo2>();
		}

		// The adapter reads bankCards through the field on each call, so the new list set in
		// onTaskError still reaches it.
		adapter = new BankCardAdapter();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_or_add_bank_card);

		// refreshData must come first, because initViews reads fromWhere, the balances and the
		// flags and attaches the adapter.
		refreshData();
		initViews();
		initListeners();
		// Ticks the account row for isAccountBalance or isAccount, else the demand row for
		// isDemand, and only for callers that show the account row.
		if (fromWhere == 5 || fromWhere == 13 || fromWhere == 19) {
			if (isAccountBalance || isAccount) {
				accountSelectedIcon.setVisibility(View.VISIBLE);
			} else if (isDemand) {
				demandSelectedIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	// ItemClick
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int index,
			long id) {
		// Picking a card clears all three balance flags, so the caller gets only bankInfo.
		if (bankCards != null && bankCards.size() > index) {
			BankInfo2 bankInfo = bankCards.get(index);
			bundle.putSerializable("bankInfo", bankInfo);
			bundle.putBoolean("isAccountBalance",
					false);
			bundle.putBoolean("isAccount",
					false);
			bundle.putBoolean("isDemand",
					false);

			getIntent().putExtras(bundle);
			setResult(Activity.RESULT_OK, getIntent());
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Runs on each start, so returning to this screen reloads the cards.
		requestCardList();

		// Demand status is fetched only for fromWhere 13; elsewhere the demand row keeps its
		// layout visibility.
		if (fromWhere == 13) {
			showHijackWarning();
		}
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse errorResponse) {
		super.onTaskError(errorCode, errorResponse);

		// 查信息出错，清空列表
		if (errorResponse == null || matchesRequest(cardListRequest, errorResponse)) {
			bankCards = new ArrayList<BankInfo2>();
		}

		adapter.notifyDataSetChanged();
		// Any error hides the demand tick, whichever request failed.
		demandSelectedIcon.setVisibility(View.GONE);
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		if (matchesRequest(cardListRequest, response)) {
			if (response instanceof CardListResponse) {
				CardListResponse cardListResponse = (CardListResponse) response;

				// A reply with null cards leaves both the list and the session as they were.
				if (cardListResponse.cards != null) {
					// Cleared and refilled in place so the adapter keeps pointing at the same list
					// object.
					bankCards.clear();
					// The fresh cards are stored in the session before the refill, so the
					// fromWhere 19 branch reads them.
					UserSession.getInstance().bankCardList = cardListResponse.cards;
					if (fromWhere == 19) {
						if (!CollectionUtils.isEmpty(UserSession.getInstance().bankCardList)) {
							bankCards.addAll(UserSession.getInstance().bankCardList);
						}
					} else {
						if (!CollectionUtils.isEmpty(UserSession.getInstance().getBankCards())) {
							bankCards.addAll(UserSession.getInstance()
									.getBankCards());
						}
					}
					adapter.notifyDataSetChanged();
				}
			}
		} else if (matchesRequest(demandInfoRequest, response)) {
			if (response instanceof DemandInfoResponse) {
				DemandInfoResponse demandInfoResponse = (DemandInfoResponse) response;
				// Status "1" shows the demand balance row; any other value, including null, hides
				// it.
				if ("1".equals(demandInfoResponse.status)) {
					demandAmountLayout.setVisibility(View.VISIBLE);
				} else {
					demandAmountLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	// 列表条目视图缓存
	private static final class BankItemHolder {
		/**
		 * Caches a row's child views on the row itself through setTag, so recycled rows skip
		 * findViewById.
		 */
		ImageView selectedIcon;
		NetworkImageView imageView;
		TextView nameView;
	}

	/**
	 * Reads the outer bankCards field on every call, so it follows whatever list that field points
	 * to.
	 */
	private final class BankCardAdapter extends BaseAdapter {
		// 列表条目个数
		@Override
		public final int getCount() {
			return bankCards == null ? 0 : bankCards.size();
		}

		// 获取item
		@Override
		public final Object getItem(int position) {
			return bankCards == null ? null : bankCards.get(position);
		}

		// 条目位置Id
		@Override
		public final long getItemId(int position) {
			return position;
		}

		// 每一个视图
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			BankItemHolder holder;
			// Only new rows are inflated and looked up; recycled rows reuse the holder from their
			// tag.
			if (convertView == null) {
				convertView = LayoutInflater.from(SelectOrAddBankCardActivity2.this)
						.inflate(R.layout.item_listview_select_or_add_bank_card,
								null);
				holder = new BankItemHolder();
				holder.imageView = (NetworkImageView) convertView
						.findViewById(R.id.img_item_select_or_add_bank_card);
				holder.nameView = (TextView) convertView
						.findViewById(R.id.tv_item_select_or_add_bank_name);
				holder.selectedIcon = (ImageView) convertView
						.findViewById(R.id.img_select_or_add_bank_selected);

				convertView.setTag(holder);
			} else {
				holder = (BankItemHolder) convertView.getTag();
			}
			BankInfo2 bankInfo = bankCards.get(position);

			// 选中卡项显示“√”
			if (currentSelectBankInfo != null
					&& bankInfo.bankId
							.equals(currentSelectBankInfo.bankId)) {
				// Both the show and the hide are set because a recycled row may still carry the
				// previous card's tick.
				holder.selectedIcon.setVisibility(View.VISIBLE);
			} else {
				holder.selectedIcon.setVisibility(View.GONE);
			}

			holder.nameView.setText(DialogUtils.getBankName(bankInfo));
			// The icon name comes from the lowercased bankCode, so a bankCode of "ABC" gives
			// bank_abc.png.
			String altBankUrl = "https://www.bankicons.example/mobsup/static/bank/bank-icon/images/bank_"
					+ bankInfo.bankCode.toLowerCase(Locale.US) + ".png";
			// Lowercases the whole URL, fixed prefix included.
			altBankUrl = altBankUrl.toLowerCase(Locale.US);
			ImageLoader.display(holder.imageView, altBankUrl);

			return convertView;
		}
	}
}
