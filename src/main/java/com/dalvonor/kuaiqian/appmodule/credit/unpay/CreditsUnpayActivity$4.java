/*
 * A text style whose updateDrawState leaves the paint untouched, so a span of it changes nothing;
 * it keeps a reference to its owning activity.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

import com.edog.ELibrary;

final class CreditsUnpayActivity$4
  extends CharacterStyle
{
  final CreditsUnpayActivity activity;
  
  static
  {
    ELibrary.getLibrary().i1("OTY4");
  }
  
  CreditsUnpayActivity$4(CreditsUnpayActivity owner)
  {
    this.activity = owner;
  }
  
  @Override
  public final void updateDrawState(TextPaint ds) {}
}
