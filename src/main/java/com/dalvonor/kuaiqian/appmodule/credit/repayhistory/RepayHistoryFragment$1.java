/*
 * Touch listener built with the repayment history fragment that owns it.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import android.view.MotionEvent;
import android.view.View;

import com.edog.ELibrary;

/**
 * Touch listener held by the fragment.
 */
final class RepayHistoryFragment$1
  implements View.OnTouchListener
{
  final RepayHistoryFragment fragment;
  
  static
  {
    ELibrary.getLibrary().i1("OTU5");
  }
  
  RepayHistoryFragment$1(RepayHistoryFragment owner)
  {
    this.fragment = owner;
  }
  
  @Override
  public final boolean onTouch(View v, MotionEvent event)
  {
    // Returning false reports the touch as not consumed, so the view's own touch handling still
    // runs.
    return false;
  }
}
