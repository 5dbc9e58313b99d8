/*
 * A text watcher tied to one transfer fragment. It reacts in afterTextChanged once an edit has
 * been applied.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

/**
 * 输入框可用性监听
 */
final class InputTextWatcher extends SimpleTextWatcher {

    /**
     * The fragment whose inputs this watcher serves.
     */
    final C2CTransferSecondFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMzMQ==");
    }

    InputTextWatcher(C2CTransferSecondFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called with the full edited text after each change.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
