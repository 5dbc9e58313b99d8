/*
 * Runs one step of a fingerprint flow (register, authenticate or unregister) by passing a
 * server-supplied response string to the matching SDK processor on a background AsyncTask, then
 * reports the outcome to listeners. AuthTask.doInBackground builds a LenovoResult. onPostExecute
 * maps its result code to a FingerprintResult on the UI thread, and notifyResult hands that to
 * each listener registered through addResult. The task reads the manager's activity field as its
 * context, so it uses whatever activity is set when it runs. After a successful registration the
 * manager also builds an M299 request carrying the registration data and passes it, with itself,
 * to ResponseHandlerFactory.
 */
package com.dalvonor.kuaiqian.framework.business.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.model.response.EmptyResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.GeneralPayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.lenovo.appsdk.FidoOut;
import com.lenovo.appsdk.LenovoResult;
import com.lenovo.appsdk.LenovoSdk;
import com.lenovo.appsdk.process.AuthenticateProcessor;
import com.lenovo.appsdk.process.DeregisterProcessor;
import com.lenovo.appsdk.process.RegisterProcessor;
import com.lenovo.appsdk.process.StatusConverter;
import com.lenovo.appsdk.result.FidoStatus;
import com.lenovo.appsdk.result.ResultCode;
import com.lenovo.fido.framework.api.FidoResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements ProtoRequest.ResponseCallback so the single instance can be handed to
 * ResponseHandlerFactory along with the M299 request it builds.
 */
public final class FingerprintManager implements ProtoRequest.ResponseCallback {
    public Operation operation;
    /**
     * Context given to the SDK processors in AuthTask. When it is null the task falls back to the
     * SDK's own context, and with neither set, registration and authentication report
     * NOT_INITFIDO.
     */
    public Activity activity;
    InitCallback callback;
    /**
     * Listeners are kept in the order added, and duplicates are kept, so a listener added twice is
     * called twice per result. notifyResult walks this list with an iterator, so a listener that
     * adds or removes listeners from inside onResult can cause a ConcurrentModificationException.
     */
    private List<ResultListener> results;
    public GeneralPayRequest sender;
    /**
     * Created on the first getInstance call and returned by every later call; the private
     * constructor makes getInstance the only source of a manager.
     */
    private static FingerprintManager instance;
    /**
     * Set in AuthTask.onPostExecute after each successful registration; a later success replaces
     * the earlier request.
     */
    MbpRequest messageRequest;
    public MbpRequest authRequest;
    public MbpRequest unregisterRequest;
    private MbpRequest cachedRequest;
    private String cachedToken;
    
    static {
        ELibrary.getLibrary().i1("MTY3MQ==");
    }
    
    /**
     * Starts with no listeners, so results produced before any addResult call reach nobody.
     */
    private FingerprintManager() {
        this.results = new ArrayList<ResultListener>();
    }
    
    /**
     * Creates the instance lazily. The null check and the assignment are not synchronized, so the
     * first use should come from a single thread such as the UI thread.
     */
    public static FingerprintManager getInstance() {
        if (FingerprintManager.instance == null) {
            FingerprintManager.instance = new FingerprintManager();
        }
        return FingerprintManager.instance;
    }

    static String getString(final int resId) {
        return null;
    }
    
