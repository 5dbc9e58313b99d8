/*
 * Coordinates the account-merge UI. It holds the MergeCallback for cancel and confirm, a progress
 * dialog, a context, and the MergeOptions flags that both the form and summary presenters read
 * when they are built. It also receives link clicks as a TextLinkSpan listener.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

/**
 * 账号合并的管理类
 */
public final class AccountMergeManager implements TextLinkSpan.SpanClickListener {
    static {
        ELibrary.getLibrary().i1("MTA2OA==");
    }

    public MergeCallback callback;
    CustomDialog progressDialog;
    /**
     * Public and nullable; MergeFormPresenter, MergeSummaryPresenter and MergeFormSuccessCallback
     * all check it for null before use.
     */
    public MergeOptions options;

    private Context context;

    public final void bind(Context context, MergeCallback callback) {
    }

    public final void setAgreed(boolean agreed) {
    }

    public final boolean isReady() {
        return false;
    }

    public final boolean canMerge(Context context) {
        return false;
    }

    public final void clear() {
    }

    @Override
    public final void onLinkClicked(String link) {
    }

    /**
     * MergeFormPresenter reads agreedTerms and emailVerified, and MergeSummaryPresenter reads
     * agreedTerms and phoneVerified; the fields are package-private, so only this package reads
     * them.
     */
    public static final class MergeOptions {
        static {
            ELibrary.getLibrary().i1("MTA2Nw==");
        }

        boolean mergeConfirmed;
        boolean agreedTerms;
        boolean mergePending;
        boolean emailVerified;
        boolean phoneVerified;

        /**
         * MergeFormSuccessCallback calls this after a successful merge, and only when options is
         * not null.
         */
        public final void reset() {
        }
    }

    public interface MergeCallback {
        void onCancelled();

        void onConfirmed();
    }

}
