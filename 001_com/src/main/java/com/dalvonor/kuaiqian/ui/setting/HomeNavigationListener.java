/*
 * Dialog click handler that goes back to the home screen: it starts HomeGroupActivity with
 * clear-top and then finishes the real-name activity.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.DialogInterface;
import android.content.Intent;

import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;

final class HomeNavigationListener
        implements DialogInterface.OnClickListener {

    final RealNameAuthThirdActivity activity;

    HomeNavigationListener(RealNameAuthThirdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Intent mIntent = new Intent(activity, HomeGroupActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing home instance is reused and the activities
        // above it are closed, so no new copy is stacked on top.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(mIntent);
        activity.finish();
    }
}
