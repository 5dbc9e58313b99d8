/*
 * One null-tolerant regex check.
 */
package com.dalvonor.kuaiqian.framework.a;

import java.util.regex.Pattern;

/** Regular expression checks. */
public final class RegexUtils {
    private RegexUtils() {
    }

    /**
     * Null input gives false; otherwise the pattern must match the whole input.
     */
    public static boolean matches(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }
}
