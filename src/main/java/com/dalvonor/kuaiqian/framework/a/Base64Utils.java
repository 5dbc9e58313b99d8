package com.dalvonor.kuaiqian.framework.a;

/** Base64 without line breaks (as framework.util.Base64Utils). */
public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] encode(byte[] bytes) {
        return com.dalvonor.kuaiqian.framework.util.Base64Utils.encode(bytes);
    }

    public static byte[] decode(String text) {
        return com.dalvonor.kuaiqian.framework.util.Base64Utils.decode(text);
    }
}
