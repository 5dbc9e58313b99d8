/*
 * Click listener that setRightTitle attaches to each right-side text; taps call onRightClick, the
 * same hook the right icon uses.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.view.View;

final class BaseToolBarActivity$3 implements View.OnClickListener {
    final BaseToolBarActivity activity;

    BaseToolBarActivity$3(BaseToolBarActivity baseToolBarActivity) {
        this.activity = baseToolBarActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onRightClick();
    }
}
