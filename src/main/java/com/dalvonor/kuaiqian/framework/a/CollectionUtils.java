package com.dalvonor.kuaiqian.framework.a;

import java.util.Collection;
import java.util.Map;

/** Collection checks. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A protobuf field left out of a message is null. */
    public static boolean isEmpty(com.squareup.wire.Message message) {
        return message == null;
    }

    public static boolean isNotEmpty(com.squareup.wire.Message message) {
        return message != null;
    }
}
