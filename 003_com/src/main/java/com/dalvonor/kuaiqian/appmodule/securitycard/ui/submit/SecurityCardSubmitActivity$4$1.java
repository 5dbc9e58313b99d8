/*
 * Receives the result of an image pick started from a third click listener of the activity, and
 * keeps the listener that created it; a library call runs once when the class is loaded.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class SecurityCardSubmitActivity$4$1
  implements ImagePicker.PickResultListener
{
  final SecurityCardSubmitActivity$4 clickListener;

  static {
    ELibrary.getLibrary().i1("MTAxNw==");
  }

  SecurityCardSubmitActivity$4$1(SecurityCardSubmitActivity$4 listener) {
    clickListener = listener;
  }
  
  @Override
  public final void onPicked(String originPath, Uri uri) {}
}
