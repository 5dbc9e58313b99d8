/*
 * Implements PermissionRequester for ContactActivity and keeps the activity it was built with;
 * checkPermissions returns null and execute has an empty body.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class ContactActivity$1
  implements com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester
{

  static
  {
    ELibrary.getLibrary().i1("NTA3");
  }

  ContactActivity$1(ContactActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final PermissionResult checkPermissions(ArrayList<String> list)
  {
    return null;
  }

  @Override
  public final void execute()
  {
  }

  final ContactActivity activity;
}
