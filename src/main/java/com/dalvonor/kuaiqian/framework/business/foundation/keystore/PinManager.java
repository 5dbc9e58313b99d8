/*
 * Verifies the user PIN of the ClientForAndroid keystore and, when the client asks for it, creates
 * and stores fresh admin and user PINs. verifyUserPin loops: it reads the user PIN from the
 * current account in MemberCache and verifies it. On return code 3 it generates two random PINs,
 * sets the admin PIN, initializes the user PIN and stores both before verifying again. A static
 * attempt counter limits these re-initializations across calls until resetAttempts or clearPins
 * sets it back to zero.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.keystore;

import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.request.item.CertRecord;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.itrus.raapi.implement.ClientForAndroid;

import java.security.SecureRandom;
import java.util.Random;

class PinManager {


    /**
     * Counts PIN re-initializations since the last reset, and is shared by every verifyUserPin
     * call.
     */
    private static int pinAttempts = 0;


    private static final String TAG = PinManager.class.getSimpleName();



    public static void resetAttempts() {
        pinAttempts = 0;
    }


    /**
     * Passes the admin PIN as the second argument of updateAccountInfo, with null for the other
     * three.
     */
    public static void saveAdminPin(String adminPin) {
        Logger2.debug("setAdminPin");
        MemberCache cache = new MemberCache();
        cache.updateAccountInfo(null, adminPin, null, null);
    }


    public static boolean verifyUserPin(ClientForAndroid client) {
        boolean isSuccess = false;
        while (true) {
            String pin = getUserPin();
            // The PIN is read again on every pass, so after a re-initialization the newly saved
            // user PIN is the one verified.
            int ret = client.VerifyUserPIN(KeystoreManager.DEVICE_NAME, pin, 3);
            Logger2.debug("VerifyUserPIN ret:" + ret);
            // Any code other than 0 or 3 leaves the switch and hits the final break, returning
            // false.
            switch (ret) {
                case 0:
                    isSuccess = true;
                    break;
                case 3:
//         重试默认为10次
                    if (pinAttempts >= 10) {
                        Logger2.debug("initPin tried too many times!");
                        break;
                    }
                    else {
                        pinAttempts += 1;
                    }
                    String adminPin = generatePin();
                    String userPin = generatePin();
                    // The user PIN is initialized only if setting the admin PIN returned 0, so ret
                    // holds the code of whichever call ran last.
                    ret = client.CSetAdminPIN("", adminPin, 0);
                    Logger2.debug("CSetAdminPIN ret:" + ret);
                    if (ret == 0) {
                        ret = client.CInitUserPIN(adminPin, userPin);
                    }
                    else {
                        Logger2.error("Set Admin PIN Failed");
                    }
                    if (ret == 0) {
                        saveAdminPin(adminPin);
                        saveUserPin(userPin);
                        Logger2.debug("Init pin success");
                        continue;
                    }
                    else {
                        // On failure both stored PINs are overwritten with empty strings.
                        saveAdminPin("");
                        saveUserPin("");
                        Logger2.error("Init User PIN Failed");
                        break;
                    }
            }
            break;
        }
        return isSuccess;
    }


    public static String getAdminPin() {
        String adminPin = "";
        MemberCache cache = new MemberCache();
        CertRecord cert = cache.getCurrentAccount();
        if (cert != null) {
            // Read from the record's uid field and decrypted with CoreHolder.getConfigString().
            // With no current account an empty string is returned.
            String encryptedAdminPin = cert.uid;
            adminPin = AesCrypto.decrypt(CoreHolder.getConfigString(), encryptedAdminPin);
        }
        Logger2.debug("getAdminPin");
        return adminPin;
    }


    public static void saveUserPin(String userPin) {
        Logger2.debug("setUserPin");
        MemberCache cache = new MemberCache();
        cache.updateAccountInfo(null, null, userPin, null);
    }


    public static String getUserPin() {
        String userPin = "";
        MemberCache cache = new MemberCache();
        CertRecord cert = cache.getCurrentAccount();
        if (cert != null) {
            // Same as getAdminPin, but reads the record's id field.
            String encryptedUserPin = cert.id;
            userPin = AesCrypto.decrypt(CoreHolder.getConfigString(), encryptedUserPin);
        }
        Logger2.debug("getUserPin");
        return userPin;
    }


    public static void clearPins() {
        saveAdminPin("");
        saveUserPin("");
        pinAttempts = 0;
    }


    /**
     * Builds a 16-character PIN from '#' placeholders. It places 4 to 11 digits (4 plus
     * nextInt(8)) at distinct random positions, then puts uppercase letters in every remaining
     * position. For example, nextInt(8) returning 3 gives 7 digits and 9 letters.
     */
    private static String generatePin() {
        StringBuilder builder = new StringBuilder(16);
        for (int i = 0; i < 16; ++i) {
            builder.append('#');
        }
        Random random = new SecureRandom();
        int digitCount = 4 + random.nextInt(8);
        for (int i = 0; i < digitCount; ++i) {
            int index = random.nextInt(16);
            // Redraws until a free position turns up, and with at most 11 digits among 16 places
            // one always remains.
            while (builder.charAt(index) != '#') {
                index = random.nextInt(16);
            }
            builder.setCharAt(index, (char) ('0' + random.nextInt(10)));
        }

        for (int i = 0; i < 16; ++i) {
            if (builder.charAt(i) == '#') {
                builder.setCharAt(i, (char) ('A' + random.nextInt(26)));
            }
        }

        Logger2.debug("generatePin");
        return builder.toString();
    }

}
