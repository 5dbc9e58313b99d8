/*
 * Wraps one app request model in a send-and-callback cycle. send hands the request to
 * RequestFactory.send and keeps the returned ResponseHandler, so cancel and awaitLogin can work on
 * the request in flight. Each framework answer is turned into an app BaseResponse by toResponse
 * and passed to the TaskCallback unless the task was cancelled. An error that the framework parked
 * for login is moved to LoginGuard's pending list instead; BaseActivity's login flow later calls
 * resend on every pending task.
 */
package com.dalvonor.kuaiqian.network.task;

import android.app.Activity;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;

/**
 * One part-001 request on its way: sent through the built app's MBP client (RequestFactory.send),
 * its answer handed to the callback as a part-001 BaseResponse.
 */
public class NetworkTask<T extends BaseResponse> {

    /**
     * Kept for resending and for filling in the request id and bizType of every response.
     */
    public final RequestModel<?> request;
    public final NetworkCallbacks.TaskCallback callback;
    /**
     * Replaced on each send, so cancel and the login check always act on the latest attempt.
     */
    private ResponseHandler handler;
    private boolean canceled;

    public NetworkTask(RequestModel<?> request, NetworkCallbacks.TaskCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Clears canceled first, so a resend after a cancel delivers its answer again.
     */
    public final NetworkTask<T> send() {
        canceled = false;
        handler = RequestFactory.send(request, new ResponseListener2() {
            @Override
            public void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
                if (!canceled && callback != null) {
                    callback.onTaskSuccess(toResponse(response.getResponseCode(), response));
                }
            }

            @Override
            public void onError(String code, com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse error) {
                // The login check runs before the error callback. When it returns true, the screen
                // gets no onTaskError for this attempt, only the result of the resend after login.
                if (!canceled && awaitLogin()) {
                    return;
                }
                if (!canceled && callback != null) {
                    callback.onTaskError(request.requestId, toResponse(code, error));
                }
            }
        });
        return this;
    }

    /**
     * The server asked for a login (R63: the built client queued the request with LoginManager): the
     * request waits with LoginGuard instead and the part-001 screen on top opens the login; a
     * successful login sends it again.
     */
    private boolean awaitLogin() {
        // Only a request whose handler sits in LoginManager's login queue is taken over; any other
        // error goes to the callback as usual.
        if (handler == null || !LoginManager.getLoginTasks().contains(handler)) {
            return false;
        }
        Activity top = BaseApplication.getTopActivity();
        // With no app screen on top, the error falls through to the callback and the request stays
        // in LoginManager's queue.
        if (!(top instanceof BaseActivity)) {
            return false;
        }
        // The handler is taken off LoginManager's queue and the task is added to LoginGuard's, so
        // the resend comes from here.
        LoginManager.getLoginTasks().remove(handler);
        LoginGuard.addPendingTask(this);
        BaseActivity screen = (BaseActivity) top;
        screen.dismissLoading();
        // The callback is empty: resending is done by the login flow itself, which resends every
        // task in LoginGuard's pending list after a successful login.
        screen.requireLogin(new BaseActivity.LoginCallback() {
            @Override
            public void onComplete() {
            }
        });
        return true;
    }

    /** Sends the same request again (after a login, for one). */
    public final void resend() {
        send();
    }

    /**
     * The flag also stops a late answer from reaching the callback, even if handler.cancel has no
     * effect on it.
     */
    public final void cancel() {
        canceled = true;
        if (handler != null) {
            handler.cancel();
        }
    }

    public final boolean isCanceled() {
        return canceled;
    }

    /**
     * Example: code "E01" with a framework response that is not an app BaseResponse gives a new
     * BaseResponse("E01", its message), or an empty message when the response is null. The request
     * id comes from the request, and bizType is always copied from it.
     */
    private BaseResponse toResponse(String code, com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
        BaseResponse result;
        if (response instanceof BaseResponse) {
            result = (BaseResponse) response;
        } else {
            result = new BaseResponse(code, response == null ? "" : response.getResponseMsg());
        }
        // A code already on the response is kept; only a null or empty one is filled from the code
        // argument.
        if (result.getResponseCode() == null || result.getResponseCode().length() == 0) {
            result.setResultCode(code == null ? "" : code);
        }
        if (result.requestId == null || result.requestId.length() == 0) {
            result.setRequestId(request.requestId);
        }
        result.bizType = request.bizType;
        return result;
    }
}
