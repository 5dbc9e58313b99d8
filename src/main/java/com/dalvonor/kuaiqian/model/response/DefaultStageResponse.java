/*
 * Parses the instalment counts of a Content answer and marks as selected the default one, which is
 * read from the status field.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.ApplySuccessItem;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * The instalment counts credit may be used with and the default one ("" none) (M190).
 */
public class DefaultStageResponse extends BaseResponse {
    public ArrayList<ApplySuccessItem> stages = new ArrayList<ApplySuccessItem>();
    public String defaultStage;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        stages = ApplySuccessItem.parse(content.stages);
        defaultStage = content.status;
        // Each selected flag is set outright, so only items whose stageId equals defaultStage end
        // up selected; with "" as the default, none are.
        for (ApplySuccessItem item : stages) {
            item.selected = item.stageId.equals(defaultStage);
        }
    }
}
