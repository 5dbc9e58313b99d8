/*
 * An ActionMode.Callback that is tied to one transfer fragment instance. It is passed that
 * fragment when it is constructed.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.secondstep;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class ActionModeCallback implements ActionMode.Callback {

  /**
   * Kept so the callback can reach the fragment it belongs to.
   */
  final C2CTransferSecondFragment fragment;

  ActionModeCallback(C2CTransferSecondFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returning false tells Android not to enter the action mode.
   */
  @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    // Returning false tells Android the menu was not changed.
    return false;
  }

  @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    // Returning false means the click was not handled here.
    return false;
  }

  @Override public void onDestroyActionMode(ActionMode mode) {

  }
}
