/*
 * Shows the payee's masked name, the amount and the payment reason from the launch extras, then
 * submits the payment as an M219 request. The confirm button opens PasswordDialog.
 * onActivityResult takes the password for request code 8085, maps the funding source's bankType to
 * an option type, encrypts the password, amount and card number, and sends the request with a
 * loading indicator. On a matching PayResponse it opens DepositSuccessActivity with a summary and
 * closes itself. refreshData must run before any click, because the payment path reads the
 * bankInfo, memberInfo, selectedReason and amount fields it fills in.
 */
package com.dalvonor.kuaiqian.ui.life;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.MemberInfo;
import com.dalvonor.kuaiqian.model.PayReason;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PayResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositSuccessActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.utils.DialogUtils;

public class QuickPayConfirmActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Held so onTaskSuccess handles only the response to this payment request.
     */
    private ApiRequest request;

    private ImageView leftButton;

    private Button confirmButton;

    private BankInfo bankInfo;

    private MemberInfo memberInfo;

    private TextView payeeNameView;

    private TextView payAmountView;

    private PayReason selectedReason;

    private String amount;

    private TextView reasonView;

    private String payPassword;

    private TextView totalAmountView;

    @Override
    public void initViews()
    {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.centerTitleId)).setText(getString(R.string.pending_confrim_repay));

        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        confirmButton = (Button) findViewById(R.id.btn_quick_pay_second_confirm);
        payeeNameView = (TextView) findViewById(R.id.tv_payee_name);
        payAmountView = (TextView) findViewById(R.id.tv_payamount_value);
        reasonView = (TextView) findViewById(R.id.tv_reason_value);
        totalAmountView = (TextView) findViewById(R.id.tv_total_amount);
    }

    @Override
    public void initListeners()
    {
        leftButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void refreshData()
    {
        // Extras must be present and hold memberInfo and selectReason, since their fields are read
        // below without null checks; bankInfo is only read later, when paying.
        Bundle dataBundle = getIntent().getExtras();
        bankInfo = (BankInfo) dataBundle.getSerializable("selectPayBankInfo");
        memberInfo = (MemberInfo) dataBundle.getSerializable("memberInfo");
        selectedReason = (PayReason) dataBundle.getSerializable("selectReason");
        amount = dataBundle.getString("amt");

        String payeeName = "";
        if (InputValidator.isEmpty(memberInfo.name))
        {
            payeeName = "";
        }
        else
        {
            payeeName = memberInfo.name;
        }
        // An empty or missing name is passed to maskName as an empty string rather than null.
        payeeNameView.setText(InputValidator.maskName(payeeName));


        // The amount is parsed, turned back into text through its double value (for example 12.5
        // gives "12.5"), then formatted; the amount and total views show the same two-decimal
        // text.
        String totalAmount = InputValidator.parseAmount(amount).doubleValue() + "";
        totalAmount = InputValidator.formatAmount(totalAmount);
        payAmountView.setText(InputValidator.formatMoney(totalAmount, 2));
        totalAmountView.setText(InputValidator.formatMoney(totalAmount, 2));
        String reason = "";
        if (InputValidator.isEmpty(selectedReason.reason))
        {
            reason = "";
        }
        else
        {
            reason = selectedReason.reason;
        }
        reasonView.setText(reason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 8085 that carries extras leads to a payment;
        // any other result is ignored.
        if (resultCode == RESULT_OK)// 快捷支付支付密码
        {
            if (requestCode == 8085)
            {
                if (data != null)
                {
                    if (data.getExtras() != null)
                    {
                        payPassword = data.getStringExtra(AppConfig.getPayPasswordKey());
                        String otherUserMebCode = memberInfo.memberCode;
                        // The rounded amount is stored back in the field, so the success message
                        // later shows the same value that was sent.
                        amount = InputValidator.roundToDecimals(amount, 2);
                        String reason = selectedReason.reason;
                        // optionType defaults to "10"; bankType "1" gives "11" and "4" gives "12",
                        // while "2", "3" and any other value keep "10". For example, a bankType of
                        // "4" sends option type "12".
                        String optionType = "10";
                        if ("2".equals(bankInfo.bankType))
                        {
                            optionType = "10";
                        }
                        if ("1".equals(bankInfo.bankType))
                        {
                            optionType = "11";
                        }
                        else if ("4".equals(bankInfo.bankType))
                        {
                            optionType = "12";
                        }
                        else if ("3".equals(bankInfo.bankType))
                        {}
                        String pan = bankInfo.pan;
                        String payPassword = this.payPassword;
                        String payAmt = amount;
                        Content.Builder builder = new Content.Builder();
                        // The password, amount and card number are encrypted; the payee's member
                        // code, reason text and option type are sent as they are.
                        builder.payPassword(CryptoUtils.encrypt(payPassword));
                        builder.mebCode(otherUserMebCode);
                        builder.amt(CryptoUtils.encrypt(InputValidator.formatAmount(payAmt)));
                        builder.remark(reason);
                        builder.optionType(optionType);
                        // The card number is added only when the funding source has one.
                        if (pan != null)
                        {
                            builder.pan(CryptoUtils.encrypt(pan));
                        }
                        ApiRequest request = ApiRequest.create("M219", PayResponse.class, builder);
                        // Stored so onTaskSuccess can match the incoming response to this payment.
                        this.request = request;
                        sendRequestWithLoading(request, QuickPayConfirmActivity.this, R.string.wait_message, true);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_quick_pay_second_confirm:
                // The password is not read here; it arrives through onActivityResult.
                PasswordDialog.show(QuickPayConfirmActivity.this, amount, getString(R.string.title_mobile_recharge_tips));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_pay_confirm);
        initViews();
        // refreshData fills the views found by initViews, so it must run after it and before any
        // click is possible.
        refreshData();
        initListeners();
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
        if (matchesRequest(request, response))
        {
            if (response instanceof PayResponse)
            {
                PayResponse result = (PayResponse) response;
                String payType = "";
                // Sources with bankType "1" or "5" use a label from DialogUtils; any other source
                // shows its bank name.
                if ("1".equals(bankInfo.bankType) || "5".equals(bankInfo.bankType))
                {
                    payType = DialogUtils.getPayTypeLabel(bankInfo);
                }
                else
                {
                    payType = bankInfo.bankName;
                }

                String payTime = "";
                // A missing pay time is shown as an empty string rather than null.
                if (InputValidator.isEmpty(result.payTime))
                {
                    payTime = "";
                }
                else
                {
                    payTime = result.payTime;
                }
                String info = "成功付款" + amount + "元给对方账号";
                Intent intent = new Intent(QuickPayConfirmActivity.this, DepositSuccessActivity.class);
                intent.putExtra("KEY_FROMER", "KEY_FROMER_QUICK_PAY_CONFIRM");
                intent.putExtra("msg", "付款成功");
                intent.putExtra("info", info);
                intent.putExtra("payType", payType);
                intent.putExtra("payTime", payTime);
                intent.putExtra( AppConfig.getAmountKey(), amount);
                startActivity(intent);
                // Finishing keeps back navigation from returning to this confirmation after the
                // payment has gone through.
                this.finish();
            }
        }
    }

}
