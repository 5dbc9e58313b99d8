/*
 * Lets the user pick where money comes from (a bank card from a list, the account balance or the
 * demand balance) or go add a new card, and hands the choice back to the caller as the activity
 * result. onCreate runs initViews, then refreshData, then initListeners. refreshData reads the
 * intent extras into fields and either requests the card list from the server (fromType 7 or 8) or
 * builds a one-card list from the "securityCard" extra. The shared arguments Bundle is both the
 * input and the output: click handlers write bankInfo and the isAccount, isDemand and
 * isAccountBalance flags into it, then put it back on the result intent. Network replies arrive in
 * onTaskSuccess and onTaskError, which use matchesRequest to tell the card-list request from the
 * demand-state request.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.content.Intent;
import android.os.Bundle;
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
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.res.message.MessageCatalog;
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

import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

/**
 * 类描述：选择/添加银行卡
 */
public class SelectOrAddBankCardActivity extends BaseActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {
	/**
	 * Kept so replies can be matched to the latest card-list request; each reload replaces it.
	 */
	private ApiRequest cardListRequest;
	private ApiRequest demandStateRequest;
	/**
	 * The intent extras, read in refreshData; the click handlers change it and return it as the
	 * result extras.
	 */
	private Bundle arguments;
	TextView titleView;
	private ImageView leftButtonIcon;
	private View accountLayout;
	private String cardNumber;

	private ImageView accountSelectIcon;
	private RelativeLayout demandLayout;
	private ImageView demandSelectIcon;
	private TextView demandBalanceText;
	private TextView demandTipText;
	private ListView cardListView;
	private View addCardView;
	private TextView addCardText;
	/**
	 * Shown in the demand balance row only when it is non-empty.
	 */
	private String operableBalance;
	/**
	 * Backs the adapter: the server's cards for fromType 7 or 8, otherwise just the security card
	 * passed in.
	 */
	private ArrayList<BankInfo2> cardList;
	private BankCardAdapter adapter;
	/** 判断跳转是哪里 **/
	private int fromType;
	/** 选中的卡 **/
	private BankInfo2 selectedCard;

	/**
	 * Text from the "limit" extra, shown under every card unless fromType 13 outside pay mode
	 * replaces it.
	 */
	private String limitText;
	private boolean transferMode;
	private boolean accountMode;
	private boolean accountBalanceMode;
	private boolean demandMode;
	private boolean fromInvestConfirm;

	private static final String TAG = SelectOrAddBankCardActivity.class
			.getSimpleName();
	/** The invest confirm page a result goes back to (named: its 001 copy is not built). */
	private static final String INVEST_CONFIRM = "com.dalvonor.kuaiqian.ui.financialaccount.InvestConfirmActivity";

	/**
	 * Builds a fresh card-list request with an empty argument and sends it with a loading message;
	 * the reply is handled in onTaskSuccess or onTaskError.
	 */
	private void loadCardList() {
		// 发送加载银行卡列表的异步请求
		cardListRequest = RequestFactory.createCardListRequest("");
		sendRequestWithMessage(cardListRequest, this,
				getString(R.string.request_data));
	}

	/**
	 * Despite its name, this only requests the demand state; onTaskSuccess shows or hides the
	 * demand row from the reply.
	 */
	private void showHijackWarning() {
		// 发送加载活期状态的异步请求
		demandStateRequest = RequestFactory.createDemandStateRequest();
		sendRequestWithMessage(demandStateRequest, this,
				getString(R.string.request_data));
	}

	private final class BankCardAdapter extends BaseAdapter {
		@Override
		public final int getCount() {
			// A null list counts as empty, so the ListView can bind before any data exists.
			return cardList == null ? 0 : cardList.size();
		}

		@Override
		public final Object getItem(int position) {
			return cardList == null ? null : cardList.get(position);
		}

