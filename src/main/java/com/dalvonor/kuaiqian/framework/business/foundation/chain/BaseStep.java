/*
 * Abstract base for chain steps. It holds the StepChain and the BaseActivity for subclasses and
 * fixes start and stop as final.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.chain;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public abstract class BaseStep implements Step {
	
	protected StepChain chain;
	public BaseActivity activity;

	static {
		ELibrary.getLibrary().i1("ODUx");
	}

	@Override
	public final Step setNext(StepChain chain) {
		return null;
	}

	@Override
	public boolean isReady() {
		return false;
	}

	public final void start() {

	}

	public final void stop() {
				
	}

}
