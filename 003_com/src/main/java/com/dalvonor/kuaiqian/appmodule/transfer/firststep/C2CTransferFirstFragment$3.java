/*
 * Editor-action listener bound to the first transfer step fragment; returning false leaves the
 * action unconsumed, so the keyboard's default handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import android.view.KeyEvent;
import android.widget.TextView;

final class C2CTransferFirstFragment$3 implements TextView.OnEditorActionListener {
    final C2CTransferFirstFragment fragment;

    C2CTransferFirstFragment$3(C2CTransferFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return false;
    }
}
