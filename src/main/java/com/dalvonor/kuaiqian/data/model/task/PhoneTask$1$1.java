/*
 * Activity-result listener holding the PhoneTask$1 click listener that created it.
 * onActivityResult takes a request code, a result code and an Intent but uses none of them.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.edog.ELibrary;

final class PhoneTask$1$1
  implements ActivityResultListener
{
  final PhoneTask$1 listener;

  static { ELibrary.getLibrary().i1("MTU2Nw=="); }
  PhoneTask$1$1(PhoneTask$1 listener)
  {
    this.listener = listener;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
  }
}
