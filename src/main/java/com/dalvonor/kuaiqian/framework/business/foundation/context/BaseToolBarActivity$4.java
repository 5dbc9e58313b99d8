/*
 * Click listener that sends taps to the activity's onSettingClick, the same hook that menu item
 * clicks from setMenuRes reach.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseToolBarActivity$4 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivity$4(BaseToolBarActivity baseToolBarActivity) {
        this.activity = baseToolBarActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onSettingClick();
    }
}
