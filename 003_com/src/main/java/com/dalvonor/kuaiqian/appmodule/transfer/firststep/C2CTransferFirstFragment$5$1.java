/*
 * Activity-result listener created from the $5 click listener, receiving the request code, result
 * code and returned Intent of an activity that click starts. Its static block passes a fixed
 * string to ELibrary's i1 on first load.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class C2CTransferFirstFragment$5$1 implements ActivityResultListener {
    /**
     * Enclosing click listener; the fragment is reached only through its fragment field.
     */
    final C2CTransferFirstFragment$5 clickListener;

    static {
        ELibrary.getLibrary().i1("MTMyMA==");
    }

    C2CTransferFirstFragment$5$1(C2CTransferFirstFragment$5 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {}
}
