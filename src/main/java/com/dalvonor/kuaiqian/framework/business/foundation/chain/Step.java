/*
 * Contract for one chain step: linking to a chain, a readiness check and execution.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.chain;

public interface Step {
	
	public Step setNext(StepChain chain);
	
	public boolean isReady();
	
	public void execute();

}
