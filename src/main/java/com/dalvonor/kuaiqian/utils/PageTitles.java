package com.dalvonor.kuaiqian.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Statistics page names of screens that give none themselves, by class name.
 */
public final class PageTitles {

    public static final Map<String, String> titleMap = new HashMap<String, String>();

    private PageTitles() {
    }
}
