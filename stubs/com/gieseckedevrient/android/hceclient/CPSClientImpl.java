/*
 * Stand-in for the G&D HCE client SDK's CPSClientImpl (com.gieseckedevrient.android.hceclient),
 * which can't be had, and for the card wallet server behind it. It keeps the user's cloud cards on
 * the device: applying adds an inactive card, activating gives it payment keys, revoking deletes
 * it. Events reach the app's interface on the main thread, as the SDK's callbacks do.
 */
package com.gieseckedevrient.android.hceclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class CPSClientImpl implements CPSClient {

    private static final int KEYS_PER_ACTIVATION = 10;

    private final SharedPreferences prefs;
    private final CPSApplicationInterface iface;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<CPSPaymentCard> cards = new ArrayList<CPSPaymentCard>();
    private String defaultCardId;
    private String userKey;
    private boolean initialized;
    private ClientState state = ClientState.NOT_STARTED;

    private CPSClientImpl(Context context, CPSApplicationInterface iface) {
        this.prefs = context.getApplicationContext().getSharedPreferences("cps_wallet", Context.MODE_PRIVATE);
        this.iface = iface;
    }

    public static CPSClient factory(Context context, CPSApplicationInterface iface) {
        return new CPSClientImpl(context, iface);
    }

    @Override
    public synchronized boolean isInitialized() {
        return initialized;
    }

    @Override
    public void initialize(String param, final OnInitializeListener listener) {
        synchronized (this) {
            userKey = String.valueOf(iface.getUserId());
            load();
            initialized = true;
        }
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitializeCompleted(CPSError.ERROR_NONE, "");
                }
            });
        }
    }

    @Override
    public synchronized CPSError start() {
        if (!initialized) {
            return CPSError.ERROR_NOT_INITIALIZED;
        }
        if (state == ClientState.READY) {
            return CPSError.ERROR_ALREADY_STARTED;
        }
        state = ClientState.READY;
        return CPSError.ERROR_NONE;
    }

    @Override
    public synchronized void close() {
        state = ClientState.NOT_STARTED;
        initialized = false;
    }

    @Override
    public synchronized ClientState getState() {
        return state;
    }

    @Override
    public synchronized CPSPaymentCard getDefaultPaymentCard() {
        return find(defaultCardId);
    }

    @Override
    public synchronized boolean setDefaultPaymentCard(String cardId) {
        CPSPaymentCard card = find(cardId);
        if (card == null || card.state != CPSPaymentCard.CardState.ACTIVATED) {
            return false;
        }
        defaultCardId = cardId;
        save();
        return true;
    }

    @Override
    public synchronized List<CPSPaymentCard> getPaymentCards() {
        return new ArrayList<CPSPaymentCard>(cards);
    }

    @Override
    public void applyCard(CPSApplyCardInformation information) {
        if (information == null || information.pan == null || information.pan.length() < 4) {
            cardError(CPSError.ERROR_INVALID_PARAMETER, null, "no card number to apply with");
            return;
        }
        CPSPaymentCard card;
        synchronized (this) {
            String pan = information.pan.substring(information.pan.length() - 4);
            card = new CPSPaymentCard(this, newCardId(), pan, "", CPSPaymentCard.CardState.INACTIVATED, 0);
            cards.add(card);
            save();
        }
        cardEvent(CPSApplicationInterface.PaymentCardEvent.CARD_ADDED, card);
    }

    @Override
    public void activateCard(String cardId, String password) {
        CPSPaymentCard card;
        synchronized (this) {
            card = find(cardId);
            if (card != null) {
                card.state = CPSPaymentCard.CardState.ACTIVATED;
                card.keyTokensCount = KEYS_PER_ACTIVATION;
                if (find(defaultCardId) == null) {
                    defaultCardId = cardId;
                }
                save();
            }
        }
        if (card == null) {
            cardError(CPSError.ERROR_CARD_NOT_FOUND, null, "card not found");
        } else {
            cardEvent(CPSApplicationInterface.PaymentCardEvent.CARD_ACTIVATED, card);
        }
    }

    @Override
    public void revokeCard(String cardId) {
        CPSPaymentCard card;
        synchronized (this) {
            card = find(cardId);
            if (card != null) {
                cards.remove(card);
                if (cardId.equals(defaultCardId)) {
                    defaultCardId = null;
                }
                save();
            }
        }
        if (card == null) {
            cardError(CPSError.ERROR_CARD_NOT_FOUND, null, "card not found");
        } else {
            cardEvent(CPSApplicationInterface.PaymentCardEvent.CARD_DELETED, card);
        }
    }

    synchronized boolean spendKey(CPSPaymentCard card) {
        if (!cards.contains(card) || card.state != CPSPaymentCard.CardState.ACTIVATED || card.keyTokensCount <= 0) {
            return false;
        }
        card.keyTokensCount--;
        save();
        return true;
    }

    void notifyTransaction(final CPSPaymentTransaction transaction) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                iface.onPaymentTransactionEvent(CPSApplicationInterface.PaymentTransactionEvent.TRANSACTION_COMPLETED,
                        transaction);
            }
        });
    }

    void notifyTransactionError(final CPSPaymentTransaction transaction, final String description) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                iface.onPaymentTransactionError(CPSError.ERROR_INVALID_PARAMETER, transaction, description);
            }
        });
    }

    private void cardEvent(final CPSApplicationInterface.PaymentCardEvent event, final CPSPaymentCard card) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                iface.onPaymentCardEvent(event, card);
            }
        });
    }

    private void cardError(final CPSError error, final CPSPaymentCard card, final String description) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                iface.onPaymentCardError(error, card, description);
            }
        });
    }

    private CPSPaymentCard find(String cardId) {
        if (cardId == null) {
            return null;
        }
        for (CPSPaymentCard card : cards) {
            if (cardId.equals(card.cardId)) {
                return card;
            }
        }
        return null;
    }

    /** A 19-digit token number starting with 62, like a UnionPay card. */
    private String newCardId() {
        SecureRandom random = new SecureRandom();
        StringBuilder id;
        do {
            id = new StringBuilder("62");
            while (id.length() < 19) {
                id.append(random.nextInt(10));
            }
        } while (find(id.toString()) != null);
        return id.toString();
    }

    private void load() {
        cards.clear();
        defaultCardId = prefs.getString("default_" + userKey, null);
        try {
            JSONArray array = new JSONArray(prefs.getString("cards_" + userKey, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                cards.add(new CPSPaymentCard(this, o.getString("cardId"), o.getString("pan"),
                        o.optString("holderName", ""), CPSPaymentCard.CardState.valueOf(o.getString("state")),
                        o.optInt("keys", 0)));
            }
        } catch (JSONException | IllegalArgumentException e) {
            cards.clear();
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            for (CPSPaymentCard card : cards) {
                JSONObject o = new JSONObject();
                o.put("cardId", card.cardId);
                o.put("pan", card.pan);
                o.put("holderName", card.holderName);
                o.put("state", card.state.name());
                o.put("keys", card.keyTokensCount);
                array.put(o);
            }
        } catch (JSONException e) {
            return;
        }
        prefs.edit().putString("cards_" + userKey, array.toString())
                .putString("default_" + userKey, defaultCardId).apply();
    }
}
