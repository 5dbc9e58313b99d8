/*
 * Runs a TaskStep through AsyncTask. run wraps the step in a TaskHolder and starts a new
 * ChainTask. doInBackground calls onStart and passes the holder on, and onPostExecute calls
 * onFinish with the same holder. addListener and removeListener each simply start such a run.
 */
package com.dalvonor.kuaiqian.framework.core.task;

import android.os.AsyncTask;

import com.dalvonor.kuaiqian.framework.a.Logger;
import com.edog.ELibrary;

public final class ChainTask extends AsyncTask<TaskHolder, Integer, TaskHolder> {

	private TaskStep step;

	static {
		ELibrary.getLibrary().i1("MjA0Mw==");
	}
	
	private TaskHolder runSteps(TaskHolder... params) {
		// Only the first holder is used. An empty params array throws
		// ArrayIndexOutOfBoundsException.
		TaskHolder taskHolder = params[0];
		if (taskHolder == null) {
			return null;
		}
		step = taskHolder.step;
		if (step != null) {
			try {
				// Exceptions from onStart are logged and swallowed, so onFinish still runs
				// afterwards.
				step.onStart();
			} catch (Exception e) {
				Logger.log(e);
			}
		}
		return taskHolder;
	}
	
	@Override
	protected final void onPreExecute() {
	}

	@Override
	protected final TaskHolder doInBackground(TaskHolder... params) {
		return runSteps(params);
	}

	@Override
	protected final void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
	}

	@Override
	protected final void onPostExecute(TaskHolder result) {
		if (result == null) {
			return;
		}
		step = result.step;
		if (step != null) {
			// Unlike onStart, this call is not guarded, so an exception here propagates on the
			// main thread.
			step.onFinish();
		}
	}

	public static void addListener(TaskStep step) {
		run(step);
	}

	public static void removeListener(TaskStep step) {
		run(step);
	}

	/** Runs the step: onStart on a worker thread, then onFinish on the main thread. */
	private static void run(TaskStep step) {
		TaskHolder holder = new TaskHolder();
		holder.step = step;
		// THREAD_POOL_EXECUTOR lets runs overlap instead of queuing on AsyncTask's serial default.
		// An AsyncTask instance can execute only once, so every run needs a new ChainTask.
		new ChainTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, holder);
	}

}
