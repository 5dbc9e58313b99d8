/*
 * Stand-in for the G&D HCE client SDK's CPSError (com.gieseckedevrient.android.hceclient), which
 * can't be had.
 */
package com.gieseckedevrient.android.hceclient;

public enum CPSError {
    ERROR_NONE,
    ERROR_ALREADY_STARTED,
    ERROR_NOT_INITIALIZED,
    ERROR_CARD_NOT_FOUND,
    ERROR_INVALID_PARAMETER
}
