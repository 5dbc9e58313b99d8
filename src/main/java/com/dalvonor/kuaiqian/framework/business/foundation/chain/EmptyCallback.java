/*
 * Step callback with no-op start and end hooks, for callers that need neither.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.chain;

public class EmptyCallback implements StepCallback {

	@Override
	public void onStart() {
		
	}

	@Override
	public void onEnd() {
		
	}

}
