/*
 * Picks the first security question from a reply and hands it to the callback task, using an empty
 * string as the fallback so the result is never null.
 */
package com.dalvonor.kuaiqian.data.card2;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.response.SafeProblemListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SafeProblemCallback implements ProtoRequest.ResponseCallback {
    final SessionStore store;
    final AbstractCallbackTask callback;

    static {
        ELibrary.getLibrary().i1("MTQ1MQ==");
    }

    SafeProblemCallback(SessionStore store, AbstractCallbackTask callback) {
        this.store = store;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper response) {
        String question = "";
        SafeProblemListResponse problems = ((SafeProblemListResponse) response);
        // Only index 0 is examined: a list of "" followed by "a" still yields "" rather than "a".
        if(problems.securityQuestions != null && problems.securityQuestions.size() > 0) {
            question = problems.securityQuestions.get(0);
            // TextUtils.isEmpty is true for null and for "", so a null first entry is also turned
            // into "".
            if(TextUtils.isEmpty(question)) {
                question = "";
            }
        }

        this.callback.onResult(question);
    }

    @Override
    public final void onFailure(String message, RequestWrapper response) {
    }
}
