/*
 * Builds securityQuestions from the body's safeProblem entries after base-class delivery,
 * replacing any earlier list with a new one in entry order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询安全问题列表
 */
public class SafeQuestionListResponse extends RequestWrapper<MbpMessage> {
    public List<String> securityQuestions = new ArrayList<String>();

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        List<String> safeProblems = new ArrayList<String>();
        for (MbpMessage.SafeProblem safeProblem : response.msgContent.safeProblem) {
            // An entry is dropped when it is null or when its question is null, empty or the
            // string "null"; TextUtils.isEmpty covers the null and empty cases. A null body or
            // list throws NullPointerException.
            if (safeProblem == null || TextUtils.isEmpty(safeProblem.securityQuestion)
                    || "null".equals(safeProblem.securityQuestion)) {
                continue;
            }
            safeProblems.add(safeProblem.securityQuestion);
        }
        securityQuestions = safeProblems;
    }
}
