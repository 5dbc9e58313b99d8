/*
 * Holds one process-wide CPS client in a static field, and every method locks on the class.
 * Callers first run initClient or initClientWithListener, which create the client if needed and
 * initialize it, or report success straight to the listener when it is already initialized.
 * getClient then returns the client only when it is READY or can be started. closeClient closes it
 * and drops the reference, so the next init creates a new one.
 */
package com.dalvonor.kuaiqian.hce;

import android.content.Context;

import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSClientImpl;
import com.gieseckedevrient.android.hceclient.CPSError;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;

public class CpsClientHolder {

	private static String TAG = CpsClientHolder.class.getSimpleName();

	private static CPSClient client;

	/**
	 * Passed to initialize; nothing here assigns it, so it stays null.
	 */
	private static String clientId = null;

	public synchronized static CPSClient getClient() {
		CPSClient result = null;
		// Returns null when the client is missing, not initialized, or fails to start.
		if (isClientReady()) {
			result = client;
		} else if (isClientInitialized() && startClient()) {
			result = client;
		}
		return result;
	}

	private synchronized static void initClientInternal(Context applicationContext,
			CPSApplicationInterface applicationInterface, CPSClient.OnInitializeListener onInitializeListener) {
		if (client == null) {
			client = CPSClientImpl.factory(applicationContext, applicationInterface);
		}

		if (!client.isInitialized()) {
			client.initialize(clientId, onInitializeListener);
		} else {
			// An already initialized client still gets a callback with ERROR_NONE and an empty
			// message, so the listener hears of completion on both paths.
			onInitializeListener.onInitializeCompleted(CPSError.ERROR_NONE, "");
		}
	}

	public synchronized static void initClient(Context context) {
		initClientInternal(context, new HceApplicationInterface(), new InitializeListener());
	}

	public synchronized static void initClientWithListener(Context context,
			CPSClient.OnInitializeListener onInitializeListener) {
		initClientInternal(context, new HceApplicationInterface(), onInitializeListener);
	}

	public synchronized static void closeClient() {
		if (client != null) {
			LogUtil2.debug("closeClient() closing the client.");
			client.close();
			client = null;
		}
	}

	public synchronized static boolean isClientInitialized() {
		return (client != null) && client.isInitialized();
	}

	private synchronized static boolean startClient() {
		boolean result = false;
		if (client != null) {
			if (isClientReady()) {
				LogUtil2.debug("startClient() already running.");
				result = true;
			} else {
				CPSError error = client.start();
				if (error == CPSError.ERROR_NONE) {
					LogUtil2.debug("startClient() start successful.");
					result = true;
				} else if (error != CPSError.ERROR_ALREADY_STARTED) {
					LogUtil2.error("startClient() could not start the CPS Client. error: " + error);
				} else if (client.getState() == CPSClient.ClientState.READY) {
					result = true;
				}
			}
		}
		return result;
	}

	private synchronized static boolean isClientReady() {
		return (client != null) && (client.getState() == CPSClient.ClientState.READY);
	}
}
