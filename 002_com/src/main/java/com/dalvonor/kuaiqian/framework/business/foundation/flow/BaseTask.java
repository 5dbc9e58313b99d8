package com.dalvonor.kuaiqian.framework.business.foundation.flow;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public abstract class BaseTask implements Task {
   // Native library initialization
   static {
      ELibrary.getLibrary().i1("MTA2NQ==");
   }

   public BaseActivity activity;
   protected TaskChain chain;

   @Override
   public final Task attach(TaskChain chain) {
      return null;
   }

   @Override
   public boolean shouldRepeat() {
      return false;
   }

   public void onExecute() {
   }

   public final void finish() {
   }
}
