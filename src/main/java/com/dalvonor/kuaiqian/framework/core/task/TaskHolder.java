/*
 * Carries a single TaskStep from ChainTask.run to the background and post-execute callbacks.
 */
package com.dalvonor.kuaiqian.framework.core.task;

public final class TaskHolder {

	TaskStep step;

}
