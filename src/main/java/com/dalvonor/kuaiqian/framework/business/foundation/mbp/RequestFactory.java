/*
 * Builds signed network requests and runs each one in a ResponseHandler that reports to a
 * listener. Every send overload ends in the three-argument form, which can apply the default cache
 * policy before it executes the request. sendByName finds a request by reflection instead: it
 * calls a no-argument method named "init" plus the given name on each class in a fixed list, and
 * sends the first result it gets.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.mbp;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.ReflectUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestFactory {

    private static final String initClassName = BusinessRequestInit.class.getName();
    private static final List<String> initClassNames;

    static {
        // This order is the search order for sendByName, so a method name that exists in several
        // init classes resolves to the earliest one.
        List<String> classNames = new ArrayList<String>();
        classNames.add("com.dalvonor.kuaiqian.data.model.request.AppRequestInit");
        classNames.add(initClassName);
        classNames.add("com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit");
        classNames.add("com.dalvonor.kuaiqian.module.realname.data.RealNameInitRequest");
        initClassNames = Collections.unmodifiableList(classNames);
    }

    /**
     * Sends without the default cache policy.
     */
    public static ResponseHandler send(SignedRequest request, ResponseListener2 listener) {
        return send(request, false, listener);
    }

    /** Sends a request whose answer goes to a page callback: the response to onResult, an error to onError. */
    public static ResponseHandler send(SignedRequest request, final com.dalvonor.kuaiqian.framework.business.callback.CallbackBase callback) {
        return send(request, false, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {
                callback.onResult(response);
            }

            @Override
            public void onError(String code, BaseResponse response) {
                callback.onError(code, response);
            }
        });
    }

    public static ResponseHandler send(SignedRequest request, boolean cache,
                                       ResponseListener2 listener) {
        ResponseHandler handler = new ResponseHandler(request, listener);
        // The default cache policy is applied only when cache is true; the request is executed
        // either way.
        if (cache) {
            handler.withDefaultCachePolicy();
        }
        handler.execute();
        return handler;
    }

    public static ResponseHandler sendByName(String methodName, ResponseListener2 callback) {
        // For example, a methodName of "Login" looks for a method called initLogin.
        String initMethodName = "init" + methodName;
        Object request = null;
        for (String className : initClassNames) {
            Method m = ReflectUtil.getNoArgMethod(ReflectUtil.loadClass(className), initMethodName);
            ReflectUtil.MethodResult result = new ReflectUtil().invokeMethod(m);
            // The loop stops at the first class whose invocation succeeds and keeps that class's
            // return value.
            if (result.invoked) {
                request = result.result;
                break;
            }
        }

        // If no class yields a request, the listener gets an LR99 error and no handler is
        // returned.
        if (request == null) {
            Logger2.info("request is invalid:" + methodName);
            callback.onError("LR99",
                    new BaseResponse("LR99", "无效请求"));
            return null;
        } else if (request instanceof SignedRequest) {
            return send((SignedRequest) request, false, callback);
        }
        return null;
    }
}
