/*
 * Unit of work that a TaskChain attaches, executes and may advance past.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.flow;

public interface Task {
   Task attach(TaskChain chain);

   boolean shouldRepeat();

   void execute();
}