		@Override
		public final long getItemId(int position) {
			return position;
		}

		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			// Reuses a recycled row's ViewHolder from its tag and inflates a new row only when
			// none is given.
			ViewHolder tag = null;
			if (convertView == null) {
				convertView = LayoutInflater.from(
						SelectOrAddBankCardActivity.this).inflate(
						R.layout.item_listview_select_or_add_bank_card, null);
				tag = new ViewHolder();
				tag.logo = (NetworkImageView) convertView
						.findViewById(R.id.img_item_select_or_add_bank_card);
				tag.bankName = (TextView) convertView
						.findViewById(R.id.tv_item_select_or_add_bank_name);
				tag.limitInfo = (TextView) convertView
						.findViewById(R.id.tv_item_select_or_add_bank_limitinfo);
				tag.selectedIcon = (ImageView) convertView
						.findViewById(R.id.img_select_or_add_bank_selected);
				convertView.setTag(tag);
			} else {
				tag = (ViewHolder) convertView.getTag();
			}
			// The tick is matched by cardId rather than by object, so a card read from the extras
			// still matches the same card in a freshly loaded list.
			BankInfo2 cardInfo = cardList.get(position);
			if (selectedCard != null
					&& cardInfo.cardId.equals(selectedCard.cardId)) {
				tag.selectedIcon.setVisibility(View.VISIBLE);
			} else {
				tag.selectedIcon.setVisibility(View.GONE);
			}
			tag.bankName.setText(DialogUtils.formatBankName(cardInfo, false));
			tag.limitInfo.setText(limitText);

			// Types 7 and 8 load a remote logo named after the bank code in lower case; every
			// other type uses the local security-card image.
			if (fromType == 7 || fromType == 8) {
				String imgUrl = "https://www.paymentco.example"
						+ "/mobsup/static/bank/bank-icon/images/bank_" +
						cardInfo.bankCode.toLowerCase(Locale.US) + ".png";
				// The whole address is lowercased again, so the fixed part is lowercased too.
				imgUrl = imgUrl.toLowerCase(Locale.US);
				ImageLoader.load(tag.logo, imgUrl);
			} else {
				tag.logo.setLocalImageResource(R.drawable.ic_my_securitycard);
			}

			// For fromType 13 the limit line is forced visible, and outside pay mode its text is
			// replaced by a message chosen by transferMode.
			if (fromType == 13) {
				tag.limitInfo.setVisibility(View.VISIBLE);
				if (!arguments.getBoolean("payMode")) {
					if (transferMode) {
						tag.limitInfo.setText(MessageCatalog
								.getMessage("BC011T000020"));
					} else {
						tag.limitInfo.setText(MessageCatalog
								.getMessage("BC011T000018"));
					}
				}
			}

