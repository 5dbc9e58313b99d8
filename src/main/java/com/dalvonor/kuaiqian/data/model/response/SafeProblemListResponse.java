/*
 * Collects the security question texts of an MbpMessage reply's safeProblem list into
 * securityQuestions after base-class delivery, keeping list order.
 */
package com.dalvonor.kuaiqian.data.model.response;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取安全问题列表应答
 */
public class SafeProblemListResponse extends RequestWrapper<MbpMessage> {
    private String count = "";
    public List<String> securityQuestions = new ArrayList<String>();

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        List<String> safeProblems = new ArrayList<String>();
        for (MbpMessage.SafeProblem safeProblem : response.msgContent.safeProblem) {
            // Skips null entries and questions that are null, empty or the literal text "null".
            // For entries A, "", "null", B, only A and B are kept.
            if (safeProblem == null || TextUtils.isEmpty(safeProblem.securityQuestion)
                    || "null".equals(safeProblem.securityQuestion)) {
                continue;
            }
            safeProblems.add(safeProblem.securityQuestion);
        }
        securityQuestions = safeProblems;
    }
}
