/*
 * Receives activity results for the credit home fragment; the request code, result code and data
 * intent come straight from the activity-result callback.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;

final class ResultListener implements ActivityResultListener {
    /**
     * Final and set in the constructor, so every result is routed to the same fragment.
     */
    final CreditsHomeFragmentV3 fragment;

    ResultListener(CreditsHomeFragmentV3 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
}
