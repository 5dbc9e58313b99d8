package com.dalvonor.kuaiqian.data.config;

import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;

/**
 * Part 001's texts by OMS document code (stored documents, else the bundled defaults).
 */
public final class MessageCatalog {

    private MessageCatalog() {
    }

    public static String getMessage(String code) {
        return OmsTextCache.getText(code);
    }

    public static String get(String code) {
        return getMessage(code);
    }

    public static String getValue(String code) {
        return getMessage(code);
    }

    public static String lookup(String code) {
        return getMessage(code);
    }
}
