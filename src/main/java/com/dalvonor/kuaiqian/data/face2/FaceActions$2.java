/*
 * Protocol response callback built with a FaceActions instance and an AbstractCallbackTask, which
 * it keeps in final fields for its onSuccess and onFailure handlers. The static block runs once,
 * when the class is first initialized.
 */
package com.dalvonor.kuaiqian.data.face2;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class FaceActions$2 implements ProtoRequest.ResponseCallback {
  final FaceActions faceActions;
  /**
   * Declared as a raw type, so any result object passes to it with no compile-time check on its
   * type.
   */
  final AbstractCallbackTask callback;

  static {
    ELibrary.getLibrary().i1("MTQyNw==");
  }
  
  public FaceActions$2(final FaceActions faceActions, final AbstractCallbackTask callback) {
    this.faceActions = faceActions;
    this.callback = callback;
  }
  
  @Override
  public final void onFailure(final String s, final RequestWrapper requestWrapper) {
  }
  
  @Override
  public final void onSuccess(final RequestWrapper requestWrapper) {
  }
}
