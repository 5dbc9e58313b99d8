package com.dalvonor.kuaiqian.framework.core.stat.data;

/**
 * Base class for statistics tasks, where execute just calls the subclass's perform.
 */
public abstract class StatTask {
	public final void execute() {
		perform();
	}

	protected abstract void perform();
}
