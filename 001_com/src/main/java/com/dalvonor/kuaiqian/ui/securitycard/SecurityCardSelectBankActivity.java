/*
 * Lets the user choose one of the session's bank cards as the security card and binds it.
 * refreshData builds the list from UserSession cards, preselects the current card passed as
 * secruity_card_id, then asks the server for the card list; the reply replaces the session cards
 * and reselects. Confirm runs a chain keyed by request code: optional branch input (8015), then
 * PayPswVerify.start. A RESULT_OK with code 8085 sends the bind request, whose success opens the
 * success screen (8084); its OK result finishes this screen with RESULT_OK. The footer starts card
 * binding (8091) and refetches the list on return.
 */
package com.dalvonor.kuaiqian.ui.securitycard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.config.ConfigManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CardListResponse;
import com.dalvonor.kuaiqian.ui.base.NewBaseActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.withdraw.BankBranchInfoInputActivityDialog;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SecurityCardSelectBankActivity extends NewBaseActivity implements
		View.OnClickListener {

	private ApiRequest bankListRequest;
	private ApiRequest bindRequest;

	private BankAdapter bankAdapter;
	private ListView cardList;
	private Button confirmButton;
	private View footerView;

	private String securityCardId;
	/**
	 * Branch data returned by the branch input screen. It is cleared on each confirm; if it is
	 * still null at bind time, the selected card itself is used so its own branch fields are sent.
	 */
	private BankInfo2 pendingCard;
	private BankInfo2 selectedBank;
	/**
	 * Address from the branch input screen. It is reset to empty on each confirm so an earlier
	 * attempt's value is not sent.
	 */
	private String bankAddress = "";
	private String branchInfoJson;

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public final void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Only the index is stored; the card is looked up later from the session list. Any tap
			// enables confirm, even on the card already bound, and onClick rejects that case with
			// a toast.
			bankAdapter.selectedIndex = position;
			bankAdapter.notifyDataSetChanged();

			styleButton(confirmButton, true);
		}
	};

	private void requestBankList() {
		bankListRequest = RequestFactory.buildCardListRequest("");
		sendRequestWithDelay(bankListRequest, this);
	}

	/**
	 * Reads the selected card from UserSession rather than from the adapter. It returns null when
	 * selectedIndex is negative or past the end; with 2 cards, index 2 gives null.
	 */
	private BankInfo2 cancelHijackCheck() {
		BankInfo2 selected = null;

		List<BankInfo2> cardList = UserSession.getInstance().getBankCards();
		if (bankAdapter.selectedIndex >= 0 && cardList.size() > bankAdapter.selectedIndex) {
			selected = cardList.get(bankAdapter.selectedIndex);
		}

		return selected;
	}

	@Override
	public final int getLayoutId() {
		return R.layout.activity_security_card_select_bank;
	}

	@Override
	public final void initViews() {
		cardList = (ListView) findViewById(R.id.lvBankCardList);
		confirmButton = (Button) findViewById(R.id.btnConfirm);

		footerView = LayoutInflater.from(this).inflate(
				R.layout.item_security_card_select_bank_footer, null, false);
		cardList.addFooterView(footerView);
	}

	@Override
	public final void initListeners() {
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		footerView.findViewById(R.id.rl_add_card).setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	public final void refreshData() {

		securityCardId = getIntent().getStringExtra("secruity_card_id");

		((TextView) findViewById(R.id.centerTitleId))
				.setText(R.string.security_card_settings);
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);

		// Confirm starts enabled only when a current card id came in. Otherwise the first item tap
		// enables it.
		styleButton(confirmButton, !TextUtils.isEmpty(securityCardId));

		bankAdapter = new BankAdapter(this, UserSession.getInstance().getBankCards());
		bankAdapter.selectById(securityCardId);
		if (!TextUtils.isEmpty(securityCardId)) {
			bankAdapter.initialIndex = bankAdapter.selectedIndex;
		}

		cardList.setAdapter(bankAdapter);
		cardList.setOnItemClickListener(itemClickListener);

		branchInfoJson = ConfigManager
				.getString("branchInfoJsonForForCommon");

		// The list first shows the cards already in the session and is refreshed when this request
		// succeeds.
		requestBankList();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent result) {
		super.onActivityResult(requestCode, resultCode, result);

		if (resultCode == RESULT_OK) {
			if (requestCode == 8085) {
				// Chooses the mode string sent with the bind: "1" when there is no current card,
				// "3" when one is being replaced.
				String oldCard = TextUtils.isEmpty(securityCardId) ? "1" : "3";

				selectedBank = cancelHijackCheck();

				// Without branch input, the selected card itself supplies branchCode and
				// branchName.
				if (pendingCard == null) {
					pendingCard = selectedBank;
				}

				// selectedBank is looked up again from the current index. If the list shrank so
				// that the index is out of range, the result is null and nothing is sent.
				if (selectedBank != null) {
					bindRequest = RequestFactory.buildSecurityCardRequest(selectedBank.cardNo,
							oldCard, pendingCard.branchCode, pendingCard.branchName,
							bankAddress);

					sendRequestWithLoading(bindRequest, this,
							R.string.wait_message, true);
				}
			} else if (requestCode == 8091) {
				requestBankList();
			} else if (requestCode == 8015) {
				// A result without data is ignored, so the flow stops before password
				// verification.
				if (result != null) {
					pendingCard = (BankInfo2) result
							.getSerializableExtra("bankData");
					bankAddress = result.getStringExtra("bankAddress");

					PayPswVerify.start(this, "");
				}
			} else if (requestCode == 8084) {
				setResult(RESULT_OK);
				finish();
			}

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			finish();
			break;

		case R.id.btnConfirm:
			BankInfo2 selectedBank = cancelHijackCheck();
			// Both a missing selection and re-choosing the card that is already the security card
			// are blocked with the same toast.
			if (selectedBank == null
					|| (!TextUtils.isEmpty(securityCardId) && securityCardId
							.equals(selectedBank.cardNo))) {
				ToastUtils.showToast(R.string.security_card_has_exist_tip);
				break;
			}

			this.selectedBank = cancelHijackCheck();
			pendingCard = null;
			bankAddress = "";

			// Whether branch input is needed depends on the bank code checked against the JSON
			// loaded from ConfigManager in refreshData.
			if (DialogUtils.needsBranchInfo(branchInfoJson, this.selectedBank.bankCode)) {
				Bundle bundle = new Bundle();

				Intent intent = new Intent(this,
						BankBranchInfoInputActivityDialog.class);
				bundle.putSerializable("bankInfo", this.selectedBank);
				bundle.putInt("fromer", 15);
				bundle.putString("secruity_card_id", securityCardId);
				intent.putExtras(bundle);
				startActivityForResult(intent, 8015);
			} else {
				PayPswVerify.start(this, "");
			}

			break;

		case R.id.rl_add_card:
			Intent intent = new Intent(this, BindBankCardFirstActivity.class);

			Bundle bundle = new Bundle();
			bundle.putInt("fromer", 15);
			bundle.putString("cardType", "2");
			bundle.putString("secruity_card_id", securityCardId);
			bundle.putInt("businessType", 1);

			intent.putExtras(bundle);

			// On RESULT_OK, 8091 only refetches the card list. The selection then returns to the
			// current security card through selectById, not to the newly added card.
			startActivityForResult(intent, 8091);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);

		if (matchesRequest(bankListRequest, response)
				&& response instanceof CardListResponse) {
			ArrayList<BankInfo2> bankList = ((CardListResponse) response).cards;
			CollectionUtils.normalize(bankList);

			// The session list is replaced first and the adapter reads it back, so
			// cancelHijackCheck and the adapter index the same list.
			UserSession.getInstance().bankCards = bankList;

			bankAdapter.banks = UserSession.getInstance().getBankCards();

			bankAdapter.selectById(securityCardId);
			if (!TextUtils.isEmpty(securityCardId)) {
				bankAdapter.initialIndex = bankAdapter.selectedIndex;
			}

			bankAdapter.notifyDataSetChanged();
		} else if (matchesRequest(bindRequest, response)) {

			Intent intent = new Intent(this, SecurityCardSetSuccessActivity.class);
			startActivityForResult(intent, 8084);
		}
	}

}
