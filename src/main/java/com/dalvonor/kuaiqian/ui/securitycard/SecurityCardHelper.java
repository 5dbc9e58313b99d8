package com.dalvonor.kuaiqian.ui.securitycard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalvonor.kuaiqian.R;

import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * Part 001's security card queries: the user's security card (M170) for screens that pay from or to it.
 */
public final class SecurityCardHelper {

    private SecurityCardHelper() {
    }

    /**
     * The answer of a security card query, for a screen: the card state counts as loaded once it answers, and whether
     * the answer holds a card is recorded for the caller to read right after.
     */
    public abstract static class SecurityCardCallback implements NetworkCallbacks.TaskCallback {
        protected final Activity activity;

        public SecurityCardCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onTaskSuccess(BaseResponse response) {
            if (response instanceof BankInfoResponse) {
                AppConfig.setSecurityCardLoaded(true);
                AppConfig.setBankCardBound(((BankInfoResponse) response).bankInfo != null);
            }
        }

        @Override
        public void onTaskError(String tag, BaseResponse response) {
            if (response != null && response.message != null && response.message.length() > 0) {
                ToastUtils.show(response.message);
            }
        }
    }

    /**
     * A flow that stops without a security card: a dialog says so, and its 设置 opens the setting page under 8084, as
     * the screens' own result handlers do.
     */
    public static void showNoCardDialog(final Activity activity) {
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage(R.string.cards_no_security_card)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startLoadSecurityCard(activity, 8084);
                        }
                    }).show();
        }
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** Asks the user's security card; the answer (a BankInfoResponse) goes to the callback. */
    public static NetworkTask<?> checkSecurityCard(SecurityCardCallback callback) {
        return new NetworkTask<BaseResponse>(RequestFactory.createBankInfoRequest(), callback).send();
    }

    /** Asks the security card again, e.g. after its details were completed. */
    public static NetworkTask<?> requestCardInfo(SecurityCardCallback callback) {
        return checkSecurityCard(callback);
    }

    /** Asks the security card before an invest: the same query. */
    public static NetworkTask<?> startVerify(SecurityCardCallback callback) {
        return checkSecurityCard(callback);
    }

    /** Asks the security card before a product flow: the same query. */
    public static NetworkTask<?> startSecurityCheck(SecurityCardCallback callback) {
        return checkSecurityCard(callback);
    }

    /** Opens the security card setting; its result comes back under requestCode. */
    public static void startLoadSecurityCard(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SecurityCardActivity.class), requestCode);
    }

    /** Opens the security card setting (the same screen). */
    public static void startSetup(Activity activity, int requestCode) {
        startLoadSecurityCard(activity, requestCode);
    }
}
