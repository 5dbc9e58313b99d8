/*
 * Click listener that captures a BindCardTask and a CustomDialog in final fields at construction.
 * Its onClick ignores the view and reads neither field.
 */
package com.dalvonor.kuaiqian.data.model.task;

import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

final class BindCardTask$2 implements View.OnClickListener
{
  final BindCardTask task;
  final CustomDialog dialog;

  static { ELibrary.getLibrary().i1("MTU2Mg=="); }

  BindCardTask$2(BindCardTask task, CustomDialog dialog)
  {
    this.task = task;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view)
  {
  }
}
