/*
 * TimerTask bound to one CardnotPresentCompleteActivity; run has an empty body, and loading the
 * class calls ELibrary.getLibrary().i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword;

import com.edog.ELibrary;

import java.util.TimerTask;

final class CardnotPresentCompleteActivity$1 extends TimerTask
{
  final CardnotPresentCompleteActivity activity;

  static {
    ELibrary.getLibrary().i1("MTEyNQ==");
  }

  CardnotPresentCompleteActivity$1(CardnotPresentCompleteActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
  }
}
