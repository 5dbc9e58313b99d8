package com.dalvonor.kuaiqian.utils;

import java.util.Collection;

/**
 * Part 001's collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }
}
