package com.dalvonor.kuaiqian.model.event.push;

import com.dalvonor.kuaiqian.framework.business.foundation.push.PushReporter;
import com.dalvonor.kuaiqian.framework.protocol.model.ContentParser;
import com.dalvonor.kuaiqian.framework.protocol.model.ProtocolMessage;
import com.dalvonor.kuaiqian.framework.protocol.model.PushEventType;

/**
 * A push message as the server sends it (title, description and custom_content, read by
 * {@link ContentParser}): its push type, whether it is to be shown as a notification, and its texts.
 */
public class PaymentEvent extends PushEvent {

    public String title;
    public String content;
    public String pushType;
    public boolean notifyFlag;
    private int notificationId;

    public PaymentEvent parse(String message) {
        ProtocolMessage parsed = ContentParser.parse(message);
        title = parsed.title;
        content = parsed.description;
        pushType = parsed.buttonType;
        notifyFlag = parsed.notify;
        notificationId = parsed.getMessageIdAsInt();
        return this;
    }

    public int getNotificationId() {
        return notificationId;
    }

    /** Records what happened to the message's notification ({@code from}: "1" for an Umeng message, else ""). */
    public void report(PushEventType action, String from) {
        PushReporter.report(String.valueOf(notificationId), action.code);
    }
}
