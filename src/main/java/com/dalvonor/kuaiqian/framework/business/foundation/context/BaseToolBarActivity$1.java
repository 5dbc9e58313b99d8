/*
 * Click listener that onCreate and setBackIcon put on the toolbar navigation icon; each tap calls
 * the activity's onBackClick, which finishes it by default.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseToolBarActivity$1 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivity$1(BaseToolBarActivity baseToolBarActivity) {
        this.activity = baseToolBarActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackClick();
    }
}
