package com.jalvirex.android.common;

/**
 * Keys shared by the account-opening screens.
 */
public final class Constant {
    /** Intent extra carrying the IntentTransformer from screen to screen. */
    public static final String INTENT_TRANS_PARAMS = "intent_trans_params";

    private Constant() {
    }
}
