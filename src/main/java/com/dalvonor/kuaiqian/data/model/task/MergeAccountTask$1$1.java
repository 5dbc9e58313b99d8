/*
 * Activity-result listener holding the MergeAccountTask$1 merge callback that creates it.
 * onActivityResult receives a request code, a result code and an Intent and does not act on them.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class MergeAccountTask$1$1
  implements ActivityResultListener
{
  final MergeAccountTask$1 callback;

  static { ELibrary.getLibrary().i1("MTU1Nw=="); }

  MergeAccountTask$1$1(MergeAccountTask$1 callback)
  {
    this.callback = callback;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
  }
}
