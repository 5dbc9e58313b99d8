/*
 * Settings screen for the credit product's repayment card and default installment. Each onResume
 * sends two quiet requests, one for bank-card settings and one for the default stage, and
 * onTaskSuccess uses matchesRequest to tell the responses apart and fill the two rows. The
 * repayment row opens the card chooser only after the settings response has arrived, and a
 * successful result under 8088 reloads the card settings. The installment row opens its screen
 * with the stage list from the last stage response.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BankCardSettingResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.DefaultStageResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快易花设置首页
 */
public class CreditsSettingsActivity extends BaseActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	private static final String TAG = CreditsSettingsActivity.class
			.getSimpleName();
	private ImageView leftButton;
	private TextView centerTitle;
	private TextView repaymentCardText;
	private String repaymentCardName;
	private RelativeLayout repaymentCardRow;
	private TaskRequest bankCardTask;
	/**
	 * Last bank-card settings response; it stays null until the response arrives, and the
	 * repayment row's click handler checks for that.
	 */
	private BankCardSettingResponse repaymentCard;
	private String repaymentFlag;
	private TextView fenqiText;
	private TaskRequest defaultStageTask;
    /**
     * Starts as an empty list, so the installment screen receives an empty list if it is opened
     * before the stage response arrives; a response replaces it.
     */
    private List<ApplySuccessItem> stageList = new ArrayList();


	@Override
	public final void initViews() {
		// The right toolbar button is not used on this screen, so it is hidden.
		pageTracker.findView(R.id.rightButtonId).setVisibility(View.GONE);

		leftButton = (ImageView) pageTracker.findView(R.id.leftButtonId);
		centerTitle = (TextView) pageTracker.findView(R.id.centerTitleId);
		repaymentCardRow = (RelativeLayout) pageTracker
				.findView(R.id.rl_repayment_card);
		fenqiText = (TextView) pageTracker.findView(R.id.fenqi);
		repaymentCardText=(TextView) pageTracker.findView(R.id.repayment_card);
	}

	@Override
	public final void initListeners() {
		leftButton.setOnClickListener(this);
		repaymentCardRow.setOnClickListener(this);
		findViewById(R.id.rl_fenqi).setOnClickListener(this);
	}

	@Override
	public final void refreshData() {
		centerTitle.setText(getString(R.string.kuaiyihua_setting));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 8088:
				// The repayment card changed, so its settings are requested again to refresh the
				// row text.
				loadData();
				break;
			default:
				break;
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftButtonId:
			finish();
			break;
		case R.id.rl_repayment_card:
			// The chooser needs the loaded settings response; until it arrives, tapping the row
			// only shows a loading toast.
			if(repaymentCard == null){
				ToastUtils.showToast(getString(R.string.tip_loading_data));
				return;
			}
			Intent intent = new Intent(this, CreditOrderRepayBankChoice.class);
			Bundle bundle = new Bundle();
			bundle.putString("from", "creditSetting");
			// The whole settings response is passed under the key m186, and the source is marked
			// as creditSetting.
			bundle.putSerializable("m186", repaymentCard);
			intent.putExtras(bundle);
			startActivityForResult(intent, 8088);
			break;
        case R.id.rl_fenqi:
            Intent intent_fenqi = new Intent(CreditsSettingsActivity.this,
                    CreditsDefaultFenQiActivity.class);
            String cacheToken = "2";
            intent_fenqi.putExtra("0", cacheToken);
            intent_fenqi.putExtra("stagequeue", (Serializable) stageList);
            // Request code 8100 has no branch in onActivityResult; the row text is refreshed by
            // the stage request that onResume sends on return.
            startActivityForResult(intent_fenqi, 8100);
            break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_credits_settings);
		initViews();
		initListeners();
		// refreshData only sets the title; the row data loads in onResume.
		refreshData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Both requests run on every resume, so both rows are refreshed after returning from
		// either sub-screen.
		loadData();
		defaultStageTask = RequestFactory.createDefaultStageRequest("0","");
		sendRequestQuietly(defaultStageTask, this);
	}

	private void loadData() {
		bankCardTask = RequestFactory.createBankCardSettingRequest();
		sendRequestQuietly(bankCardTask, this);
	}

	@Override
	public void onTaskError(String errorCode,
                            BaseResponse baseResponse) {

		super.onTaskError(errorCode, baseResponse);
	}

	@Override
	public void onTaskSuccess(BaseResponse baseResponse) {
		super.onTaskSuccess(baseResponse);
		if (matchesRequest(bankCardTask, baseResponse)) {
			if (baseResponse instanceof BankCardSettingResponse) {
				repaymentCard = (BankCardSettingResponse) baseResponse;
				repaymentFlag = repaymentCard.repaymentFlag;
				repaymentCardName = repaymentCard.cardName;
				String text = repaymentCardName;
				// The card name is shown only when repaymentFlag is "Y" and the name is non-empty;
				// otherwise the row prompts the user to choose a repayment card.
				if ("Y".equals(repaymentFlag)&&!InputValidator.isEmpty(text)) {
					repaymentCardText.setText(text);
				}
				else {
					repaymentCardText.setText(getString(R.string.select_repayment_bank_card));
				}
			}
		}
		if(matchesRequest(defaultStageTask,baseResponse)){
			if(baseResponse instanceof DefaultStageResponse){
				DefaultStageResponse mDefaultStageResponse =(DefaultStageResponse)baseResponse;
				stageList =mDefaultStageResponse.stages;
				String defaultStageText="";
				// A non-empty defaultStage is formatted into the resource string; otherwise the
				// row prompts the user to set a default installment.
				if(InputValidator.isNotEmpty(mDefaultStageResponse.defaultStage)){
					defaultStageText = String.format(getString(R.string.credits_apply_result_success_claim_default_stage),mDefaultStageResponse.defaultStage);
					fenqiText.setText(defaultStageText);
				}else{
					defaultStageText =getString(R.string.credits_setting_pls_set_defult_installment);
					fenqiText.setText(defaultStageText);
				}
			}
		}
	}
}
