/*
 * Continues the invest flow of FinancialProDetailHtml5Activity after the security-card check. It
 * stores the bank info on the activity and records whether a card is bound. When a card is bound,
 * it sends investRequest, and the activity's own callbacks handle the response. On error it
 * dismisses the activity's progress dialog and toasts the message.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;

import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;

final class SecurityVerifyCallback extends SecurityCardHelper.SecurityCardCallback {

    final FinancialProDetailHtml5Activity activity;

    SecurityVerifyCallback(FinancialProDetailHtml5Activity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public final void onTaskError(String errorCode, BaseResponse response) {
        if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
        }
        ToastUtils.show(response.message);
    }

    @Override
    public final void onTaskSuccess(BaseResponse response) {
        // Any other response type returns without calling super.onTaskSuccess.
        if (response == null || !(response instanceof BankInfoResponse)) {
            return;
        }
        activity.bankInfo = ((BankInfoResponse) response).bankInfo;
        if (activity.bankInfo == null) {
            AppConfig.setBankCardBound(false);
            if (activity.progressDialog != null) {
                activity.progressDialog.dismiss();
            }
            SecurityCardHelper.showNoCardDialog(activity);
        } else {
            AppConfig.setBankCardBound(true);
        }
        super.onTaskSuccess(response);
        // The flag is read after super.onTaskSuccess, and only a bound card leads to the invest
        // request; with no card, the no-card dialog ends the flow.
        if (AppConfig.isBankCardBound()) {
            activity.investRequest = RequestFactory.createInvestRequest(
                    activity.productDetail.product.productCode, "2");
            activity.sendRequestQuietly(activity.investRequest, activity);
        }
    }
}
