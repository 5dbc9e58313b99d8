/*
 * Hooks that a StepChain holds to signal the start and end of a run.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.chain;

public interface StepCallback {
	
	public void onStart();
	
	public void onEnd();
}
