package com.dalvonor.kuaiqian.res.message;

import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;

/**
 * Texts by message code (e.g. "BC000T000001"), from the OMS configuration the app loaded.
 */
public final class MessageCatalog {

    private MessageCatalog() {
    }

    public static String getMessage(String code) {
        return ConfigLookup.getMessage(code);
    }
}
