/*
 * Told by a TaskChain when all tasks finish or the run fails.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.flow;

public interface TaskListener {
   void onSuccess();

   void onFailure();
}
