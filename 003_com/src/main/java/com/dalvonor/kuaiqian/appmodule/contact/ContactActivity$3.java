/*
 * Implements ContactAdapter.OnContactClickListener for ContactActivity and holds that activity,
 * but onContactClick has an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.edog.ELibrary;

final class ContactActivity$3
  implements com.dalvonor.kuaiqian.appmodule.contact.ContactAdapter.OnContactClickListener
{

  static
  {
    ELibrary.getLibrary().i1("NTA5");
  }

  ContactActivity$3(ContactActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onContactClick(ContactsInfo contactsinfo)
  {
  }

  final ContactActivity activity;
}
