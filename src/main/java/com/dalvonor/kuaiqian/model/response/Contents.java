package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.network.ContentBridge;
import com.squareup.wire.Message;

/**
 * The answer's fields as the built Content, whichever message (Content, or a part-001 message with its
 * msgContent) parseResponse was handed.
 */
final class Contents {

    private Contents() {
    }

    static Content of(Message message) {
        if (message == null || message instanceof Content) {
            return message == null ? new Content.Builder().build() : (Content) message;
        }
        Object source = message;
        try {
            Object inner = message.getClass().getField("msgContent").get(message);
            if (inner != null) {
                source = inner;
            }
        } catch (Exception e) {
            // the message holds its fields itself
        }
        Content content = ContentBridge.build(source, Content.class);
        return content == null ? new Content.Builder().build() : content;
    }
}
