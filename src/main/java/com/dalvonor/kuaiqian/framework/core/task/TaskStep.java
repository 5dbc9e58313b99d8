/*
 * Callback with two empty hooks for subclasses to override. ChainTask calls onStart on a worker
 * thread, then onFinish.
 */
package com.dalvonor.kuaiqian.framework.core.task;

public class TaskStep {

	public void onStart() {}

	public void onFinish() {}

}
