/*
 * Implements SideBar.LetterChangedListener for ContactActivity and holds that activity, but
 * onLetterChanged has an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.widget.view.SideBar;
import com.edog.ELibrary;

final class ContactActivity$2
  implements com.dalvonor.kuaiqian.framework.widget.view.SideBar.LetterChangedListener
{

  static
  {
    ELibrary.getLibrary().i1("NTA4");
  }

  ContactActivity$2(ContactActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onLetterChanged(String s)
  {
  }

  final ContactActivity activity;
}
