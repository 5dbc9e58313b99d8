/*
 * Decides emptiness for any object by its runtime type; isEmpty does all the work and the other
 * methods are aliases, its negation, or an all-of check over varargs.
 */
package com.dalvonor.kuaiqian.framework.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-or-empty checks for strings, collections, maps and arrays.
 */
public final class EmptyUtils {
    private EmptyUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Only length counts, so a string of spaces is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Reflection also covers primitive arrays such as int[], which an Object[] cast would not.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other non-null object, such as the Integer 0, counts as not empty.
        return false;
    }

    public static boolean isEmpty2(Object obj) {
        return isEmpty(obj);
    }

    public static boolean isNullOrEmpty(Object obj) {
        return isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean allNotEmpty(Object... objs) {
        // A null varargs array, as from allNotEmpty((Object[]) null), gives false; no arguments at
        // all gives true.
        if (objs == null) {
            return false;
        }
        for (Object obj : objs) {
            if (isEmpty(obj)) {
                return false;
            }
        }
        return true;
    }
}
