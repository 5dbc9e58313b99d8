/*
 * Implements BankCardService and holds the flags that LoginStatusCallback caches from the latest
 * login-status reply, together with the key that reply was fetched for. The boolean queries return
 * false and getPhoneNumber returns null without consulting any state. Every void method body is
 * empty, so a callback task passed to one is never invoked by it. The callbacks in this package
 * each take a SessionStore at construction; LoginStatusCallback is the one that writes its fields.
 */
package com.dalvonor.kuaiqian.data.card2;

import com.dalvonor.kuaiqian.framework.business.model.response.LoginStatusResponse;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

import java.util.List;

public final class SessionStore implements BankCardService {
    private static BankCardService instance;
    /**
     * Package-private so callbacks in this package can write it directly; set from the zeroBalance
     * value of the most recent login-status reply.
     */
    boolean lastStatus;
    /**
     * Set from that same reply's hasPan value.
     */
    boolean lastLevel;
    /**
     * True only when that reply's securityQuestion text equals "true" exactly.
     */
    boolean lastAllowed;
    /**
     * Key given to the LoginStatusCallback that wrote the three flags above, identifying which
     * query they describe.
     */
    String lastKey;

    static {
        ELibrary.getLibrary().i1("MTQ1Mw==");
    }

    /**
     * Returns the static field directly and builds no instance, so the value is whatever was last
     * stored in it.
     */
    public static BankCardService getInstance() {
        return instance;
    }

    @Override
    public final void requestAuthCode(boolean flag, String value, AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void fetchSmsCode(boolean flag, String value, AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void requestVoiceCode(boolean flag, String value, AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void requestOtp(boolean flag, String value, AbstractCallbackTask<String> callback) {
    }

    /**
     * A fixed false; no field or argument is consulted.
     */
    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void verifyPassword(String account, String password, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final boolean hasPendingBind() {
        return false;
    }

    @Override
    public final void bindCard(String key, BankCardInfo card, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void submitCardDetails(String first, String second, String third, String fourth, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void disableCard(String cardId, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void submitCardInfo(String first, String second, String third, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void getToken(AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void updateCard(String first, String second, String third, String fourth, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void loadCardList(AbstractCallbackTask<List<BankCardInfo>> callback) {
    }

    @Override
    public final void checkCardBound(String cardId, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void removeCard(String cardId, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final boolean isDefaultSet() {
        return false;
    }

    @Override
    public final void loadDefaultCards(AbstractCallbackTask<List<BankCardInfo>> callback) {
    }

    @Override
    public final void saveCardInfo(String first, String second, String third, String fourth, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void getUserId(AbstractCallbackTask<String> callback) {
    }

    @Override
    public final boolean isVerified() {
        return false;
    }

    /**
     * Declared to deliver a LoginStatusResponse, the type whose values LoginStatusCallback caches
     * into the fields above; the body is empty.
     */
    @Override
    public final void queryCardDetail(String key, AbstractCallbackTask<LoginStatusResponse> callback) {
    }

    @Override
    public final void modifyCard(String first, String second, String third, String fourth, AbstractCallbackTask<Boolean> callback) {
    }

    /**
     * Returns null rather than a number, so callers need a null check.
     */
    @Override
    public final String getPhoneNumber() {
        return null;
    }

    @Override
    public final void setDefaultCard(String cardId, AbstractCallbackTask<Boolean> callback) {
    }

    @Override
    public final void getAgreementText(AbstractCallbackTask<String> callback) {
    }

    @Override
    public final void enableCard(String cardId, AbstractCallbackTask<Boolean> callback) {
    }
}
