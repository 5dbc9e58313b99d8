/*
 * MergeCallback tied to a MergeAccountTask and the AccountMergeManager passed in. Both of its
 * outcomes, cancel and confirm, are empty, so neither path touches the task or the manager.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.appmodule.setting.accountmerge.AccountMergeManager;
import com.edog.ELibrary;

final class MergeAccountTask$1 implements AccountMergeManager.MergeCallback
{
  final MergeAccountTask task;
  final AccountMergeManager manager;

  static { ELibrary.getLibrary().i1("MTU1OA=="); }

  MergeAccountTask$1(MergeAccountTask task, AccountMergeManager manager)
  {
    this.task = task;
    this.manager = manager;
  }

  @Override
  public final void onCancelled()
  {
  }

  @Override
  public final void onConfirmed()
  {
  }
}
