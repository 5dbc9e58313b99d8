/*
 * String-to-string interface with one encrypt operation and one decrypt operation.
 */
package com.dalvonor.kuaiqian.framework.business.task.cipher;

public interface StringCipher {
    String encrypt(final String encrypt);

    String decrypt(final String decrypt);
}
