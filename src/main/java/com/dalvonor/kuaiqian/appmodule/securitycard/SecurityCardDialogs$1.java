/*
 * Click listener in the security-card package that captures no state.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard;

import android.view.View;

import com.edog.ELibrary;

final class SecurityCardDialogs$1 implements View.OnClickListener {

    @Override
    public final void onClick(final View v) {
    }

    static {
        ELibrary.getLibrary().i1("OTkz");
    }

}
