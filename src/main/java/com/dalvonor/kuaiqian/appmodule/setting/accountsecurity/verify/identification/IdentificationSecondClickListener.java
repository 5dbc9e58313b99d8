/*
 * Second throttled click handler tied to an IdentificationVerifyFragment. Each click that passes
 * the throttle runs perform.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class IdentificationSecondClickListener extends ThrottledClickListener {
    final IdentificationVerifyFragment fragment;

    static {
        // Runs once at class initialization and calls the ELibrary hook with this class's fixed
        // string.
        ELibrary.getLibrary().i1("MTE5NQ==");
    }

    IdentificationSecondClickListener(IdentificationVerifyFragment fragment) {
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
