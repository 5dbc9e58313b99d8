/*
 * Runs tasks in order from a one-pass iterator, attaching each to the chain so it shares the
 * chain's activity and listener. After execute, the chain continues at once if shouldRepeat is
 * true; otherwise the task must call runNext itself, as BaseTask.onExecute does.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.flow;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TaskChain {
   BaseActivity activity;
   TaskListener listener;
   private Iterator<Task> tasks;

   public TaskChain(BaseActivity activity, TaskListener listener, Task... tasks) {
      this.activity = activity;
      this.tasks = Arrays.asList(tasks).iterator();
      this.listener = listener;
   }

   public TaskChain(BaseActivity activity, List<Task> tasks, TaskListener listener) {
      this.activity = activity;
      this.tasks = tasks.iterator();
      this.listener = listener;
   }

   // Runs the next task; moves straight on when the task asks for it, reports success when none are left
   public final void runNext() {
      try {
         if(this.tasks.hasNext()) {
            Task task = this.tasks.next().attach(this);
            task.execute();
            if(task.shouldRepeat()) {
               this.runNext();
            }
         } else {
            this.listener.onSuccess();
         }
      } catch (Exception e) {
         // Any exception from attach, execute or a nested runNext, including one thrown by
         // onSuccess, is logged and reported as failure.
         Logger2.error(e.toString());
         this.listener.onFailure();
      }

   }
}
