/*
 * Activity-result listener tied to the RefreshTask that creates it. onActivityResult ignores its
 * request code, result code and Intent.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class RefreshTask$1 implements ActivityResultListener {
  final RefreshTask task;

  static { ELibrary.getLibrary().i1("MTU3MA=="); }
  RefreshTask$1(RefreshTask task)
  {
    this.task = task;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
  }
}
