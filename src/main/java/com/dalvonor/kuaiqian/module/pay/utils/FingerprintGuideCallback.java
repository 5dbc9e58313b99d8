/*
 * Shows a one-time prompt, once fingerprint availability has been checked, inviting the latest
 * user to set up fingerprint payment. Confirming routes to the fingerprint settings through
 * ModuleAPI. A per-user boolean in UserCache records that the prompt was shown, so later callbacks
 * for the same user skip it.
 */
package com.dalvonor.kuaiqian.module.pay.utils;

import android.app.Activity;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.module.pay.R;

public final class FingerprintGuideCallback implements FingerprintManager.AvailabilityCallback {
    /**
     * Supplies the strings, hosts the dialog and is the context passed to the router.
     */
    final Activity activity;

    public FingerprintGuideCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAvailabilityChecked(boolean isAvailable) {
        final boolean hasGuided = UserCache.forLatestUser().getBoolean("has_guide_set_finger_fido", false);
        // Both conditions must hold: nothing is shown when fingerprint is unavailable or when this
        // user has already been guided.
        if (isAvailable && !hasGuided) {
            final SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(activity);
            builder.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                    .setMessage(activity.getString(R.string.pay_setting_finger_printing)).setCancelable(false)
                    .setCancelTextRes(R.string.app_update_cancel).setConfirmTextRes(R.string.guide_set_finger_printing);

            final SharpDialog dialog = SharpDialog.DialogBuilder.create();
            dialog.setCancelListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    dialog.dismiss();
                }
            });

            dialog.setConfirmListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View view) {
                    dialog.dismiss();
                    new RouterManager.Builder().build()
                            .create(ModuleAPI.class, activity)
                            .doFingerprintSettings(1003);
                }
            });
            dialog.show();

            // The flag is written right after show(), not in either listener, so closing with
            // cancel also counts as guided and the prompt does not return for this user.
            UserCache.forLatestUser().putBoolean("has_guide_set_finger_fido", true);
        }
    }
}
