/*
 * No-op hooks: subclasses override execute for background work and onComplete for the main-thread
 * follow-up.
 */
package com.dalvonor.kuaiqian.framework.core.task;

public class TaskCallback {
	public void execute() {

	}

	public void onComplete() {

	}
}
