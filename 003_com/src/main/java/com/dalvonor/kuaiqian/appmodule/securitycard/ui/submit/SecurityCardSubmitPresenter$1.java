/*
 * Handles the result of uploading one ID photo: after the base callback handling, it records the
 * returned photo URL under the slot type and asks the view to show the local image in the slot
 * with that same index.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SecurityCardSubmitPresenter$1
  extends AbstractCallbackTask
{
  final SecurityCardSubmitPresenter presenter;
  final int type;
  final Uri uri;

  SecurityCardSubmitPresenter$1(SecurityCardSubmitPresenter presenter, UiCallback callback, int type, Uri uri)
  {
    super(callback);
    this.presenter = presenter;
    this.type = type;
    this.uri = uri;
  }
  
  @Override
  public final void onResult(Object data)
  {
    String photoUrl = (String) data;
    super.onResult(photoUrl);
    // The type is both the key in uploadedPaths and the slot key passed to loadPhoto, so it must
    // be 1, 2 or 3 for the image to appear.
    presenter.uploadedPaths.put(type, photoUrl);
    presenter.view.loadPhoto(uri, type);
  }
}
