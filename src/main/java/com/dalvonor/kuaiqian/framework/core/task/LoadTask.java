/*
 * Runs a TaskCallback's execute on an AsyncTask background thread, then its onComplete on the main
 * thread. The callback travels inside a TaskParams passed as the task argument. doInBackground
 * returns that same object, and onPostExecute takes the callback back out. start uses the default
 * serial executor, while startOnExecutor uses the shared thread pool, so its tasks may run in
 * parallel.
 */
package com.dalvonor.kuaiqian.framework.core.task;

import android.os.AsyncTask;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

public final class LoadTask extends AsyncTask<Object, Integer, Object> {
	private TaskCallback callback;

	private TaskParams doLoad(final TaskParams... paramsArray) {
		TaskParams result = null;
		// Only the first element is read.
		TaskParams params = paramsArray[0];
		// A null first element returns null, so onPostExecute calls nothing.
		if (params == null) {
			return result;
		}
		result = params;
		callback = params.callback;
		if (callback != null) {
			try {
				callback.execute();
			} catch (Exception e) {
				// A failure in execute is logged and swallowed, and onComplete still runs
				// afterwards.
				LogUtil.logException(e);
			}
		}
		return result;
	}

	public static void start(TaskCallback callback) {
		LoadTask task = new LoadTask();
		TaskParams params = new TaskParams();
		task.callback = callback;
		params.callback = callback;
		task.execute(new TaskParams[]{params});
	}

	public static void startOnExecutor(TaskCallback callback) {
		LoadTask task = new LoadTask();
		TaskParams params = new TaskParams();
		task.callback = callback;
		params.callback = callback;
		task.executeOnExecutor(THREAD_POOL_EXECUTOR, new TaskParams[]{params});
	}

	@Override
	protected final Object doInBackground(final Object[] params) {
		return doLoad((TaskParams[]) params);
	}

	@Override
	protected final void onPostExecute(final Object result) {
		TaskParams resultParams = (TaskParams) result;
		if (resultParams != null) {
			// The callback is read back from the returned params, not from the one set at start.
			callback = resultParams.callback;
			if (callback != null) {
				callback.onComplete();
			}
		}
	}

	@Override
	protected final void onPreExecute() {

	}

	@Override
	protected final void onProgressUpdate(final Integer... values) {
		super.onProgressUpdate(values);
	}
}
