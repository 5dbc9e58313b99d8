/*
 * A BaseProtocol subclass that hands execution to PushDispatcher and reports push event types
 * through PushReporter; all three methods are final.
 */
package com.dalvonor.kuaiqian.framework.business.model.event.protocol;

import android.content.Context;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.push.PushDispatcher;
import com.dalvonor.kuaiqian.framework.business.foundation.push.PushReporter;
import com.dalvonor.kuaiqian.framework.protocol.model.BaseProtocol;
import com.dalvonor.kuaiqian.framework.protocol.model.PushEventType;

import java.io.Serializable;

/**
 * 协议跳转事件
 */
public class ProtocolJumpEvent extends BaseProtocol implements Serializable {

    @Override
    public final void execute(Context context, Bundle params) {
        // The Bundle goes on to PushDispatcher unchanged, and nothing from this object goes along
        // with it.
        PushDispatcher.dispatch(context, params);
    }

    /** The id of the push message this event carries, or null. */
    public final String getMessageId() {
        // response comes from BaseProtocol; the id is read as an int and turned back into its
        // decimal string, e.g. 42 becomes "42".
        return response != null ? String.valueOf(response.getMessageIdAsInt()) : null;
    }

    @Override
    public final void handle(PushEventType type) {
        // Reports this protocol's code together with the code of the given event type.
        PushReporter.report(getCode(), type.code);
    }
}
