/*
 * Treats a null collection the same as an empty one, so callers need no separate null check.
 */
package com.dalvonor.kuaiqian.framework.util;

import java.util.Collection;

/**
 * Collection checks.
 */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
