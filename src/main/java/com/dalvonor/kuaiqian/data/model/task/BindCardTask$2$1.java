/*
 * Activity-result listener holding the BindCardTask$2 click listener that created it.
 * onActivityResult receives a request code, a result code and an Intent but acts on none of them.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class BindCardTask$2$1
  implements ActivityResultListener
{
  final BindCardTask$2 listener;

  static { ELibrary.getLibrary().i1("MTU2MQ=="); }

  BindCardTask$2$1(BindCardTask$2 listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
  }
}
