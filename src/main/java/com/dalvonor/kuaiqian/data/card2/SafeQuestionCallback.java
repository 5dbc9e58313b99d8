/*
 * Forwards the first entry of a reply's security-question list to the callback task, or null when
 * the list check fails.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.data.model.response.SafeQuestionListResponse;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class SafeQuestionCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ0Ng==");
    }

    SafeQuestionCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        // The list is raw, so the element is passed on as an Object without any type check.
        List questions = ((SafeQuestionListResponse) response).securityQuestions;
        if(CollectionUtils.isNotEmpty(questions)) {
            this.callback.onResult(questions.get(0));
            return;
        }

        // Here the fallback is null, unlike the empty string SafeProblemCallback uses, so callers
        // must handle a null result.
        this.callback.onResult(null);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
