/*
 * Static factory for the dialogs used by the security-card flow: message dialogs, a spinning
 * progress dialog and a dialog driven by a SecurityCardCallback. One AlertDialog sits in a static
 * field, so every caller shares the same slot. SecurityCardCallback is a network response callback
 * bound to an activity, and its constructor fixes its port.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * 安全控件相关对话框创建统一类, 使用方法：
 * {@link SecurityCardDialogs#showMessage}
 * {@link SecurityCardDialogs#createProgressDialog}
 * {@link SecurityCardDialogs#showCallbackDialog}
 */
public final class SecurityCardDialogs {

    /**
     * There is a single slot for the whole class, because the field is static.
     */
    static AlertDialog dialog;

    public static void showCallbackDialog(final SecurityCardCallback callback) {
    }

    public static void showMessage(final Activity activity, final int message) {
    }

    /**
     * 创建转圈进度提示框
     */
    public static ProgressDialog createProgressDialog(final Context activity) {
        return null;
    }

    /**
     * Receives the outcome of a ProtoRequest; success carries the request wrapper, and failure
     * carries a string code along with it.
     */
    public static class SecurityCardCallback implements ProtoRequest.ResponseCallback {

        private Activity activity;

        private int port;

        static {
            ELibrary.getLibrary().i1("NjY3");
        }

        public SecurityCardCallback(final Activity activity) {
            this.activity = activity;
            // The port is not a constructor argument, so every callback starts with 8084.
            this.port = 8084;
        }

        @Override
        public void onSuccess(final RequestWrapper req) {
        }

        @Override
        public void onFailure(final String code, final RequestWrapper req) {
        }
    }

    static {
        ELibrary.getLibrary().i1("OTk1");
    }

}
