/*
 * Holds one process-wide CPS client in a static field and manages its life: creating and
 * initializing it, starting it into the ready state on demand, and closing it. Every method
 * synchronizes on the class, so callers on different threads see one consistent client. The
 * expected order is initClient, then getClient or getStartedClient, then closeClient, after which
 * the cycle starts again with a new instance.
 */
package com.dalvonor.kuaiqian.hce;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.gieseckedevrient.android.hceclient.CPSApplicationInterface;
import com.gieseckedevrient.android.hceclient.CPSClient;
import com.gieseckedevrient.android.hceclient.CPSClientImpl;
import com.gieseckedevrient.android.hceclient.CPSError;

/**
 * CPS客户端管理器
 */
public class CpsClientManager {

    private static CPSClient client;
    private static String logTag = CpsClientManager.class.getSimpleName();
    private static String initParam = null;

    public static synchronized CPSClient getClient() {
        return getStartedClient(null);
    }

    /**
     * @return If the client is not initialized, or if it is not in the ready state, return null. Otherwise return cps client
     */
    public static synchronized CPSClient getStartedClient(StartErrorCallback errorCallback) {
        // Returns the client at once if it is ready, and tries to start it if it is only
        // initialized. If the client is absent or uninitialized, null is returned and no start is
        // attempted.
        CPSClient result = null;

        if (isReady()) {
            result = client;
        } else {
            if (isInitialized()) {
                if (startClient(errorCallback)) {
                    result = client;
                }
            }
        }

        return result;
    }

    public static synchronized void initClient(Context context) {
        CPSApplicationInterface iface = new CpsEventBridge();
        final CPSClient.OnInitializeListener cpsInitializeListener = new CpsInitializeListener();
        createAndInitialize(context, iface, cpsInitializeListener);
    }

    /**
     * An existing client is reused. If it is already initialized, the listener is called at once
     * on the calling thread with ERROR_NONE and an empty description, instead of initializing
     * again.
     */
    private static synchronized void createAndInitialize(Context context, CPSApplicationInterface iface, final CPSClient.OnInitializeListener initializeListener) {
        if (client == null) {
            client = CPSClientImpl.factory(context, iface);
        }

        if (!client.isInitialized()) {
            // The outcome of this call is delivered through the listener.
            client.initialize(initParam, initializeListener);
        } else {
            initializeListener.onInitializeCompleted(CPSError.ERROR_NONE, "");
        }
    }

    /**
     * Initializes the client. The result is reported by the supplied listener.
     *
     * @param context          The context used to create the client.
     * @param initializeResult Initialize result.
     */
    public static synchronized void initClient(Context context, final CPSClient.OnInitializeListener initializeResult) {
        CPSApplicationInterface iface = new CpsEventBridge();
        createAndInitialize(context, iface, initializeResult);

    }

    public static synchronized void closeClient() {
        if (null != client) {
            Logger2.debug("closeClient() closing the client.");
            client.close();
            // Dropping the reference makes isInitialized false, so the next initClient builds a
            // new client through the factory.
            client = null;
        }
    }

    private static synchronized boolean startClient(StartErrorCallback errorCallback) {
        boolean result = false;

        if (null != client) {
            if (isReady()) {
                Logger2.debug("startClient() already running.");
                result = true;
            } else {
                final CPSError error = client.start();

                if (error == CPSError.ERROR_NONE) {
                    Logger2.debug("startClient() start successful.");
                    result = true;
                } else if (error == CPSError.ERROR_ALREADY_STARTED) {
                    if (null != errorCallback) {
                        errorCallback.onStartError(error);
                    }
                    result = client.getState() == CPSClient.ClientState.READY;
                } else {
                    if (null != errorCallback) {
                        errorCallback.onStartError(error);
                    }
                    Logger2.error("startClient() could not start the CPS Client. error: " + error);
                }
            }
        }

        return result;
    }

    public static synchronized boolean isInitialized() {
        return (null != client) && client.isInitialized();
    }

    private static synchronized boolean isReady() {
        return (null != client) && (client.getState() == CPSClient.ClientState.READY);
    }

    public interface StartErrorCallback {

        void onStartError(CPSError error);

    }

}