    /**
     * Calls onResult synchronously on each listener in list order, on the caller's thread. For
     * task results that is the UI thread, since onPostExecute runs there. A listener that throws
     * stops the loop, so later listeners miss that result.
     */
    final void notifyResult(final Operation operation, final int requestCode, final FingerprintResult result) {
        Iterator<ResultListener> iterator = this.results.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResult(operation, requestCode, result);
        }
    }
    
    public final void initialize(final Activity activity, final InitCallback callback) {
    }
    
    /**
     * Appends without checking for null or duplicates; a null entry would make notifyResult throw
     * when it reaches it.
     */
    public final void addResult(final ResultListener listener) {
        this.results.add(listener);
    }
    
    @Override
    public final void onSuccess(final RequestWrapper request) {
    }
    
    @Override
    public final void onFailure(final String message, final RequestWrapper request) {
    }
    
    /**
     * Removes the first entry equal to the listener. If it was added twice, one copy stays
     * registered, and an absent listener leaves the list unchanged.
     */
    public final void removeResult(final ResultListener listener) {
        this.results.remove(listener);
    }
    
    public final void setToken(final String token) {
    }
    
    public interface InitCallback
    {
        void onResult(boolean p0);
    }
    
    /**
     * Receives the operation, the request code the AuthTask was built with, and the mapped result,
     * which is null for QUERY.
     */
    public interface ResultListener
    {
        void onResult(Operation p0, int p1, FingerprintResult p2);
    }
    
    public static final class Constants
    {
        public static final int code1 = 1;
        public static final int code2 = 2;
        public static final int code3 = 3;
        public static final int code4 = 4;
        public static final int code5 = 5;
        public static final int code6 = 6;
        public static final int code7 = 7;
        public static final int code8 = 8;
        private static final int[] codes = new int[]{code1, code2, code3, code4, code5, code6, code7, code8};
        
        protected Constants() {
        }
    }
    
    /**
     * QUERY has no branch in AuthTask: doInBackground returns null for it, and onPostExecute
     * passes a null FingerprintResult to listeners.
     */
    public enum Operation
    {
        REGISTER, 
        AUTHENTICATE, 
        UNREGISTER, 
        QUERY;
    }
    
    /**
     * Non-static inner task, so it reads the enclosing manager's activity when doInBackground
     * runs, not when the task was created. The constructor fixes the operation, request code and
     * response; the params passed to execute are ignored.
     */
    final class AuthTask extends AsyncTask
    {
        private Operation operation;
        private int requestCode;
        /**
         * Server-supplied string passed unchanged to the SDK processor. A null, empty or
         * whitespace-only value short-circuits to MFAS_RESPONSE_IS_NULL without calling the SDK.
         */
        private String response;
        
        public AuthTask(final Operation operation, final int requestCode, final String response) {
            this.operation = operation;
            this.requestCode = requestCode;
            this.response = response;
        }
        
        @Override
        protected final Object doInBackground(final Object[] params) {
            LenovoResult result = null;
            if (this.operation == Operation.REGISTER) {
                LenovoSdk sdk = LenovoSdk.getInstance();
                Context context = FingerprintManager.this.activity;
                String mfasResponse = this.response;
                result = new LenovoResult();
                Log.d(sdk.tag, "registerAuthenticator mfasResponse:" + mfasResponse);
                new FidoStatus(FidoResponse.Status.FAILURE);
                // Example: a response of "   " trims to length 0, so the result is
                // MFAS_RESPONSE_IS_NULL with an empty message and no processor call.
                if (mfasResponse != null && mfasResponse.trim().length() != 0) {
                    // Checked before the processor runs, so an SDK without its own context reports
                    // NOT_INITFIDO even when an activity is available.
                    if (sdk.context == null) {
                        result.setResult(ResultCode.NOT_INITFIDO, "");
                    } else {
                        ResultCode failedCode = ResultCode.REG_FAILED;
                        new RegisterProcessor();
                        // The activity is preferred; the SDK's context is used only when no
                        // activity is set.
                        FidoOut fidoOut = RegisterProcessor.process(context == null ? sdk.context : context, mfasResponse);
                        Log.d(sdk.tag, "registerAuthenticator fidoOut:" + fidoOut.toString());
                        FidoStatus status = new FidoStatus(fidoOut.statusCode, fidoOut.statusMessage);
                        // This chain only logs. Only a successful status with a non-null message
                        // is rebuilt, as a plain SUCCESS status without the processor's status
                        // message.
                        if (status.status != FidoResponse.Status.SUCCESS) {
                            Log.e(sdk.tag, "MFAC returned error.");
                        } else if (fidoOut.message == null) {
                            Log.e(sdk.tag, "MFAC response message is null.");
                        } else {
                            Log.d(sdk.tag, "MFAC returned success.");
                            status = new FidoStatus(FidoResponse.Status.SUCCESS);
                        }
                        int statusCode = StatusConverter.toCode(status);
                        // The processor's message is kept only when the status converts to the
                        // success code; every other code stores an empty string alongside the
                        // result code.
                        String message = StatusConverter.Codes.SUCCESS == statusCode ? fidoOut.message : "";
                        // The REGISTER type selects the register family of result codes, such as
                        // REG_SUCCESS and REG_FAILED, that onPostExecute switches on.
                        ResultCode resultCode = FidoStatus.toResultCode(FidoStatus.Type.REGISTER, statusCode);
                        if (resultCode != ResultCode.REG_SUCCESS) {
                            Log.e(sdk.tag, "registerAuthenticator error , result:" + resultCode + ", mfasResponse" + mfasResponse);
                        }
                        result.setResult(resultCode, message);
                        Log.d(sdk.tag, "registerAuthenticator fidoReInfo:" + result.toString());
                    }
                } else {
                    result.setResult(ResultCode.MFAS_RESPONSE_IS_NULL, "");
                }
            }
            else if (this.operation == Operation.AUTHENTICATE) {
                // Same steps as the register branch, using AuthenticateProcessor and the
                // AUTHENTICATE code family; the MFAC success case logs nothing here.
                LenovoSdk sdk = LenovoSdk.getInstance();
                Context context = FingerprintManager.this.activity;
                String mfasResponse = this.response;
                result = new LenovoResult();
                Log.d(sdk.tag, "loginByFido mfasResponse:" + mfasResponse);
                new FidoStatus(FidoResponse.Status.FAILURE);
                if (mfasResponse != null && mfasResponse.trim().length() != 0) {
                    if (sdk.context == null) {
                        result.setResult(ResultCode.NOT_INITFIDO, "");
                    } else {
                        ResultCode failedCode = ResultCode.AUTH_FAILED;
                        new AuthenticateProcessor();
                        FidoOut fidoOut = AuthenticateProcessor.process(context == null ? sdk.context : context, mfasResponse);
                        Log.d(sdk.tag, "loginByFido fidoOut:" + fidoOut.toString());
                        FidoStatus status = new FidoStatus(fidoOut.statusCode, fidoOut.statusMessage);
                        if (status.status != FidoResponse.Status.SUCCESS) {
                            Log.e(sdk.tag, "MFAC returned error.");
                        } else if (fidoOut.message == null) {
                            Log.e(sdk.tag, "MFAC response message is null.");
                        } else {
                            status = new FidoStatus(FidoResponse.Status.SUCCESS);
                        }
                        int statusCode = StatusConverter.toCode(status);
                        String message = StatusConverter.Codes.SUCCESS == statusCode ? fidoOut.message : "";
                        // onPostExecute's authenticate branch treats only AUTH_SUCCESS as success.
                        ResultCode resultCode = FidoStatus.toResultCode(FidoStatus.Type.AUTHENTICATE, statusCode);
                        if (resultCode != ResultCode.AUTH_SUCCESS) {
                            Log.e(sdk.tag, "loginByFido error , result:" + resultCode + ", mfasResponse" + mfasResponse);
                        }
                        result.setResult(resultCode, message);
                        Log.d(sdk.tag, "loginByFido fidoReInfo:" + result.toString());
                    }
                } else {
                    result.setResult(ResultCode.MFAS_RESPONSE_IS_NULL, "");
                }
            }
            else if (this.operation == Operation.UNREGISTER) {
                // Unregistration runs its steps in a different order from the other two branches:
                // the processor runs before the SDK context check, and a null processor output is
                // handled.
                LenovoSdk sdk = LenovoSdk.getInstance();
                Context context = FingerprintManager.this.activity;
                String mfasResponse = this.response;
                result = new LenovoResult();
                Log.d(sdk.tag, "deregisterAuthenticator mfasResponse:" + mfasResponse);
                new FidoStatus(FidoResponse.Status.FAILURE);
                if (mfasResponse != null && mfasResponse.trim().length() != 0) {
                    ResultCode failedCode = ResultCode.DEREG_FAILED;
                    new DeregisterProcessor();
                    FidoOut fidoOut = DeregisterProcessor.process(context == null ? sdk.context : context, mfasResponse);
                    if (fidoOut == null) {
                        // Only the code is set, to DEREG_FAILED, which onPostExecute reports with
                        // the unregister failure text.
                        result.code = failedCode;
                    } else if (sdk.context == null) {
                        result.setResult(ResultCode.NOT_INITFIDO, "");
                    } else {
                        FidoStatus status = new FidoStatus(fidoOut.statusCode, fidoOut.statusMessage);
                        if (status.status != FidoResponse.Status.SUCCESS) {
                            Log.e(sdk.tag, "MFAC returned error.");
                        } else if (fidoOut.message == null) {
                            Log.e(sdk.tag, "MFAC response message is null.");
                        } else {
                            status = new FidoStatus(FidoResponse.Status.SUCCESS);
                        }
                        int statusCode = StatusConverter.toCode(status);
                        String message = StatusConverter.Codes.SUCCESS == statusCode ? fidoOut.message : "";
                        ResultCode resultCode = FidoStatus.toResultCode(FidoStatus.Type.DEREGISTER, statusCode);
                        if (resultCode != ResultCode.DEREG_SUCCESS) {
                            Log.e(sdk.tag, "deregisterAuthenticator error , result:" + resultCode + ", mfasResponse" + mfasResponse);
                        }
                        result.setResult(resultCode, message);
                        Log.d(sdk.tag, "deregisterAuthenticator fidoReInfo:" + result.toString());
                    }
                } else {
                    result.setResult(ResultCode.MFAS_RESPONSE_IS_NULL, "");
                }
            }
            // Null for QUERY, the one operation without a branch.
            return result;
        }
        
        @Override
        protected final void onPostExecute(final Object o) {
            final LenovoResult lenovoResult = (LenovoResult)o;
            FingerprintResult fingerprintResult;
            if (this.operation == Operation.REGISTER) {
                if (lenovoResult != null) {
                    switch (lenovoResult.code) {
                        case REG_SUCCESS: {
                            // The SDK data becomes the FingerprintResult's message field, because
                            // success stores its argument there; the register follow-up below
                            // reads it from message.
                            fingerprintResult = FingerprintResult.success(lenovoResult.data);
                            break;
                        }
                        case REG_FAILED: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_register_error));
                            break;
                        }
                        case REG_CANCELED: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_register_error_cancel));
                            break;
                        }
                        case MFAS_RESPONSE_IS_NULL: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_error_server_null));
                            break;
                        }
                        case REG_NO_MATCH: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_register_error_no_match));
                            break;
                        }
                        case APP_NOT_FOUND: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_error_app_not_found));
                            break;
                        }
                        // Codes from other families, such as AUTH_SUCCESS, and unlisted ones such
                        // as NOT_INITFIDO, land here as the generic register error.
                        default: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_register_error));
                            break;
                        }
                    }
                }
                else {
                    fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_register_error));
                }
            }
            else if (this.operation == Operation.AUTHENTICATE) {
                if (lenovoResult != null) {
                    switch (lenovoResult.code) {
                        case AUTH_SUCCESS: {
                            // Authentication data from the SDK reaches listeners in the result's
                            // message field.
                            fingerprintResult = FingerprintResult.success(lenovoResult.data);
                            break;
                        }
                        case AUTH_FAILED: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_login_error));
                            break;
                        }
                        case AUTH_CANCELED: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_login_error_cancel));
                            break;
                        }
                        case AUTH_NO_MATCH: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_login_error_no_match));
                            break;
                        }
                        case MFAS_RESPONSE_IS_NULL: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_error_server_null));
                            break;
                        }
                        case APP_NOT_FOUND: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_error_app_not_found));
                            break;
                        }
                        // NOT_INITFIDO and other unlisted codes report the generic login error.
                        default: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_login_error));
                            break;
                        }
                    }
                }
                else {
                    fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_login_error));
                }
            }
            else if (this.operation == Operation.UNREGISTER) {
                if (lenovoResult != null) {
                    switch (lenovoResult.code) {
                        case DEREG_SUCCESS: {
                            // Unregister success drops the SDK data and carries a fixed
                            // close-success text instead.
                            fingerprintResult = FingerprintResult.success(FingerprintManager.getString(R.string.fingerprint_close_success));
                            break;
                        }
                        case DEREG_FAILED: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_unregister_fail));
                            break;
                        }
                        case MFAS_RESPONSE_IS_NULL: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_error_server_null));
                            break;
                        }
                        // Unregistration lists fewer codes, so NOT_INITFIDO and any other unlisted
                        // code fall to the generic unregister failure.
                        default: {
                            fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_unregister_fail));
                            break;
                        }
                    }
                }
                else {
                    fingerprintResult = FingerprintResult.failure(FingerprintManager.getString(R.string.fingerprint_unregister_fail));
                }
            }
            else {
                // QUERY reaches here; the null result skips the success block and is reported as
                // null below.
                fingerprintResult = null;
            }
            // Notification order: success is reported first, then REGISTER goes on to a server
            // request and AUTHENTICATE and UNREGISTER stop. Failures and null results are reported
            // once, at the end.
            if (fingerprintResult != null && fingerprintResult.isSuccess()) {
                // Listeners receive the task's own request code. For REGISTER this call completes
                // before the M299 request is built, so a listener that throws prevents that
                // request.
                FingerprintManager.this.notifyResult(this.operation, this.requestCode, fingerprintResult);
                if (this.operation == Operation.REGISTER) {
                    final FingerprintManager manager = FingerprintManager.this;
                    if (fingerprintResult != null && fingerprintResult.isSuccess()) {
                        // Example: a REG_SUCCESS result with data D becomes success(D), so message
                        // is D, and D is sent as extData1 of the M299 request.
                        final String fidoReInfo = fingerprintResult.message;
                        final MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
                        builder.extData1(fidoReInfo);
                        // Stored on the manager before being passed on, replacing any earlier
                        // registration request.
                        manager.messageRequest = MbpRequest.create("M299", 2, EmptyResponse.class, builder);
                        // The manager goes along as the second argument, as the
                        // ProtoRequest.ResponseCallback it implements.
                        ResponseHandlerFactory.createHandler(manager.messageRequest, manager);
                        return;
                    }
                    manager.notifyResult(Operation.REGISTER, Constants.code3, fingerprintResult);
                    return;
                }
                // Returning here keeps a successful authentication or unregister from being
                // reported a second time below.
                if (this.operation == Operation.AUTHENTICATE || this.operation == Operation.UNREGISTER) {
                    return;
                }
            }
            // Reached by every failure and by a null result.
            FingerprintManager.this.notifyResult(this.operation, this.requestCode, fingerprintResult);
        }
        
        @Override
        protected final void onPreExecute() {
        }
    }
}
