/*
 * Finishes navigateToPaymentType once the coupon request returns. It hides the busy overlay,
 * stores the coupons, and opens the payment-type screen, which is created once and then reused. It
 * works on the activity's package-private fields so that currentFragment stays accurate.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CouponListResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.utils.ToastUtils;

final class ShowPaymentTypeCallback implements NetworkCallbacks.TaskCallback {
    final GeneralMposPayMainActivity activity;

    ShowPaymentTypeCallback(GeneralMposPayMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTaskError(String message, BaseResponse response) {
        if (activity.destroyed) {
            return;
        }
        activity.progressOverlay.setVisibility(View.GONE);
        ToastUtils.show(response.message);
    }

    @Override
    public final void onTaskSuccess(BaseResponse response) {
        if (activity.destroyed) {
            return;
        }

        activity.progressOverlay.setVisibility(View.GONE);
        // The screen opens even when the response is not a coupon list; only a coupon list
        // replaces the cached coupons.
        if (response instanceof CouponListResponse) {
            CouponListResponse couponListResponse = (CouponListResponse) response;
            activity.getPayState().coupons = couponListResponse.coupons;
        }
        if (activity.paymentTypeFragment == null) {
            activity.paymentTypeFragment = new GeneralMposPaymentTypeSelectFragment();
        }
        activity.fragmentManager.beginTransaction().setCustomAnimations(R.anim.push_right_in, R.anim.push_left_out)
                .replace(R.id.frame_container, activity.paymentTypeFragment)
                .commitAllowingStateLoss();
        // Recording the screen lets back from it return to pay-info.
        activity.currentFragment = activity.paymentTypeFragment;
    }
}
