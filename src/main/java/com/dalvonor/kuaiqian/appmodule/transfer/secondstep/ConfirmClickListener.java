/*
 * A click listener for the confirm action that holds the transfer fragment it acts on. It extends
 * ThrottledClickListener and overrides onThrottledClick in place of a plain onClick.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

final class ConfirmClickListener extends ThrottledClickListener {
    final C2CTransferSecondFragment fragment;

    static {
        // This runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTMzMg==");
    }

    ConfirmClickListener(C2CTransferSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick() {

    }
}