			return convertView;
		}
	}

	@Override
	public void onTaskError(String domain, BaseResponse errState) {
		super.onTaskError(domain, errState);
		// Runs for a failure of either request; only a failed card-list load empties the card
		// list, so the card passed in stays when the demand-state call fails.
		if (matchesRequest(cardListRequest, errState)) {
			cardList.clear();
			adapter.notifyDataSetChanged();
		}
		// Any failure hides the demand tick, whichever request failed.
		demandSelectIcon.setVisibility(View.GONE);
	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse) {
		super.onTaskSuccess(baseResponse);
		if (matchesRequest(cardListRequest, baseResponse)) {
			if (baseResponse instanceof CardListResponse) {
				CardListResponse response = (CardListResponse) baseResponse;
				// A reply with null cards leaves the current list untouched.
				if (response.cards != null) {
					cardList.clear();
					// The cards are stored on the session, and the list is refilled from the
					// session's getBankCards, so it shows what the session returns rather than the
					// raw reply.
					UserSession.getInstance().bankCardList = response.cards;
					if (!CollectionUtils.isEmpty(UserSession.getInstance().getBankCards())) {
						cardList.addAll(UserSession.getInstance().getBankCards());
					}
					adapter.notifyDataSetChanged();
				}
			}
		} else if (matchesRequest(demandStateRequest, baseResponse)) {
			if (baseResponse instanceof DemandInfoResponse) {
				DemandInfoResponse response = (DemandInfoResponse) baseResponse;
				// Only status "1" shows the demand row; any other value, including null, hides it.
				if ("1".equals(response.status)) {
					demandLayout.setVisibility(View.VISIBLE);
				} else {
					demandLayout.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Ignores clicks on positions outside the current list.
		if (null != cardList && cardList.size() > position) {
			BankInfo2 bankInfo = cardList.get(position);
			// Choosing a card clears the account and demand flags, so the caller sees a card as
			// the only choice.
			arguments.putSerializable("bankInfo", bankInfo);
			arguments.putBoolean("isAccountBalance", false);
			arguments.putBoolean("isAccount", false);
			arguments.putBoolean("isDemand", false);
			arguments.putBoolean("isAccount", false);
			arguments.putBoolean("isDemand", false);
			// Extras go onto this activity's own intent for the ordinary result; when called from
			// invest confirm, a new intent naming that screen carries them instead.
			getIntent().putExtras(arguments);
			if (fromInvestConfirm) {
				Intent intent = new Intent().setClassName(this, INVEST_CONFIRM);
				intent.putExtras(arguments);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				setResult(RESULT_OK, getIntent());
				finish();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceStat) {
		super.onCreate(savedInstanceStat);
		setContentView(R.layout.activity_select_or_add_bank_card);
		// initViews must come first because refreshData writes into the views. If the extras are
		// missing, refreshData calls finish but onCreate still sets the listeners; fromType then
		// stays 0, so the block below is skipped.
		initViews();
		refreshData();
		initListeners();
		// For fromType 13, marks the row chosen earlier: account when either account flag is set,
		// otherwise demand.
		if (fromType == 13) {
			if (accountBalanceMode || accountMode) {
				accountSelectIcon.setVisibility(View.VISIBLE);
			} else if (demandMode) {
				demandSelectIcon.setVisibility(View.VISIBLE);
			}
		}
	}

	private static final class ViewHolder {
		NetworkImageView logo;
		TextView bankName;
		TextView limitInfo;
		ImageView selectedIcon;
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		switch (view.getId()) {
		// Opens the bind-card screen with request code 8091, cardType "2" and businessType 1,
		// first clearing the balance flags for fromType 5 or 13; onActivityResult reloads cards
		// when it returns OK.
		case R.id.rl_select_add_bank_card:
			intent = new Intent(this, com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity.class);
			arguments.putString("cardType", "2");
			arguments.putInt("businessType", 1);
			if (fromType == 5) {
				arguments.putBoolean("isAccountBalance", false);
			}
			if (fromType == 13) {
				arguments.putBoolean("isAccount", false);
				arguments.putBoolean("isDemand", false);
			}
			intent.putExtras(arguments);
			startActivityForResult(intent, 8091);
			break;
		case R.id.leftButtonId:
			finish();
			break;
		case R.id.rl_account_left_amount:
			// Choosing the account balance sets isAccountBalance for fromType 5 or isAccount for
			// fromType 13, and nulls bankInfo so no card stays selected.
			showHijackWarning();
			if (fromType == 5) {
				arguments.putBoolean("isAccountBalance", true);
				arguments.putSerializable("bankInfo", null);
			} else if (fromType == 13) {
				arguments.putBoolean("isAccount", true);
				arguments.putBoolean("isDemand", false);
				arguments.putSerializable("bankInfo", null);
			}
			getIntent().putExtras(arguments);
			if (fromInvestConfirm) {
				intent = new Intent().setClassName(this, INVEST_CONFIRM);
				intent.putExtras(arguments);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				setResult(RESULT_OK, getIntent());
				finish();
			}
			break;
		case R.id.rl_demand_left_amount:
			// Choosing the demand balance sets isDemand, clears isAccount and nulls bankInfo, then
			// returns like the other choices.
			arguments.putBoolean("isDemand", true);
			arguments.putBoolean("isAccount", false);
			arguments.putBoolean("isDemand", true);
			arguments.putBoolean("isAccount", false);
			arguments.putSerializable("bankInfo", null);
			getIntent().putExtras(arguments);
			if (fromInvestConfirm) {
				intent = new Intent().setClassName(this, INVEST_CONFIRM);
				intent.putExtras(arguments);
				setResult(RESULT_OK, intent);
				finish();
			} else {
				setResult(RESULT_OK, getIntent());
				finish();
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent response) {
		super.onActivityResult(requestCode, resultCode, response);
		// Reloads only after a successful return from the bind-card screen opened with 8091.
		if (resultCode == RESULT_OK && requestCode == 8091) {
			loadCardList();
		}

	}

	@Override
	public final void initViews() {
		titleView = (TextView) findViewById(R.id.centerTitleId);
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		leftButtonIcon = (ImageView) findViewById(R.id.leftButtonId);
		accountLayout = findViewById(R.id.rl_account_left_amount);
		demandLayout = (RelativeLayout) findViewById(R.id.rl_demand_left_amount);
		demandTipText = (TextView) findViewById(R.id.the_bottom_tv_demand_left_amount);

		demandBalanceText = (TextView) findViewById(R.id.tv_demand_left_amount);
		demandSelectIcon = (ImageView) findViewById(R.id.img_demand_left_select);
		accountSelectIcon = (ImageView) findViewById(R.id.img_account_left_amount_select);
		cardListView = (ListView) findViewById(R.id.listview_select_card_list);
		addCardView = findViewById(R.id.rl_select_add_bank_card);
		addCardText = (TextView) findViewById(R.id.tv_select_add_card);
	}

	@Override
	public final void initListeners() {
		leftButtonIcon.setOnClickListener(this);
		accountLayout.setOnClickListener(this);
		demandLayout.setOnClickListener(this);
		cardListView.setOnItemClickListener(this);
		addCardView.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		// Without extras there is nothing to show, so the screen closes at once.
		arguments = getIntent().getExtras();
		if (arguments == null) {
			finish();
			return;
		}
		transferMode = arguments.getBoolean("isTransfer", false);
		fromInvestConfirm = arguments.getBoolean("InvestConfirmActivity", false);
		cardNumber = arguments.getString(AppConfig.getCardKey(), "");
		operableBalance = arguments.getString("operableBalance", "");
		// A missing "fromer" gives 0, which matches none of the cases below.
		fromType = arguments.getInt("fromer");

		// Types 6 and 7 share one title; fromType 13 picks its title by payMode; any other value
		// keeps the layout's title.
		if (fromType == 7) {
			titleView.setText(getString(R.string.title_select_bank_card));
		} else if (fromType == 6) {
			titleView.setText(getString(R.string.title_select_bank_card));
		} else if (fromType == 5) {
			titleView.setText(getString(R.string.title_select_pay_bank_card));
		} else if (fromType == 8) {
			titleView.setText(getString(R.string.title_deposit_channel_type));
		} else if (fromType == 13) {
			if (arguments.getBoolean("payMode")) {
				titleView
						.setText(getString(R.string.title_select_pay_bank_card));
			} else {
				titleView.setText(getString(R.string.principal_interest_payments));
			}
		}
		selectedCard = (BankInfo2) arguments.getSerializable("bankInfo");
		accountBalanceMode = arguments.getBoolean("isAccountBalance", false);
		accountMode = arguments.getBoolean("isAccount", false);
		demandMode = arguments.getBoolean("isDemand", false);
		limitText = arguments.getString("limit");

		if (fromInvestConfirm) {
			accountMode = arguments.getBoolean("isAccount", false);
			demandMode = arguments.getBoolean("isDemand", false);
		}

		// Types 7 and 8 keep an existing list instance so the adapter's list survives a second
		// call, and then fetch cards; other types build a new list.
		if (fromType == 7 || fromType == 8) {
			if (cardList == null) {
				cardList = new ArrayList<BankInfo2>();
			}
			loadCardList();
		} else {
			demandTipText.setText(getString(R.string.tip_money_no_limit));
			cardList = new ArrayList<BankInfo2>();
			// 将安全卡添加到list里面
			BankInfo2 bankInfo = (BankInfo2) arguments
					.getSerializable("securityCard");
			if (bankInfo != null) {
				cardList.add(bankInfo);
			}
		}
		if (!TextUtils.isEmpty(operableBalance)) {
			demandBalanceText.setText(getString(
					R.string.paymode_kll_balance, operableBalance));
		}
		// The add-card row is made visible only for types 7 and 8; for others it keeps its layout
		// visibility.
		if (fromType == 7 || fromType == 8) {
			addCardView.setVisibility(View.VISIBLE);
		}
		addCardText.setText(getString(R.string.creditcard_dialog_add_card));
		// The adapter is created only after cardList is set, because getView reads it directly.
		adapter = new BankCardAdapter();
		cardListView.setAdapter(adapter);

		if (fromType == 13) {
			if (!arguments.getBoolean("payMode")) {
				if (transferMode) {
					demandTipText.setText(MessageCatalog
							.getMessage("BC011T000019"));
				} else {
					demandTipText.setText(MessageCatalog
							.getMessage("BC011T000017"));
				}
			}
			// For fromType 13, asks the server whether the demand row should be shown.
			showHijackWarning();
		}
	}
}
