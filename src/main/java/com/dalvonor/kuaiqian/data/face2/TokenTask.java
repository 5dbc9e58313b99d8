/*
 * Task step that keeps a token, a FaceActions instance and a raw callback, all fixed at
 * construction. lastValue is not set by the constructor and stays null until assigned. The static
 * block runs once, on first initialization.
 */
package com.dalvonor.kuaiqian.data.face2;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

public final class TokenTask extends TaskStep {
  private String lastValue;
  final FaceActions faceActions;
  final AbstractCallbackTask callback;
  final String token;

  static {
    ELibrary.getLibrary().i1("MTQyOQ==");
  }
  
  public TokenTask(final FaceActions faceActions, final String token, final AbstractCallbackTask callback) {
    this.faceActions = faceActions;
    this.token = token;
    this.callback = callback;
  }
  
  @Override
  public final void onFinish() {
  }
  
  @Override
  public final void onStart() {
  }
}
