/*
 * Final StringCipher implementation with a private constructor, so other classes reach it only
 * through the static getInstance; a static ELibrary call runs when the class loads.
 */
package com.dalvonor.kuaiqian.framework.business.task.cipher;

import com.edog.ELibrary;

@SuppressWarnings("all")
public final class CipherManager implements StringCipher {
    private static CipherManager instance;

    private CipherManager() {
    }

    static {
        ELibrary.getLibrary().i1("MTY4Mw==");
    }
    
    public static CipherManager getInstance() {
        return null;
    }

    @Override
    public final String encrypt(final String s) {
        return null;
    }

    @Override
    public final String decrypt(final String s) {
        return null;
    }
}
