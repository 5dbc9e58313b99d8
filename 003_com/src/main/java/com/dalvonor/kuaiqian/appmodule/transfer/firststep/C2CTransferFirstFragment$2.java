/*
 * Text watcher bound to the first transfer step fragment, reacting through onTextChanged. Its
 * static block hands a fixed string to ELibrary's i1 once, when the class is first loaded.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class C2CTransferFirstFragment$2 extends SimpleTextWatcher {
    /**
     * Outer fragment, kept so text changes can reach its fields through its static accessors.
     */
    final C2CTransferFirstFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTMxOA==");
    }

    C2CTransferFirstFragment$2(C2CTransferFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
}
