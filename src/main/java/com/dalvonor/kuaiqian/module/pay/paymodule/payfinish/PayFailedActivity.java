/*
 * Shows the result screen for a failed payment of the order held in the PayOrderManager singleton,
 * and lets the user leave or retry. initData reads the order detail and adds a row to the
 * trade-info container for each field that has a value. It also checks the "errorCode" intent
 * extra against the remote switch list "errCodesChangeCardInfoInPay". A listed code turns the
 * repay button into a change-card action that starts real-name verification with request code
 * 1001; a RESULT_OK reply to that request leads to returnToRepay. initData uses repayButton and
 * tradeInfoView, so it depends on initViews having run first. The toolbar back button, the back
 * key and a missing order detail all end the flow through PayDialogHelper.finishWithPayResult with
 * a failed result.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.utils.PayDialogHelper;

public class PayFailedActivity extends BaseToolBarActivity
{
    /**
     * Set to true only in initData, when the error code is in the switch list; it switches the
     * repay button from returnToRepay to the card-info flow.
     */
    private boolean changeCardInfoRequired = false;

    private TradeInfoContainer tradeInfoView;

    private TradeInfoHead headerView;

    private PayOrderDetail payOrderDetail;

    private ImportantButton repayButton;

    /**
     * Two exits: an order whose payChannel is exactly "unionPay" ends through finishWithPayResult
     * with a failed result. Any other case, including a null detail or null order info, returns
     * RESULT_CANCELED with the extra "repay"=true for the caller to read.
     */
    private void returnToRepay()
    {
        boolean supportCancel = false;
        if (payOrderDetail != null && payOrderDetail.getPayOrderInfo() != null
                && "unionPay".equals(payOrderDetail.getPayOrderInfo().payChannel))
        {
            supportCancel = true;
        }

        if (supportCancel)
        {
            PayDialogHelper.finishWithPayResult(this, false, payOrderDetail);
        }
        else
        {
            final Intent data = new Intent();
            data.putExtra("repay", true);
            setResult(Activity.RESULT_CANCELED, data);
            finish();
        }
    }

    @Override
    public final void initViews()
    {
        setTitleRes(R.string.trade_failed);
        headerView = (TradeInfoHead) findViewById(R.id.failed_header);
        tradeInfoView = (TradeInfoContainer) findViewById(R.id.trade_info);
        repayButton = (ImportantButton) findViewById(R.id.btn_repay);

        // Styles the header as a failure state; the text does not depend on the order, so it is
        // set here rather than in initData.
        headerView.setStateColor(false)
                .setIcon(R.drawable.ic_billings_canceled)
                .setStateText(getString(R.string.qrcode__pay_failed))
                .setDesc(getString(R.string.tip_pay_failed_detail));
    }

    @Override
    public final void initListeners()
    {
        // The toolbar back button ends the same way as the back key in onKeyDown, with a failed
        // pay result rather than a plain finish.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v)
            {
                PayDialogHelper.finishWithPayResult(PayFailedActivity.this, false, payOrderDetail);
            }
        });
        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v)
            {
                if (changeCardInfoRequired)
                {
                    // Copies the current pay type's card fields into a BankCard for the
                    // verification screen; with no current pay type, null is passed instead.
                    final PaymentType paymentType = payOrderDetail.getCurrentPayType();
                    BankCard bi = null;
                    if (paymentType != null)
                    {
                        bi = new BankCard();
                        bi.payType = paymentType.payType;
                        bi.bankCode = paymentType.bankId;
                        bi.bankName = paymentType.bankName;
                        bi.cardType = paymentType.cardType;
                        bi.cardNumber = paymentType.cardNo;
                    }
                    // Request code 1001 must match the check in onActivityResult, or a completed
                    // verification would not lead back to repay.
                    RealNameLauncher.startRealNameWithBank(PayFailedActivity.this, bi, 1001);
                }
                else
                {
                    returnToRepay();
                }

            }
        });
    }

    @Override
    public final void initData()
    {
        // The detail comes from the shared singleton, not the intent. When it is null the screen
        // finishes at once and returns, so none of the later lines in this method see a null
        // detail.
        payOrderDetail = PayOrderManager.getInstance().detail;
        if (payOrderDetail == null)
        {
            PayDialogHelper.finishWithPayResult(this, false, payOrderDetail);
            return;
        }

        if (getIntent() != null)
        {
            final Bundle extras = getIntent().getExtras();
            if (extras != null)
            {
                final String errCode = extras.getString("errorCode");
                // An empty or missing error code keeps the default repay behaviour.
                if (StringUtil.isNotEmpty(errCode))
                {
                    if (OmsSwitchManager
                            .listContains(
                                    "errCodesChangeCardInfoInPay", errCode))
                    {
                        repayButton.setText(R.string.modify_bank_card_info);
                        changeCardInfoRequired = true;
                    }
                }
            }
        }


        // Each row below is added only when its value is present, so a sparse order shows fewer
        // rows.
        if (! TextUtils.isEmpty(payOrderDetail.getFailStatus()))
        {
            tradeInfoView.addInfo(getString(R.string.tip_pay_failed_reason), payOrderDetail.getFailStatus(),
                    -1);
        }
        final PaymentType paymentType = payOrderDetail.getCurrentPayType();

        if (paymentType != null && ! TextUtils.isEmpty(paymentType.displayName))
        {
            tradeInfoView.addInfo(getString(R.string.name_pay_type_pay_sdk), paymentType.displayName, -1);
        }

        if (StringUtil.isNotEmpty((payOrderDetail.getPayResultOrderAmount())))
        {
            tradeInfoView.addInfo(getString(R.string.name_order_amount_name), payOrderDetail.getPayResultOrderAmount(),
                    -1);
        }

        // The voucher row is skipped when the amount is empty or is exactly the string "0.00"; any
        // other spelling of zero still shows, in the highlight colour.
        if (StringUtil.isNotEmpty((payOrderDetail.getPayResultVoucerAmount())) && !"0.00".equals(payOrderDetail.getPayResultVoucerAmount()))
        {
            tradeInfoView.addInfo(getString(R.string.name_voucher_amount_name), payOrderDetail.getPayResultVoucerAmount(),
                    getResources().getColor(R.color.important_color));
        }

        if (! TextUtils.isEmpty(payOrderDetail.getTxnEndTime()))
        {
            // The end time is converted from the compact yyyyMMddHHmmss form into a
            // slash-and-colon form for display.
            tradeInfoView.addInfo(getString(R.string.pay_time),
                    DateUtil.reformatDate(payOrderDetail.getTxnEndTime(),
                            "yyyyMMddHHmmss", "yyyy/MM/dd HH:mm:ss"),
                    -1);

        }
        final BannerView bannerView = (BannerView) findViewById(R.id.bv_banner);
        // Without an order type the banner is left with its default type.
        if (payOrderDetail.getPayOrderInfo() != null
                && StringUtil.isNotEmpty(payOrderDetail.getPayOrderInfo().orderType))
        {
            bannerView.setBannerType(PayOrderManager.encodeValue(
                    payOrderDetail.getPayOrderInfo().orderType));
        }
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_pay_result_failed;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 1001 moves on to repay; a cancelled verification
        // leaves this screen open.
        if (1001 == requestCode)
        {
            if (Activity.RESULT_OK == resultCode)
            {
                returnToRepay();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        // Returning true consumes the back key, so the default finish does not run after
        // finishWithPayResult.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            PayDialogHelper.finishWithPayResult(this, false, payOrderDetail);

            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Checked again on every resume, because the singleton's detail can be null by the time
        // the screen comes back.
        if (payOrderDetail == null)
        {
            PayDialogHelper.finishWithPayResult(this, false, payOrderDetail);
        }
    }

}
