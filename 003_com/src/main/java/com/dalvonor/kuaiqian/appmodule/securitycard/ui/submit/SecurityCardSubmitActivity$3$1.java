/*
 * Receives the result of an image pick started from another of the activity's click listeners, and
 * keeps the listener that created it; a library call runs once when the class is loaded.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class SecurityCardSubmitActivity$3$1
  implements ImagePicker.PickResultListener
{
  final SecurityCardSubmitActivity$3 clickListener;

  static {
    ELibrary.getLibrary().i1("MTAxNQ==");
  }

  SecurityCardSubmitActivity$3$1(SecurityCardSubmitActivity$3 listener) {
    clickListener = listener;
  }
  
  @Override
  public final void onPicked(String originPath, Uri uri) {}
}
