/*
 * Throttled click handler tied to an IdentificationVerifyFragment. Each click that gets through
 * the throttle runs perform.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class IdentificationClickListener extends ThrottledClickListener {
    final IdentificationVerifyFragment fragment;

    static {
        // Runs once, when the class is first initialized, and calls the ELibrary hook with this
        // class's fixed string.
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    IdentificationClickListener(IdentificationVerifyFragment fragment) {
        this.fragment = fragment;
    }

    /** ThrottledClickListener's click hook runs perform. */
    @Override
    public final void onThrottledClick() {
        perform();
    }

    public final void perform() {

    }
}
