/*
 * No-op TaskListener for callers that ignore both outcomes.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.flow;

public class EmptyTaskListener implements TaskListener {
   @Override
   public void onSuccess() {
   }

   @Override
   public void onFailure() {
   }
}
