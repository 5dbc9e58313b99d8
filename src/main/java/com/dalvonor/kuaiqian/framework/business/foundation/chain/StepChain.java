/*
 * Holds an activity, a StepCallback and a single-pass iterator over steps. The steps can be given
 * either as varargs or as a list.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.chain;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StepChain  {
		
	private Iterator<Step> steps;
	BaseActivity activity;
	StepCallback callback;
	
	static {
		ELibrary.getLibrary().i1("MTc1Mw==");
	}
	
	public StepChain(final BaseActivity act, final StepCallback callback, final Step ...chain) {
		this.activity = act;
		// The varargs array is wrapped by Arrays.asList, and its iterator can be walked only once.
		this.steps = Arrays.asList(chain).iterator();
		this.callback = callback;
	}
	
	public StepChain(final BaseActivity act, final List<Step> s, final StepCallback callback) {
		this.activity = act;
		// The iterator reads the caller's list directly rather than a copy taken here.
		this.steps = s.iterator();
		this.callback = callback;
	}
	
	public final void run() {
	}

}
