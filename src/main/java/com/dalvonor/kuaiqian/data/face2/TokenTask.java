package com.dalvonor.kuaiqian.data.face2;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Task step that carries the token and callback given by FaceActions.
 */
public final class TokenTask extends TaskStep {
  private String lastValue;
  final FaceActions this$0;
  final AbstractCallbackTask val$callback;
  final String val$token;

  static {
    // Runs once, at class initialization, before any instance is built.
    ELibrary.getLibrary().i1("MTQyOQ==");
  }
  
  public TokenTask(final FaceActions this$0, final String val$token, final AbstractCallbackTask val$callback) {
    this.this$0 = this$0;
    this.val$token = val$token;
    this.val$callback = val$callback;
  }
  
  @Override
  public final void onFinish() {
  }
  
  @Override
  public final void onStart() {
  }
}
