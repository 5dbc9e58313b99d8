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
      this.chain = chain;
      this.activity = chain.activity;
      return this;
   }

   @Override
   public boolean shouldRepeat() {
      return false;
   }

   /**
    * The task is done: the chain goes on with the next one.
    */
   public void onExecute() {
      chain.runNext();
   }

   /**
    * The task was refused or cancelled: the chain stops and reports failure.
    */
   public final void finish() {
      chain.listener.onFailure();
   }
}
