/*
 * Static helpers shared by the pay screens. They map an error code to a result bundle, format an
 * installment label, finish the activity with a pay result, and show a dialog offering a change of
 * payment method. finishWithPayResult builds on buildErrorBundle for the failure case.
 * showErrorDialog relies on PayActivity for its fragment navigation and for its finish path, and
 * no method keeps state between calls.
 */
package com.dalvonor.kuaiqian.module.pay.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentNavigator;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderDetail;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;
import com.dalvonor.kuaiqian.module.pay.paymodule.orderdetail.PayOrderDetailFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.paytype.PaymentTypeSelectFragment;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public final class PayDialogHelper {

    /**
     * errorCode is always stored as given. errorMsg is null for any code not listed below,
     * including null and the empty string, and several listed codes map to an empty message.
     */
    public static Bundle buildErrorBundle(String errCode) {
        String errorMsg = null;
        final Bundle bundle = new Bundle();
        if ("5001".equals(errCode)) {
            errorMsg = "";
        } else if ("99".equals(errCode)) {
            errorMsg = "用户取消操作";
        } else if ("5002".equals(errCode)) {
            errorMsg = "";
        } else if ("5003".equals(errCode)) {
            errorMsg = "";
        } else if ("5007".equals(errCode)) {
            errorMsg = "手机时间异常，请到系统时间设置中，设为最新时间";
        } else if ("5004".equals(errCode)) {
            errorMsg = "请更换支付方式";
        }
        bundle.putString("errorCode", errCode);
        bundle.putString("errorMsg", errorMsg);
        return bundle;
    }

    /**
     * Empty cycle or rate fall back to "--". For billType "5" the label is the first payment
     * amount, the cycle and the bank interest-free suffix; for any other billType it is the cycle
     * followed by the rate.
     */
    public static String formatInstallmentText(String billCycle, String procPremRate, String billType, String procFstPaymtAmt) {
        if (TextUtils.isEmpty(billCycle)) {
            billCycle = "--";
        }

        if (TextUtils.isEmpty(procPremRate)) {
            procPremRate = "--";
        } else {
            try {
                // The rate arrives as a fraction: "0.006" becomes 0.6 and is formatted as "0.60%".
                // If the rate does not parse, the catch leaves both the rate and the first payment
                // as passed in. If only the first payment fails to parse, the rate has already
                // been rewritten.
                final float ratePercent = Float.valueOf(procPremRate) * 100.0f;
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                procPremRate = decimalFormat.format(ratePercent) + "%";
                if (procFstPaymtAmt != null) {
                    procFstPaymtAmt = decimalFormat.format(Float.valueOf(procFstPaymtAmt));
                }
            } catch (NumberFormatException ignored) {
            }
        }

        if ("5".equals(billType)) {
            return "" + procFstPaymtAmt + "" + billCycle + "期(银行免息分期)";
        } else {
            return "" + billCycle + "" + procPremRate + "";

        }
    }

    /**
     * Failure reuses buildErrorBundle with an empty code, so errorCode is "" and errorMsg is null;
     * success sets errorCode "00". The result code is RESULT_OK in both cases, so receivers read
     * payResult for the outcome.
     */
    public static void finishWithPayResult(Activity activity, boolean isSuccess, PayOrderDetail model) {
        Bundle bundle;

        if (isSuccess) {
            bundle = new Bundle();
            bundle.putString("errorCode", "00");
        } else {
            bundle = PayDialogHelper.buildErrorBundle("");
        }
        bundle.putBoolean("payResult", isSuccess);

        // Order id, pay type and fail status are each added only when non-empty, so receivers must
        // treat them as optional. billOrderNo is written under both orderId and billOrderId.
        if (model != null) {
            if (model.getPayOrderInfo() != null && !TextUtils.isEmpty(model.getPayOrderInfo().billOrderNo)) {
                bundle.putString("orderId", model.getPayOrderInfo().billOrderNo);
                bundle.putString("billOrderId", model.getPayOrderInfo().billOrderNo);
            }

            if (model.getCurrentPayType() != null && !TextUtils.isEmpty(model.getCurrentPayType().desc)) {
                bundle.putString("payTypeDesc", model.getCurrentPayType().desc);
            }

            if (!TextUtils.isEmpty(model.getFailStatus())) {
                bundle.putString("failedStatus", model.getFailStatus());
            }
        }

        // The same Intent goes to setResult and, inside an ActivityResultEvent, to the default
        // EventBus, so subscribers that get no onActivityResult still see the result. Both steps
        // happen before finish().
        final Intent data = new Intent();
        data.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, data);
        final ActivityResultEvent event = new ActivityResultEvent(data, Activity.RESULT_OK, 8095);
        EventBus.getDefault().post(event);
        activity.finish();
    }

    public static void showErrorDialog(final boolean flag, final Activity activity, final String text, final View.OnClickListener listener) {
        final SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(activity);
        builder.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED).setMessage(text).setCancelable(false)
                .setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.change_payment_now);

        final SharpDialog dialog = SharpDialog.DialogBuilder.create();
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                dialog.dismiss();
                // Cancel runs the caller's listener after dismissing; a null listener just closes
                // the dialog.
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });

        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                dialog.dismiss();

                // 返回订单详情并打开支付方式选择，否则以"5004"结束支付
                if (activity instanceof PayActivity && flag) {
                    // Popping back to the order detail fragment first stacks the payment type
                    // selector on that fragment rather than on whatever fragments sat above it.
                    FragmentNavigator.popBackStackTo(((PayActivity) activity).getSupportFragmentManager(),
                            PayOrderDetailFragment.class.getName());
                    ((PayActivity) activity).showFragment(new PaymentTypeSelectFragment(), false);
                } else {
                    ((PayActivity) activity).finishWithResult("5004");
                }
            }
        });
        dialog.show();
    }
}
