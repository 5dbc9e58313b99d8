package com.dalvonor.kuaiqian.utils;

import java.util.Collection;

/**
 * Part 001's collection checks, and the opening of an address.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** Opens an address (tel:, http:...) in the app that takes it. */
    public static void openUri(android.content.Context context, String uri) {
        context.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri)));
    }
}
