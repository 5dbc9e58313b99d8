/*
 * Text-selection callback tied to the first transfer step fragment. Every method returns false,
 * and a false from onCreateActionMode tells Android not to start the action mode, so no selection
 * menu is shown.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.firststep;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class C2CTransferFirstFragment$1 implements ActionMode.Callback {
    /**
     * Outer fragment, set once in the constructor and never reassigned.
     */
    final C2CTransferFirstFragment fragment;

    C2CTransferFirstFragment$1(C2CTransferFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {}

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }
}
