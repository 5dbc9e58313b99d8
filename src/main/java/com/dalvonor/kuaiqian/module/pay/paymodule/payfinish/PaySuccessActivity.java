/*
 * Shows the result page after a successful payment, using the order detail shared through
 * PayOrderManager rather than intent data. initViews looks up the views, bindListeners wires the
 * confirm button, and initData fills the header and the trade rows. initData writes into those
 * views, so it relies on initViews having run first. Every way out, whether the confirm button,
 * the back key or a missing detail, goes through PayDialogHelper.finishWithPayResult with success
 * set to true. onCreate may also start a fingerprint availability check, depending on an intent
 * extra.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.event.RefreshEvent;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoContainer;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.utils.PayDialogHelper;
import com.dalvonor.kuaiqian.module.pay.utils.FingerprintGuideCallback;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseToolBarActivity
{

    /**
     * Stays null until initData runs, and stays null if PayOrderManager had no detail, so early
     * exits pass null on as the order.
     */
    private PayOrderDetail payOrderDetail;

    private TradeInfoHead headerView;

    private TradeInfoContainer tradeInfoContainer;

    private ImportantButton confirmButton;

    private TextView tipView;

    /**
     * Only finds views here; the header's styling waits for initData because the amount text
     * depends on order data.
     */
    @Override
    public final void initViews()
    {
        super.initViews();
        setTitleRes(R.string.qrcode__pay_success);
        headerView = (TradeInfoHead) findViewById(R.id.trade_header_success);
        tradeInfoContainer = (TradeInfoContainer) findViewById(R.id.trade_info_success);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm_and_back);
        tipView = (TextView) findViewById(R.id.tv_finish_tip);


    }

    /**
     * Wires only the confirm button; the back key is handled separately in onKeyDown.
     */
    @Override
    public final void bindListeners()
    {
        super.bindListeners();
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view)
            {


                // Confirm and back both report success with the current detail, which may be null.
                PayDialogHelper.finishWithPayResult(PaySuccessActivity.this, true, payOrderDetail);
            }
        });
    }

    @Override
    public final void initData()
    {
        // Same shared detail the failed page and the installment list read.
        payOrderDetail = PayOrderManager.getInstance().detail;
        // Even with no order detail, the flow is closed as successful.
        if (payOrderDetail == null)
        {
            PayDialogHelper.finishWithPayResult(PaySuccessActivity.this, true, payOrderDetail);
            return;
        }

        // The header is styled only after the null check, so a page closing early never shows the
        // success icon.
        headerView.setStateColor(true)
                .setIcon(R.drawable.ic_billings_completed)
                .setStateText(getString(R.string.qrcode__pay_success));

        // The header description includes the paid amount formatted to two digits. It is left
        // unset when no amount is present.
        if (StringUtil.isNotEmpty(payOrderDetail.getPayResultPayAmount()))
        {
            // The amount string is formatted to two digits and substituted into the
            // pay_success_with_amount template.
            headerView.setDesc(getString(R.string.pay_success_with_amount,
                    AmountFormatter.formatWithDigits(
                            payOrderDetail.getPayResultPayAmount(), 2)));
        }
        // A null current pay type skips both the pay type row and the refresh event.
        final PaymentType paymentType = payOrderDetail.getCurrentPayType();

        if (paymentType != null && ! TextUtils.isEmpty(paymentType.displayName))
        {
            tradeInfoContainer.addInfo(getString(R.string.name_pay_type_pay_sdk), paymentType.displayName, -1);
            // The refresh event is posted only for pay type id "4" that also has a non-empty name.
            if ("4".equals(paymentType.methodId))
            {
                //发送刷新事件
                EventBus.getDefault().post(new RefreshEvent());
            }
        }

        // Rows are added in a fixed order: pay type, order amount, voucher, pay time. Each is
        // skipped when its value is empty.
        if (StringUtil.isNotEmpty((payOrderDetail.getPayResultOrderAmount())))
        {
            tradeInfoContainer.addInfo(getString(R.string.name_order_amount_name), payOrderDetail.getPayResultOrderAmount(),
                    -1);
        }

        // Like the failed page, only the literal "0.00" voucher amount is hidden.
        if (StringUtil.isNotEmpty((payOrderDetail.getPayResultVoucerAmount())) && !"0.00".equals(payOrderDetail.getPayResultVoucerAmount()))
        {
            // The voucher row is the only one given a colour; the others pass -1.
            tradeInfoContainer.addInfo(
                    getString(R.string.name_voucher_amount_name),
                    payOrderDetail.getPayResultVoucerAmount(),
                    getResources().getColor(R.color.important_color));
        }

        // Same conversion as on the failed page: the 14-digit yyyyMMddHHmmss end time becomes the
        // slash-separated display form.
        if (StringUtil.isNotEmpty((payOrderDetail.getTxnEndTime())))
        {
            tradeInfoContainer.addInfo(getString(R.string.pay_time),
                    DateUtil.reformatDate(payOrderDetail.getTxnEndTime(),
                            "yyyyMMddHHmmss", "yyyy/MM/dd HH:mm:ss"),
                    -1);

        }
        if (payOrderDetail.getPayOrderInfo() != null)
        {
           // The tip view is hidden when OMS has no text for this order type.
           final String tip =  OmsSwitchManager.getPayFinishVCByOrderType(payOrderDetail.getPayOrderInfo().orderType);
            // setText still runs when the tip is empty, so the hidden view also holds no stale
            // text.
            tipView.setVisibility(TextUtils.isEmpty(tip)?View.GONE:View.VISIBLE);
            tipView.setText(tip);
            // Unlike the failed page, the banner type is set here without checking orderType for
            // emptiness.
            final BannerView bannerView = (BannerView) findViewById(R.id.bv_banner);
            bannerView.setBannerType(PayOrderManager.encodeValue(payOrderDetail.getPayOrderInfo().orderType));
        }


    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_pay_result_success;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Adds nothing beyond the base class handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The fingerprint availability check runs only when the extra equals "0". A missing extra
        // skips it.
        final String enableFP = getIntent().getStringExtra("extra_finger_print_on");
        // Comparing against the literal keeps a null extra from throwing and simply skips the
        // check.
        if ("0".equals(enableFP))
        {
            // A new FingerprintManager is built on each creation, and the guide callback receives
            // this activity.
            final FingerprintManager fm = new FingerprintManager(this);
            fm.checkAvailability(this, new FingerprintGuideCallback(this));
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            PayDialogHelper.finishWithPayResult(PaySuccessActivity.this, true, payOrderDetail);

            // Consumes the back key so that leaving always goes through finishWithPayResult with
            // success.
            return true;
        }
        else
        {
            // Keys other than back keep their default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
