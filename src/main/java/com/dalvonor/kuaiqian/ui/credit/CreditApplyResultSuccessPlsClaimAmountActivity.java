/*
 * Lets the user claim an approved credit amount by choosing an installment count and a repayment
 * bank, then submitting both. refreshData shows the tips and amount from the CreditApplyResponse
 * in "KEY_RESPONSE_M184", selects the default count when the response offers it, and sends a
 * repayment-card query. The query's reply preselects a pay type, and until it arrives the bank
 * chooser is held back. The stage chooser (request 8089) and the bank chooser (request 8100)
 * report back through onActivityResult. On confirm, three requests run in a chain: the card
 * setting request goes out, its success sends the M197 submission, and its success ends the
 * screen. onTaskSuccess tells the replies apart by matching them to the stored TaskRequest fields.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AgreementItem;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.PayType;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BankCardSettingResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CreditApplyResponse;
import com.dalvonor.kuaiqian.model.response.SubmitResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.AgreementSpan;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import lib.analytics.EventTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreditApplyResultSuccessPlsClaimAmountActivity extends BaseToolBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**还款设置查询请求**/
    private TaskRequest queryRequest;
    /**额度设置请求**/
    private TaskRequest setRequest;
    /**额度提交请求**/
    private TaskRequest submitRequest;

    /**
     * Read from the intent in refreshData. chooseDefaultStage and onResume read it, and onResume
     * skips the agreement text while it is null.
     */
    CreditApplyResponse applyResult;

    private final String flag = "1";

    /**
     * 是否为默认分期（默认为true）
     */
    private String userDefaultMode = "true";

    /**分期方式**/
    private FormInputView stagesInput;
    /**
     * Private copy of the response's offered stages, passed whole to the stage chooser as
     * "stagequeue".
     */
    private List<ApplySuccessItem> stageList = new ArrayList<>();

    //选择银行卡
    private FormInputView bankInput;
    /**
     * Latest repayment-card data, either the query reply (success or error) or what the bank
     * chooser returns. It is handed back to the chooser as "m186".
     */
    private BankCardSettingResponse repayResponse;
    /**
     * Set from the query reply's default or first pay type, or by the bank chooser. It must be
     * non-null before the confirm button does anything.
     */
    private PayType selectedPayType;

    TextView agreementText;
    private String customerType;
    /**
     * Installment count as a string, such as "12". It comes from chooseDefaultStage or the stage
     * chooser and is sent as stages in M197.
     */
    private String selectedStages;
    /**数据是否加载中**/
    private boolean dataLoaded = false;

    @Override
    public final void initViews() {
        super.initViews();
        stagesInput = (FormInputView) findViewById(R.id.fi_fenqifangshi);
        bankInput = (FormInputView) findViewById(R.id.fi_auto_payment_bank);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        findViewById(R.id.bt_open).setOnClickListener(this);
        ((CheckBox) findViewById(R.id.checkbox)).setOnCheckedChangeListener(this);
        stagesInput.setOnClickListener(this);
        bankInput.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        super.refreshData();

        setFeatures(1);
        setTitle(getString(R.string.lingquedu));

        Intent intent = getIntent();
        if(intent != null) {
            applyResult = (CreditApplyResponse) intent.getSerializableExtra("KEY_RESPONSE_M184");
            if(applyResult!=null){
                String firstTip = InputValidator.isEmpty(applyResult.firstTip) ? "" : applyResult.firstTip;
                String secondTip = InputValidator.isEmpty(applyResult.secondTip) ? "" : applyResult.secondTip;
                customerType = InputValidator.isEmpty(applyResult.customerType) ? "" : applyResult.customerType;
                ((TextView)findViewById(R.id.credits_lingqu_first_txt)).setText(firstTip);
                ((TextView)findViewById(R.id.credits_lingqu_second_txt)).setText(secondTip);

                // Cleared before refilling, so a second refreshData does not duplicate entries.
                stageList.clear();
                if (applyResult.stageList != null && applyResult.stageList.size() > 0) {
                    stageList.addAll(applyResult.stageList);
                }
                // tv_msg is shown only when resultInfo is non-empty, but the text put into it is
                // amountTip.
                if(InputValidator.isEmpty(applyResult.resultInfo)){
                    findViewById(R.id.tv_msg).setVisibility(View.GONE);
                }else{
                    findViewById(R.id.tv_msg).setVisibility(View.VISIBLE);
                }
                String creditAmount = InputValidator.isEmpty(applyResult.creditAmount) ? "" : applyResult.creditAmount;
                String amountTip = InputValidator.isEmpty(applyResult.amountTip) ? "" : applyResult.amountTip;
                ((TextView)findViewById(R.id.tv_total_amt)).setText(getString(R.string.fu_hao_yuan)
                        + InputValidator.formatAmount(creditAmount, 0));
                ((TextView)findViewById(R.id.tv_msg)).setText(amountTip);

                // Looked up here rather than in initViews; onResume builds the agreement links
                // only once this is set.
                agreementText = (TextView) findViewById(R.id.tv_huawuque_agreement);

                //查询还款银行卡设置，以确定默认还款方式
                queryRequest = RequestFactory.createRepayQuery();
                sendRequest(queryRequest, this);
                // dataLoaded is true while the query is outstanding, which blocks the bank
                // chooser. It goes back to false in onTaskSuccess or onTaskError for this query.
                dataLoaded = true;
                // Runs right away, without waiting for the query reply, because stages come from
                // applyResult only.
                chooseDefaultStage();
            }

        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_credit_apply_result_success_pls_claim_amount;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled choosers change nothing; only RESULT_OK replies are read.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8089) {
                if (data != null) {
                    String stage = data.getStringExtra("stages");
                    // An empty "stages" reply keeps the previous selection on screen.
                    if (InputValidator.isNotEmpty(stage)) {
                        selectedStages = stage;
                        showStage(selectedStages);
                    }
                }
            } else if (requestCode == 8100) {
                if (data != null) {
                    Serializable selectPayType =  data.getSerializableExtra("selectedPayType");
                    repayResponse =  (BankCardSettingResponse) data.getSerializableExtra("response186");
                    if(selectPayType !=null && ((PayType) selectPayType).label != null) {
                        selectedPayType = (PayType) selectPayType;

                        String selectLablesStr = selectedPayType.label;
                        bankInput.setValue(selectLablesStr);
                    }
                }
            }

        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkbox:
                //点击选中，则设置为默认分期
                userDefaultMode = isChecked ? "true" : "false";
                break;
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fi_fenqifangshi:
                EventTracker.onEvent(this,"kuaiyihua_lijilingqu" );

                Intent intent = new Intent(this, CreditsDefaultFenQiActivity.class);
                intent.putExtra("0", "0");

                // userDefaultMode is "true" until the checkbox reports a change; it is forwarded
                // so the chooser starts in the same mode.
                intent.putExtra("userdefaultmode",userDefaultMode);
                if (stageList.size() > 0)
                    intent.putExtra("stagequeue", (Serializable) stageList);

                // Passing the current selection lets the chooser open on it.
                if (InputValidator.isNotEmpty(selectedStages)) {
                    intent.putExtra("stages", selectedStages);
                }

                startActivityForResult(intent, 8089);
                break;
            case R.id.fi_auto_payment_bank:
                // Tapping before the query reply arrives only shows a loading toast.
                if (dataLoaded) {
                    ToastUtils.show(getString(R.string.tip_loading_data));
                    return;
                }
                intent = new Intent(this, CreditOrderRepayBankChoice.class);
                // Starts from this screen's own extras, including "KEY_RESPONSE_M184", and adds
                // the caller tag plus any known card data.
                Bundle bundle = getIntent().getExtras();

                bundle.putString("from", "creditAutoRepayment");

                if (repayResponse != null) {
                    bundle.putSerializable("m186", repayResponse);
                }
                if (selectedPayType != null) {
                    bundle.putSerializable("mSelectPayType", selectedPayType);
                }
                intent.putExtras(bundle);
                startActivityForResult(intent, 8100);
                break;
            case R.id.bt_open:
                EventTracker.onEvent(this,"kuaiyihua_lijilingqu" );
                // Checks run in order: a stage is needed first, then a pay type. The setting
                // request is sent only when the pay type has a non-empty pay id; otherwise the tap
                // does nothing after logging.
                if (InputValidator.isEmpty(selectedStages)) {
                    ToastUtils.show(getString(R.string.credits_setting_pls_pls_choice_stage));
                    return;
                }

                if (selectedPayType == null) {
                    ToastUtils.show(getString(R.string.credits_setting_pls_pls_choice_repay_bank));
                    return;
                }

                if (selectedPayType != null && InputValidator.isNotEmpty(selectedPayType.getPayId())) {
                    EventTracker.onEvent(this,"kuaiyihua_queren" );
                    //设置还款银行卡
                    setRequest = RequestFactory.createRepaySetting("Y", selectedPayType.getPayId());
                    sendRequestWithMessage(setRequest, this, "正在设置，请稍后...");
                }
                break;
        }
    }

    /**
     * 可选分期中有默认分期数时，选中默认分期数
     */
    private void chooseDefaultStage() {
        // Selects claimStage ("12") only if the response offers it. For example, stages "6" and
        // "12" select "12", while stages "6" and "9" leave selectedStages unchanged, which is null
        // on first load, so the row shows the template with "".
        if (applyResult.stageList != null && applyResult.stageList.size() > 0) {
            for (ApplySuccessItem item : applyResult.stageList) {
                if (claimStage.equals(item.stages)) {
                    selectedStages = claimStage;
                    break;
                }
            }
        }
        showStage(selectedStages);
    }

    /**
     * Null or empty input is shown as "" inside the
     * credits_apply_result_success_claim_default_stage template.
     */
    private void showStage(String selectStage) {
        selectStage = InputValidator.isEmpty(selectStage) ? "" : selectStage;
        String stage = String.format(getString(R.string.credits_apply_result_success_claim_default_stage), selectStage);
        stagesInput.setValue(stage);
    }


    /**默认分期数**/
    public final String claimStage = "12";
    /**
     * An error reply to the repay query can still be a BankCardSettingResponse; it is kept. Any
     * error reply to it releases the loading guard, so the bank row's tap is no longer held back
     * as loading (the chooser closes itself when no reply was kept).
     */
    @Override
    public void onTaskError(String message, BaseResponse response) {
        super.onTaskError(message, response);
        // Replies to the setting or submit request need no handling here beyond the base class.
        if(matchesRequest(queryRequest,response)){
            if(response instanceof BankCardSettingResponse){
                repayResponse = (BankCardSettingResponse) response;
            }
            dataLoaded = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and rebuilds the whole spannable each time.
        if(applyResult!=null && applyResult.agreements!=null && agreementText!=null){
            String tempStr = IApplication.getAppContext().getString(R.string.huawuque_agrement);
            List<AgreementItem> agreementlist = applyResult.agreements;
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            StringBuffer buffer = new StringBuffer();
            // Titles are joined with "、", except that "及" goes before the last one. For three
            // titles A, B, C this gives "A、B及C", for two it gives "A及B", and for one just "A".
            for(int i = 0;i < agreementlist.size() ; i ++){
                if(agreementlist.size() > 1){
                    if(i+1 == agreementlist.size() -1){
                        buffer.append(agreementlist.get(i).title);
                        buffer.append("及");
                    }else if(i+1 < agreementlist.size() -1){
                        buffer.append(agreementlist.get(i).title);
                        buffer.append("、");
                    }else{
                        buffer.append(agreementlist.get(i).title);
                    }
                }else{
                    buffer.append(agreementlist.get(i).title);
                }
            }

            String formattedText = String.format(tempStr,buffer.toString());
            SpannableString ss = new SpannableString(formattedText);
            int mColor = this.getResources().getColor(R.color.withdraw_finish_text_color);
            for(int i=0 ;i < agreementlist.size();i ++){
                String title = agreementlist.get(i).title;
                // Each span covers the first occurrence of that title in the formatted text, so
                // the link sits wherever indexOf finds it first.
                int startIndex = formattedText.indexOf(title);
                int endIndex = startIndex + title.length();
                ss.setSpan(new AgreementSpan(mColor,CreditApplyResultSuccessPlsClaimAmountActivity.this,agreementlist.get(i)),
                        startIndex,endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            agreementText.setText(ss);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // On success, a default card ("Y" with a defaultPayId) is matched by pay id among
        // payTypes; otherwise the first pay type is used. Only code and label are copied, into the
        // existing selectedPayType object when there is one.
        if (matchesRequest(queryRequest, response) && response instanceof BankCardSettingResponse) {
            repayResponse = (BankCardSettingResponse) response;
            if ("Y".equals(repayResponse.hasDefault)) {
                String defaultPayId = repayResponse.defaultPayId;
                if (InputValidator.isNotEmpty(defaultPayId)) {
                    for (PayType item: repayResponse.payTypes) {
                        if (defaultPayId.equals(item.getPayId()) ) {
                            if (selectedPayType == null) {
                                selectedPayType = new PayType();
                            }
                            selectedPayType.code = item.code;
                            selectedPayType.label = item.label;
                            String selectLablesStr = InputValidator.isEmpty(item.label) ? "" : item.label;
                            bankInput.setValue(selectLablesStr);
                            break;
                        }
                    }

                }
            } else {
                if (repayResponse.payTypes != null && repayResponse.payTypes.size() > 0) {
                    PayType payType = repayResponse.payTypes.get(0);
                    if (selectedPayType == null) {
                        selectedPayType = new PayType();
                    }
                    selectedPayType.code = payType.code;
                    selectedPayType.label = payType.label;
                    String selectLablesStr = InputValidator.isEmpty(payType.label) ? "" : payType.label;
                    bankInput.setValue(selectLablesStr);
                }
            }
            // Releases the bank chooser hold even when no pay type was chosen.
            dataLoaded = false;
        } else if (matchesRequest(setRequest, response) ){
            CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
            builder.status(userDefaultMode);
            builder.stages(selectedStages);

            submitRequest = TaskRequest.create("M197", SubmitResponse.class, builder);
            sendRequest(submitRequest, this);
        } else if (matchesRequest(submitRequest, response)) {
            // Customer type "A" goes on to a web page carrying the type as a query parameter.
            // Every other type returns RESULT_OK to the caller; both paths finish this screen.
            if("A".equals(customerType)){
                WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-kyh-cash/default.html?customer="+customerType);
                finish();
            }else{
                setResult(Activity.RESULT_OK);
                finish();
            }
        }

    }
}
