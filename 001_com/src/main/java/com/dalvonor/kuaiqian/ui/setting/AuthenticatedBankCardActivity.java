/*
 * Lists the banks already authenticated, starting from a name array passed in the intent, and lets
 * the user bind one more. Tapping the add row opens BindBankCardFirstActivity under request 257.
 * An OK result sets hasNewCard and fetches account info, whose bank names replace the list and
 * redraw it. While hasNewCard is set, leaving by back or through showHijackWarning hands the
 * current names back with RESULT_OK, under the same extra key used for input.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.widget.FormInputView;

/**
 * Activity that show authenticated bank cards.
 *
 */
public class AuthenticatedBankCardActivity extends BaseToolBarActivity
{
	private View addNewCardView;

	private String[] bankNames;

	private LinearLayout bankCardContainer;

	/**
	 * Set only after a successful bind. It decides whether leaving the screen returns the new
	 * names.
	 */
	private boolean hasNewCard = false;

	/**
	 * Kept so onDestroy can cancel a request that is still running.
	 */
	private NetworkTask requestTask;

	private ApiRequest bankCardRequest;

	@Override
	protected final int getLayoutId()
	{
		return R.layout.activity_authentic_bank_card;
	}

	@Override
	public final void initViews()
	{
		super.initViews();
		setFeatures(1);
		setTitleRes(R.string.bank_authentication);
		addNewCardView = findViewById(R.id.fiv_authenticate_new_bank_card);
		bankCardContainer = (LinearLayout) findViewById(R.id.ll_authenticated_bank_card);
		Intent intent = getIntent();
		bankNames = intent.getStringArrayExtra("intent_authenticated_banl_names");
	}

	@Override
	public final void initListeners()
	{
		super.initListeners();
		addNewCardView.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public final void onClick(View v)
			{
				// Start activity to authenticate new bank card.
				Intent intent = new Intent(AuthenticatedBankCardActivity.this, BindBankCardFirstActivity.class);
				Bundle b = new Bundle();
				b.putInt("businessType", 1);
				intent.putExtras(b);
				// businessType 1 is passed to the binding screen, and its result comes back under
				// request 257.
				startActivityForResult(intent, 257);
			}
		});
	}

	@Override
	public final void refreshData()
	{
		super.refreshData();
		renderBankCards();
	}

	private void renderBankCards()
	{
		// The container is cleared first, so a redraw after a new bind replaces the rows instead
		// of appending to them.
		bankCardContainer.removeAllViews();
		// A missing or empty array leaves the container empty.
		if (bankNames == null || bankNames.length <= 0)
		{
			return;
		}

		for (String bankName : bankNames)
		{
			FormInputView bankCardItem = new FormInputView(this);
			bankCardItem.setPadding(getResources().getDimensionPixelSize(R.dimen.dp_16), 0, 0, 0);
			bankCardItem.setBackgroundResource(R.drawable.white_selector);
			bankCardItem.setName(getString(R.string.bank_authenticated, bankName));
			bankCardItem.setMode(FormInputView.InputMode.SELECT);
			bankCardItem.setValue(getString(R.string.authenticated));
			bankCardItem.setValueColor(getResources().getColor(R.color.tip_color));
			bankCardItem.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public final void onClick(View v)
				{
					// Do nothing here.
				}
			});
			bankCardItem.setHasBottomLine(true);
			bankCardContainer.addView(bankCardItem);
		}

	}

	@Override
	protected final void showHijackWarning()
	{
		if (hasNewCard)
		{
			Intent intent = new Intent();
			intent.putExtra("intent_authenticated_banl_names", bankNames);
			// The result is set before the super call, so it is already in place if that call ends
			// the screen.
			setResult(RESULT_OK, intent);
		}
		super.showHijackWarning();
	}

	@Override
	public void onBackPressed()
	{
		// The result is set before super.onBackPressed, which may finish the screen.
		if (hasNewCard)
		{
			Intent intent = new Intent();
			intent.putExtra("intent_authenticated_banl_names", bankNames);
			setResult(RESULT_OK, intent);
		}
		super.onBackPressed();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (RESULT_OK != resultCode)
		{
			return;
		}

		switch (requestCode)
		{
		case 257:
			hasNewCard = true;
			bankCardRequest = RequestFactory.createAccountInfoRequest();
			requestTask = sendRequestWithLoading(bankCardRequest, this, R.string.wait_message, true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (requestTask != null)
		{
			requestTask.cancel();
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse response)
	{
		super.onTaskSuccess(response);
		// Responses to other requests are ignored.
		if (!matchesRequest(bankCardRequest, response))
		{
			return;
		}
		AccountInfo info = ((AccountInfoResponse) response).accountInfo;
		// A reply without accountInfo keeps the current list.
		if (info != null)
		{
			bankNames = info.bankNames;
			renderBankCards();
		}
	}

}
