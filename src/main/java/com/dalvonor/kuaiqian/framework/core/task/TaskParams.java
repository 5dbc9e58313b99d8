/*
 * Carries the callback from LoadTask's start methods into doInBackground and back to
 * onPostExecute.
 */
package com.dalvonor.kuaiqian.framework.core.task;

public final class TaskParams {
	TaskCallback callback;
}
