/*
 * Stand-in for the cytalin camera SDK's confirm dialog, which can't be had; DialogClickListener
 * only holds it.
 */
package com.cytalin.camerasdk.dialog;

final class ConfirmDialog {
}
