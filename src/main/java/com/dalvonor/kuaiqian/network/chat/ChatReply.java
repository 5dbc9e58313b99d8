package com.dalvonor.kuaiqian.network.chat;

import com.dalvonor.kuaiqian.model.ChatMessage;

/**
 * A reply of the support service, read into a chat message.
 */
public class ChatReply {
    public final ChatMessage message = new ChatMessage();
}
