package com.dalvonor.kuaiqian.common.text;

import com.dalvonor.kuaiqian.res.message.MessageCatalog;

/**
 * The server-configured texts by code, as part 001's financial pages read them.
 */
public final class MessageText {

    private MessageText() {
    }

    public static String getMessage(String code) {
        return MessageCatalog.getMessage(code);
    }
}
