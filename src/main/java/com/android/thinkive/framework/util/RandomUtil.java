package com.android.thinkive.framework.util;

import java.util.Random;

/**
 * Random picks.
 */
public final class RandomUtil {

    private static final Random RANDOM = new Random();

    private RandomUtil() {
    }

    /** A random index from 0 to bound - 1. */
    public static int getRandom(int bound) {
        return RANDOM.nextInt(bound);
    }
}
