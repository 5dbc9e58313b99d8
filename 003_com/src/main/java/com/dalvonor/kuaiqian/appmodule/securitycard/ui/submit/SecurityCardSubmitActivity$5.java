/*
 * Receives picked images for the old-card photo flow: showOldCardPhotoDialog creates one per call
 * and passes it to the explanation or photo-source dialog, while the instance keeps the activity
 * it reports to.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.edog.ELibrary;

final class SecurityCardSubmitActivity$5 implements ImagePicker.PickResultListener {
  final SecurityCardSubmitActivity activity;

  static {
    ELibrary.getLibrary().i1("MTAxOQ==");
  }

  SecurityCardSubmitActivity$5(SecurityCardSubmitActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public final void onPicked(String originPath, Uri uri)
  {
  }
}
