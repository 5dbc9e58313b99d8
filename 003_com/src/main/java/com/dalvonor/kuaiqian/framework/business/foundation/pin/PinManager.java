/*
 * Keeps the admin and user PINs of a ClientForAndroid certificate client, reading them from
 * UserInfoStore's CertRecord and decrypting them with AesCrypto and the CoreConfig channel.
 * initPin verifies the stored user PIN. When the client returns status 3 it makes new random PINs,
 * sets them on the client, stores them and verifies again. A static counter shared by all calls
 * limits these re-initialisations to ten until it is reset.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.pin;

import com.dalvonor.kuaiqian.framework.a.a.AesCrypto;
import com.dalvonor.kuaiqian.framework.business.user.UserInfoStore;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.CertRecord;
import com.dalvonor.kuaiqian.framework.core.CoreConfig;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.itrus.raapi.implement.ClientForAndroid;

import java.security.SecureRandom;
import java.util.Random;

class PinManager {
    private static final String TAG = PinManager.class.getSimpleName();

    /**
     * Counts re-initialisations across every initPin call and is not cleared on success, so once
     * it reaches 10 a status 3 returns false until resetRetryCount or resetPins runs.
     */
    private static int retryCount = 0;

    public static void resetRetryCount() {
        retryCount = 0;
    }

    public static void setAdminPin(String pin) {
        LogUtil2.debug("setAdminPin");
        new UserInfoStore().clearUserInfo(pin);
    }

    public static boolean initPin(ClientForAndroid mCert) {
        boolean ok = false;
        // Each pass reads the stored user PIN again, so after a re-initialisation the next pass
        // verifies the PIN just stored.
        while (true) {
            String oldPin = getUserPin();

            int status = mCert.VerifyUserPIN(CertInitializer.deviceName, oldPin, 3);
            LogUtil2.debug("VerifyUserPIN ret:" + status);
            switch (status) {
                case 0: {
                    ok = true;
                    // This break leaves only the switch; the break after the switch then ends the
                    // loop with ok set to true.
                    break;
                }
                case 3: {
                    if (retryCount >= 10) {
                        LogUtil2.debug("initPin tried too many times!");
                        break;
                    }
                    retryCount++;

                    String admin = generatePin();
                    String user = generatePin();
                    // The admin PIN is set first because CInitUserPIN needs it; if this fails,
                    // status stays nonzero and the user PIN step is skipped.
                    status = mCert.CSetAdminPIN("", admin, 0);
                    LogUtil2.debug("CSetAdminPIN ret:" + status);
                    if (status == 0) {
                        status = mCert.CInitUserPIN(admin, user);
                    } else {
                        LogUtil2.error("Set Admin PIN Failed");
                    }
                    if (status == 0) {
                        PinManager.setAdminPin(admin);
                        PinManager.setUserPin(user);
                        LogUtil2.debug("Init pin success");
                        // continue restarts the while loop, not the switch; e.g. a first status of
                        // 3 and then 0 returns true with retryCount at 1.
                        continue;
                    } else {
                        // When either client call fails, both stored PINs are replaced with empty
                        // strings and initPin returns false.
                        PinManager.setAdminPin("");
                        PinManager.setUserPin("");
                        LogUtil2.error("Init User PIN Failed");
                        break;
                    }
                }
                default:
                    break;
            }
            break;
        }
        return ok;
    }

    public static String getAdminPin() {
        String pin = "";
        CertRecord record = new UserInfoStore().getUserInfo();
        if (record != null) {
            String adminPin = record.adminPin;
            // With no record the method returns the empty string; getUserPin below follows the
            // same path for the user PIN.
            pin = AesCrypto.decrypt(CoreConfig.getChannel(), adminPin);
        }
        LogUtil2.debug("getAdminPin");
        return pin;
    }

    public static void setUserPin(String pin) {
        LogUtil2.debug("setUserPin");
        new UserInfoStore().removeMapping(pin);
    }

    public static String getUserPin() {
        String pin = "";
        CertRecord record = new UserInfoStore().getUserInfo();
        if (record != null) {
            String userPin = record.userPin;
            pin = AesCrypto.decrypt(CoreConfig.getChannel(), userPin);
        }
        LogUtil2.debug("getUserPin");
        return pin;
    }

    public static void resetPins() {
        PinManager.setAdminPin("");
        PinManager.setUserPin("");
        retryCount = 0;
    }

    /**
     * Builds a 16-character PIN from SecureRandom, with 4 to 11 digits at random positions and
     * uppercase letters in every other position; e.g. zeroCount 6 gives 6 digits and 10 letters.
     */
    private static String generatePin() {
        int zeroCount;
        int pointer;

        StringBuilder builder = new StringBuilder(16);
        //全部填充为'#'
        for (int ind = 0; ind < 16; ind++)
            builder.append('#');

        Random random = new SecureRandom();

        //随机填充数字
        zeroCount = random.nextInt(8) + 4;
        // At most 11 of the 16 slots take digits, so a '#' slot is always left and the search
        // below ends; '#' can serve as the marker because no digit or letter equals it.
        for (int ind = 0; ind < zeroCount; ind++) {
            //寻找下一个可以填充数字的位置
            while (builder.charAt(pointer = random.nextInt(16)) != '#');

            builder.setCharAt(pointer, (char) ('0' + random.nextInt(10)));
        }

        //将余下位置填充为字母
        for (int ind = 0; ind < 16; ind++) {
            if (builder.charAt(ind) == '#')
                builder.setCharAt(ind, (char) ('A' + random.nextInt(26)));
        }

        LogUtil2.debug("generatePin");
        return builder.toString();
    }

}
