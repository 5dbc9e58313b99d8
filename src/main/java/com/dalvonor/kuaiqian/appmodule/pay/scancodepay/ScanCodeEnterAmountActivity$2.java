/*
 * Text-selection action mode callback for the amount-entry screen, holding a reference to that
 * activity.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class ScanCodeEnterAmountActivity$2 implements ActionMode.Callback {
  final ScanCodeEnterAmountActivity activity;

  @Override
  public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
    // Returning false makes Android cancel the action mode, so no copy or paste menu is shown.
    return false;
  }

  @Override
  public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    return false;
  }

  @Override
  public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    return false;
  }

  @Override
  public final void onDestroyActionMode(ActionMode mode) { }

  ScanCodeEnterAmountActivity$2(ScanCodeEnterAmountActivity activity) {
    this.activity = activity;
  }
}
